/*
 * Lists past trips with price, start and end addresses, date, and a button that opens
 * ActivityShowTravel with the tapped trip. While binding it also gathers the trip's start, end and
 * any extra stops into map bounds. It then works out a zoom level for a 1080 by 720 pixel map with
 * the Web Mercator helpers at the bottom of the class.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;

import java.util.HashMap;
import java.util.List;

public class AdapterRvPreviousTravels extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper bound on the computed zoom; it also decides the result when the bounds have zero
     * height or width.
     */
    private static final int ZOOM_MAX = 20;
    private Context context;
    private List<ObjectOrder> data;

    public AdapterRvPreviousTravels(Context context, List<ObjectOrder> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_rv_travels, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvStart.setSelected(true);
        viewHolder.tvEnd.setSelected(true);

        // The integer price is shown with thousands separators added by the shared helper.
        viewHolder.tvCost.setText(Helper.addCommaToPriceInt(data.get(position).getPrice()));
        viewHolder.tvStart.setText(data.get(position).getSourceAddress());
        viewHolder.tvEnd.setText(data.get(position).getDestinationAddress());
        viewHolder.tvDate.setText(data.get(position).getStartDate());

        double lat1 = data.get(position).getSourceLat();
        double lng1 = data.get(position).getSourceLng();

        double lat2 = data.get(position).getDestinationLat();
        double lng2 = data.get(position).getDestinationLng();

        LatLng start = new LatLng(lat1, lng1);
        LatLng end = new LatLng(lat2, lng2);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        bounds.include(start);
        bounds.include(end);
        String marker_start = context.getString(R.string.url_marker_start);
        String markerEnd = context.getString(R.string.url_marker_End);
        Uri urlMarkerStart = Uri.parse(marker_start);
        Uri urlMarkerEnd = Uri.parse(markerEnd);


        // Extra stops arrive as one string of comma-separated entries, each a latitude and
        // longitude joined by a dash, so "35.7-51.4,35.8-51.5" gives two stops, and each is added
        // to the bounds.
        if (data.get(position).getDestination_locs() != null) {
            HashMap<Integer, String> markers = new HashMap<>();
            markers.put(2, context.getString(R.string.url_marker_End2));
            markers.put(3, context.getString(R.string.url_marker_End3));
            markers.put(4, context.getString(R.string.url_marker_End4));
            markers.put(5, context.getString(R.string.url_marker_End5));
            final String[] splits = data.get(position).getDestination_locs().split(",");

            for (int x = 0; x < splits.length; x++) {

                String s = splits[x];
                String[] points = s.split("-");
                double lat = Double.parseDouble(points[0]);
                double lon = Double.parseDouble(points[1]);
                LatLng end2 = new LatLng(lat, lon);
                bounds.include(end2);
                // The x-th stop looks up key x + 2, so the first extra stop uses the End2 marker
                // string, and a fifth stop finds no entry and gets null.
                Uri.parse(markers.get(x + 2));

            }
        }

        final LatLngBounds latLngBounds = bounds.build();
        final LatLng centerBound = latLngBounds.getCenter();

        // Height 720 and width 1080 are passed in that order, matching the parameter names of
        // getBoundsZoomLevel.
        final int zoom = getBoundsZoomLevel(latLngBounds, 720, 1080);

        viewHolder.staticMap.post(new Runnable() {
            @Override
            public void run() {
            }

        });
        viewHolder.showTravelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityShowTravel.class);
                // The position is read at click time, so the trip sent matches the row tapped.
                intent.putExtra("travel", data.get(viewHolder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    // Web Mercator zoom level at which the bounds fit into the given pixel size, capped at ZOOM_MAX
    private int getBoundsZoomLevel(LatLngBounds bounds, int mapHeightPx, int mapWidthPx) {
        LatLng ne = bounds.getNorthEast();
        LatLng sw = bounds.getSouthWest();
        Helper.logError("mapdebug", "ne: " + ne.toString());
        Helper.logError("mapdebug", "ne: " + sw.toString());
        double north = latRad(ne.getLatitude());
        double south = latRad(sw.getLatitude());
        // Each latRad value is a Mercator y within plus or minus pi/2, so their difference over pi
        // is the share of the world height the bounds cover.
        double latFraction = (north - south) / Math.PI;

        double lngDiff = ne.getLongitude() - sw.getLongitude();

        // A negative span means the bounds cross the antimeridian, so 360 is added; northeast at
        // -170 and southwest at 170 give -340, which becomes 20 degrees, a fraction of 20/360.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;
        Helper.logError("mapdebug", "latFraction: " + latFraction);
        Helper.logError("mapdebug", "lngFraction: " + lngFraction);
        int lat = zoom(mapHeightPx, 256, latFraction);
        int lng = zoom(mapWidthPx, 256, lngFraction);
        Helper.logError("mapdebug", "latZoom: " + lat);
        Helper.logError("mapdebug", "lngZoom: " + lng);
        // The smaller of the two zooms is kept so both directions fit, then capped at ZOOM_MAX.
        return Math.min(Math.min(lat, lng), ZOOM_MAX);
    }

    private int zoom(int mapPx, int worldPx, double fraction) {
        // mapPx / worldPx is integer division, so 1080 and 256 give 4; with a longitude fraction
        // of 0.1/360 the ratio is about 14400, whose log base 2 of about 13.8 floors to 13.
        // Dividing by the natural log of 2 turns the natural log into log base 2. A zero fraction
        // gives infinity, which the int cast turns into Integer.MAX_VALUE, so the cap then
        // decides.
        return (int) Math.floor(Math.log(mapPx / worldPx / fraction) / 0.6931471805599453);
    }

    private double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        // ln((1+sin)/(1-sin))/2 is the Mercator y of the latitude; it is clamped to plus or minus
        // pi and halved, so the equator gives 0 and the result stays within plus or minus pi/2.
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private TextView tvStart;
        private TextView tvEnd;
        private ImageView staticMap;
        private TextView tvCost;
        private Button showTravelBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvDate = itemView.findViewById(R.id.rvtravel_date);
            tvStart = itemView.findViewById(R.id.rvtravel_tv_start);
            tvEnd = itemView.findViewById(R.id.rvtravel_tv_end);
            tvCost = itemView.findViewById(R.id.rvtravel_tv_cost);
            staticMap = itemView.findViewById(R.id.rvtravel_iv_static_map);
            showTravelBtn = itemView.findViewById(R.id.btn_show_travel);
        }
    }

}
