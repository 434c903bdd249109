/*
 * Shows place search results as rows, each a JSON object with an optional "address" object and
 * "lat"/"lon" fields. Each row shows a name, an area line and a locality line. Tapping a row
 * passes that result's coordinates and the level 14 to the listener given at construction. The
 * array is read by position every time, so its current length sets the row count.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.geometry.LatLng;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterRvSearchOS extends RecyclerView.Adapter<AdapterRvSearchOS.ViewHolder> {
    /**
     * The array is held by reference, so edits to it appear only after the adapter is notified.
     */
    private JSONArray mItems;

    private AnimateToSearchLocation listener;

    String TAG = "FAG_MAP";

    public AdapterRvSearchOS(JSONArray mItems, AnimateToSearchLocation listener) {
        this.listener = listener;
        this.mItems = mItems;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            JSONObject c = mItems.getJSONObject(position);
            JSONObject address = c.optJSONObject("address");
            // A missing "address" object is swapped for an empty one, so every optString below
            // returns its "" default instead of throwing.
            if (address == null) {
                address = new JSONObject();
            }
            String province = address.optString("province", "");
            String state;
            if (province.equals("")) {
                state = address.optString("state", "");
            }

            String city = address.optString("city", "");
            // "town" is used when "city" is missing or empty; if both are absent the name line
            // stays blank.
            if (city.equals("")) {
                city = address.optString("town", "");
            }


            String neighbourhood = address.optString("neighbourhood", "");
            String road = address.optString("road", "");


            String suburb = address.optString("suburb", "");


            String locality = address.optString("locality", "");
            // Falls back to "railway" when "locality" is missing or empty.
            if (locality.equals("")) {
                locality = address.optString("railway", "");
            }

            holder.mNameTextView.setText(city);
            // Parts are joined with single spaces and not trimmed, so suburb "A", no neighbourhood
            // and road "B" give "A  B".
            String cityHelper = suburb + " " + neighbourhood + " " + road;
            holder.mCityTextView.setText(cityHelper);
            holder.mLocalityTextView.setText(locality);


            // Missing coordinates default to 0.0 each, so such a row still binds and a tap sends
            // (0.0, 0.0).
            final LatLng latLng = new LatLng(c.optDouble("lat", 0.0), c.optDouble("lon", 0.0));


            // The click listener is set again on every bind because holders are recycled; it
            // captures this row's latLng.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAnimateToSearchLocation(latLng, 14);
                }
            });
        } catch (Exception e) {
            // Any failure, such as the entry at this position not being a JSONObject, is only
            // logged, and the recycled row keeps whatever text it had before.
            Helper.logError("", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.length();
    }

    /**
     * Implemented by the screen that owns the map; it receives the tapped coordinates and the
     * level to show them at.
     */
    public interface AnimateToSearchLocation {
        void onAnimateToSearchLocation(LatLng latLng, int level);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mNameTextView;
        private TextView mTypeTextView;
        private TextView mCityTextView;
        private TextView mLocalityTextView;

        public ViewHolder(View v) {
            super(v);
            mNameTextView = v.findViewById(R.id.search_view_list_item_name);
            mTypeTextView = v.findViewById(R.id.search_view_list_item_type);
            mCityTextView = v.findViewById(R.id.search_view_list_city);
            mLocalityTextView = v.findViewById(R.id.search_view_list_item_locality);
        }
    }
}
