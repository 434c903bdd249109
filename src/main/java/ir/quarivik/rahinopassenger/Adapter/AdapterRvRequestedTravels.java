/*
 * Binds each ObjectOrder to a card showing source and destination, start date and time, service
 * type, price and status text. The card is then colored, and parts are shown or hidden, by order
 * status and payment type. setPayStatus runs before setStatus on each bind, so the status switch
 * has the final say on btnPay, layoutPayStatus and tvPayWarning. Pay hands the order to
 * Helper.paymentMethod. Show on map opens ActivityTravelMap only for statuses 1 and 8. Show travel
 * opens ActivityShowTravel with the whole order. In kheftMode the detail-entry layout is hidden on
 * every row.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Activity.ActivityShowTravel;
import ir.quarivik.rahinopassenger.Activity.ActivityTravelMap;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvRequestedTravels extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag used by the Pay button handler.
     */
    public static final String TAG = "AdapterRVRequestTravels";

    /**
     * Extra key under which the order id is sent to ActivityTravelMap.
     */
    public static final String INTENT_KEY = "intent_key";
    /**
     * Used for inflating, colors, starting activities and popups. The map button casts it to
     * Activity in order to finish it.
     */
    private Context context;
    private List<ObjectOrder> data;
    /**
     * When true, every row hides kheftlayout. The two-argument constructor leaves it false.
     */
    private boolean kheftMode = false;

    public AdapterRvRequestedTravels(Context context, List<ObjectOrder> data) {
        this.context = context;
        this.data = data;
    }

    public AdapterRvRequestedTravels(Context context, List<ObjectOrder> data,boolean kheftMode) {
        this.context = context;
        this.data = data;
        this.kheftMode=kheftMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_requested_travels, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder vwHolder = (ViewHolder) holder;
        final ObjectOrder order = data.get(position);
        // Visibility is set in both branches because a recycled holder may carry the other state.
        if (kheftMode){
            vwHolder.kheftlayout.setVisibility(View.GONE);
        }else {
            vwHolder.kheftlayout.setVisibility(View.VISIBLE);
        }

        vwHolder.tvStart.setText(order.getSourceAddress());
        vwHolder.tvEnd.setText(order.getDestinationAddress());

        vwHolder.tvTotalCost.setText(Helper.addCommaToPriceInt(order.getPrice()));

        // The progress bar shows only while status is 0, the status that setStatus colors
        // searchForDriver.
        if (order.getStatus() == 0) {
            vwHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            vwHolder.progressBar.setVisibility(View.GONE);
        }

        // startDate is split on spaces: the first token is shown, then a fixed label, then the
        // second token. The value therefore needs at least one space, or indexing [1] throws
        // ArrayIndexOutOfBoundsException. For "D T" the text is D, the label, then T.
        String date = order.getStartDate().split(" ")[0] + " -ساعت حرکت: " + order.getStartDate().split(" ")[1];

        vwHolder.tvDate.setText(date);
        vwHolder.tvServiceType.setText(order.getServiceStatusText());

        // The order of these two calls matters. setPayStatus sets btnPay and tvPayWarning by
        // payment type, then setStatus may override them. For payTypeCode 0, setPayStatus shows
        // the warning; status 1 then hides it again, while status 6 keeps it.
        setPayStatus(vwHolder, order.getPayTypeCode(), order);
        setStatus(vwHolder, order.getStatus(), order);

        vwHolder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.logDebug(TAG, "order: "+order.toString());
                // Reads the row's index at click time with getAdapterPosition instead of the
                // bind-time position, then takes the order at that index from data.
                Helper.paymentMethod(context, data.get(vwHolder.getAdapterPosition()));
            }
        });

        vwHolder.btnShowOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map opens only for statuses 1 and 8; any other status shows a warning popup
                // instead.
                if (order.getStatus() == 1 || order.getStatus() == 8) {
                    Intent intent = new Intent(context, ActivityTravelMap.class);
                    // Sends only the order id under INTENT_KEY, then finishes the current
                    // activity, so context must be an Activity here.
                    intent.putExtra(INTENT_KEY, data.get(vwHolder.getAdapterPosition()).getId());
                    context.startActivity(intent);
                    ((Activity) context).finish();
                } else {
                    Helper.popUpWarning(context, "", "این گزینه بعد از حرکت سفیر فعال خواهد شد", "باشه", 23, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup's button closes the dialog held in the static
                            // Helper.dialog.
                            Helper.dialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void setStatus(ViewHolder cvHolder, int status, ObjectOrder order) {

        // Each literal backslash followed by n in the status text becomes a real line break before
        // display.
        cvHolder.tvStatus.setText(order.getStatusText().replace("\\n", "\n"));

        // Each case sets the title and footer colors and decides which payment parts show.
        // Statuses 3 and 4 share the canceled look, and 5 and 7 share waitingToStart.
        switch (status) {
            case 0:
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.searchForDriver));
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.searchForDriver));
                cvHolder.layoutPayStatus.setVisibility(View.VISIBLE);
                cvHolder.divider.setVisibility(View.VISIBLE);
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                break;
            case 1:
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.whileTraveling));
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.whileTraveling));
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                cvHolder.layoutPayStatus.setVisibility(View.VISIBLE);
                cvHolder.divider.setVisibility(View.VISIBLE);
                break;
            case 2: // done
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.done));
                // For a finished trip, the payment block and the Pay button stay only when
                // payTypeCode is 1, overriding what setPayStatus chose.
                cvHolder.layoutPayStatus.setVisibility(order.getPayTypeCode() == 1 ? View.VISIBLE : View.GONE);
                cvHolder.btnPay.setVisibility(order.getPayTypeCode() == 1 ? View.VISIBLE : View.GONE);
                cvHolder.divider.setVisibility(View.GONE);
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.done));
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                break;
            case 3: // canceled
            case 4:
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.canceled));
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.canceled));
                cvHolder.layoutPayStatus.setVisibility(View.GONE);
                cvHolder.divider.setVisibility(View.GONE);
                // A canceled order hides Pay whatever setPayStatus set.
                cvHolder.btnPay.setVisibility(View.GONE);
                break;
            case 5:
            case 7:
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.waitingToStart));
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.waitingToStart));
                cvHolder.layoutPayStatus.setVisibility(View.VISIBLE);
                cvHolder.divider.setVisibility(View.VISIBLE);
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                break;
            case 6: // waitingToPay
                cvHolder.layoutTitle.setBackgroundColor(context.getResources().getColor(R.color.waitingToPay));
                cvHolder.layoutFooter.setBackgroundColor(context.getResources().getColor(R.color.waitingToPay));
                cvHolder.layoutPayStatus.setVisibility(View.VISIBLE);
                cvHolder.divider.setVisibility(View.VISIBLE);
                // Status 6 is the only case in this switch that leaves the payment warning
                // visible.
                cvHolder.tvPayWarning.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The remaining amount is always written, and layoutRemaining is hidden when it is not
     * positive. The switch below then decides
     * whether layoutRemaining shows for codes 0 to 2, and code 1 shows it whatever the amount.
     */
    public void setPayStatus(ViewHolder cvHolder, int payTypeCode, ObjectOrder order) {
        cvHolder.tvPayStatus.setText(order.getPayType());
        if (order.getRemaining() > 0)
            cvHolder.tvRemaining.setText(String.valueOf(order.getRemaining()));
        else {
            cvHolder.tvRemaining.setText(String.valueOf(order.getRemaining()));
            cvHolder.layoutRemaining.setVisibility(View.GONE);
        }

        // Code 0 shows Pay and the warning with red status text. Code 1 shows Pay and the
        // remaining amount with green text. Code 2 hides both and keeps the text green. For
        // example, code 2 with remaining 5000 writes "5000" but keeps layoutRemaining hidden.
        switch (payTypeCode) {
            case 0:
                cvHolder.layoutRemaining.setVisibility(View.GONE);
                cvHolder.btnPay.setVisibility(View.VISIBLE);
                cvHolder.tvPayWarning.setVisibility(View.VISIBLE);
                cvHolder.tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
                break;
            case 1:
                cvHolder.layoutRemaining.setVisibility(View.VISIBLE);
                cvHolder.btnPay.setVisibility(View.VISIBLE);
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                cvHolder.tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                break;
            case 2:
                cvHolder.btnPay.setVisibility(View.GONE);
                cvHolder.layoutRemaining.setVisibility(View.GONE);
                cvHolder.tvPayWarning.setVisibility(View.GONE);
                cvHolder.tvPayStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
                break;
        }

    }

    /**
     * Implements the click handler itself, is registered only on btnShowTravel, and dispatches on
     * the clicked view's id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvDate;
        private TextView tvTime;
        private TextView tvServiceType;
        private TextView tvStart;
        private TextView tvEnd;
        private TextView tvStatus;
        private TextView tvPayStatus;
        private TextView tvTotalCost;
        private Button btnShowOnMap;
        private Button btnShowTravel;
        private TextView tvRemaining;
        private LinearLayout layoutRemaining;
        private ProgressBar progressBar;
        private RelativeLayout layoutTitle;
        private LinearLayout layoutFooter;
        private LinearLayout layoutPayStatus;
        private View divider;
        private Button btnPay;
        private TextView tvPayWarning;
        private LinearLayout kheftlayout;


        public ViewHolder(View v) {
            super(v);
            tvDate = v.findViewById(R.id.tv_date);
            tvTime = v.findViewById(R.id.tv_time);
            tvServiceType = v.findViewById(R.id.requested_travels_tv_service_type);
            tvStart = v.findViewById(R.id.requested_travels_tv_start);
            tvEnd = v.findViewById(R.id.requested_travels_tv_end);
            tvStatus = v.findViewById(R.id.tv_status);
            tvPayStatus = v.findViewById(R.id.pay_status);
            tvTotalCost = v.findViewById(R.id.requested_travels_tv_cost);
            btnShowOnMap = v.findViewById(R.id.btn_watch_on_map);
            btnShowTravel = v.findViewById(R.id.btn_show_travel);
            tvRemaining = v.findViewById(R.id.tv_remaining);
            layoutRemaining = v.findViewById(R.id.layout_remaining);
            progressBar = v.findViewById(R.id.progress_bar);
            layoutTitle = v.findViewById(R.id.layout_title);
            layoutFooter = v.findViewById(R.id.layout_footer);
            layoutPayStatus = v.findViewById(R.id.layout_cost_status);
            divider = v.findViewById(R.id.cost_divider);
            btnPay = v.findViewById(R.id.btn_pay);
            tvPayWarning = v.findViewById(R.id.tv_pay_warning);
            kheftlayout = v.findViewById(R.id.req_travel_detail_entry_ll);
            // Only btnShowTravel is wired here; the Pay and map buttons get their listeners in
            // onBindViewHolder.
            btnShowTravel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.btn_show_travel:
                    // Unlike the map button, this starts ActivityShowTravel without finishing the
                    // current activity. It also takes the order at click time via
                    // getAdapterPosition.
                    Intent intent = new Intent(context, ActivityShowTravel.class);
                    // The whole order is passed under the "travel" key.
                    intent.putExtra("travel", data.get(getAdapterPosition()));
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
