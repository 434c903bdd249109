/*
 * Lists the drivers of an order in a RecyclerView. Each row shows the driver's name, car name and
 * license plate, with plate drawing delegated to Helper.setPlate. A call button dials the mobile
 * number of the row's driver. A pay button starts Helper.paymentMethod for the order, and is
 * hidden when the order's pay type code is 2. Every row is created as a ViewHolderOnMap, whatever
 * the view type; its constructor measures the row and reports the height to the GetPeekHeight
 * listener. The driver list, the order and the listener are all fixed in the constructor.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjDriver;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvDriver extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TRAVEL = 0;

    public static final int TYPE_TRAVEL_MAP = 1;

    private Context context;
    private List<ObjDriver> data;
    /**
     * Kept for the pay-type check and the payment call made on click.
     */
    private ObjectOrder currentOrder;

    private ObjTravel.PayStatus payStatus;
    private List<ObjDriver> list;
    private GetPeekHeight listener;

    private boolean firsTime = true;
    private int status = 1;

    /**
     * currentOrder must be non-null; its drivers list and status are read once here. The listener
     * must also be non-null, because every ViewHolderOnMap calls it from its own constructor.
     */
    public AdapterRvDriver(Context context, ObjectOrder currentOrder, GetPeekHeight listener) {
        this.context = context;
        this.data = currentOrder.getDrivers();
        this.listener = listener;
        status = currentOrder.getStatus();
        this.currentOrder = currentOrder;
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the drivers list taken from the order at construction.
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row inflates item_rv_driver_on_map using the constructor's
        // context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_driver_on_map, parent, false);
        return new ViewHolderOnMap(view);

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderOnMap.
        onBindTravelOnMap((ViewHolderOnMap) holder);
    }

    private void onBindTravel(final ViewHolder holder) {

    }

    private void onBindTravelOnMap(final ViewHolderOnMap holder) {

        // Position is read from the holder rather than from the bind parameter.
        int position = holder.getAdapterPosition();

        final ObjDriver driver = data.get(position);


        holder.tvDriverName.setText(driver.getName());

        Helper.setPlate(driver.getPlate(), driver.getPlateColor(), holder.plateLeftLayout, holder.plateRightLayout, holder.tvLicensePlateLeft, holder.tvLicensePlateRight);


        holder.tvDriverCarName.setText(driver.getCarName());

        // Corner radius and margins are zeroed on every bind so the card sits flush. The margins
        // are changed on the existing layout params object in place.
        holder.cardView.setRadius(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);

        // Both branches set visibility because a recycled holder may still carry the previous
        // row's state.
        if (currentOrder.getPayTypeCode() == 2) {
            holder.btnPay.setVisibility(View.GONE);
        } else {
            holder.btnPay.setVisibility(View.VISIBLE);
        }
        // The click reads currentOrder when tapped, so it pays for the order the adapter was built
        // with.
        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.paymentMethod(context, currentOrder);
            }
        });

        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up again at click time, so the number dialed belongs to
                // the row the holder shows when tapped, not when it was bound.
                String mobile = data.get(holder.getAdapterPosition()).getMobile();
                Helper.dial(mobile, context);
            }
        });
    }

    /**
     * Receives the measured height, in pixels, of each newly created row.
     */
    public interface GetPeekHeight {
        void onGetPeekHeight(int height);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout plateLeftLayout;
        private RelativeLayout plateRightLayout;
        private CardView cardView;
        private TextView tvDriverName;
        private TextView tvDriverCarName;
        private TextView tvDriverScore;
        private TextView tvScore;
        private ImageView ivDriver;

        private TextView tvLicensePlateLeft;
        private TextView tvLicensePlateRight;

        private Button btnCallDriver;

        public ViewHolder(View itemView) {
            super(itemView);
            btnCallDriver = itemView.findViewById(R.id.btn_call_driver);
            tvDriverCarName = itemView.findViewById(R.id.tv_driver_car);
            tvDriverName = itemView.findViewById(R.id.tv_driver_name);
            tvLicensePlateLeft = itemView.findViewById(R.id.tv_license_plate_left);
            tvLicensePlateRight = itemView.findViewById(R.id.tv_license_plate_right);
            tvScore = itemView.findViewById(R.id.tv_score);
            ivDriver = itemView.findViewById(R.id.driver_iv_pic);
            cardView = itemView.findViewById(R.id.cv_item_driver);
            plateLeftLayout = itemView.findViewById(R.id.license_plate_left);
            plateRightLayout = itemView.findViewById(R.id.license_plate_right);

        }

    }

    /**
     * The only holder type this adapter creates; it adds a call button, a pay button and a driver
     * layout.
     */
    public class ViewHolderOnMap extends RecyclerView.ViewHolder {

        private RelativeLayout plateLeftLayout;
        private RelativeLayout plateRightLayout;
        private CardView cardView;
        private RelativeLayout layoutDriver;
        private TextView tvDriverName;
        private TextView tvDriverCarName;
        private ImageView ivDriver;

        private TextView tvLicensePlateLeft;
        private TextView tvLicensePlateRight;

        private Button btnCall;
        private Button btnPay;

        public ViewHolderOnMap(View itemView) {
            super(itemView);
            tvDriverCarName = itemView.findViewById(R.id.tv_driver_car);
            tvDriverName = itemView.findViewById(R.id.tv_driver_name);
            tvLicensePlateLeft = itemView.findViewById(R.id.tv_license_plate_left);
            tvLicensePlateRight = itemView.findViewById(R.id.tv_license_plate_right);
            ivDriver = itemView.findViewById(R.id.driver_iv_pic);
            cardView = itemView.findViewById(R.id.cv_item_driver);
            btnCall = itemView.findViewById(R.id.btn_call);
            layoutDriver = itemView.findViewById(R.id.layout_driver);
            btnPay = itemView.findViewById(R.id.btn_pay);
            plateLeftLayout = itemView.findViewById(R.id.license_plate_left);
            plateRightLayout = itemView.findViewById(R.id.license_plate_right);

            // report the item's measured height to the listener
            itemView.measure(0, 0);
            // MeasureSpec value 0 means UNSPECIFIED for both dimensions, so the result is the
            // row's natural content size, independent of the parent's size; the width is computed
            // but not used.
            int width = itemView.getMeasuredWidth();
            int Height = itemView.getMeasuredHeight();

            // Fires from the constructor, once per created holder and before any binding, so the
            // height reflects the freshly inflated layout rather than bound driver text.
            listener.onGetPeekHeight(Height);

        }

    }

}
