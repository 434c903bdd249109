/*
 * Binds the user's last-second travel orders into rows showing route, date, request number,
 * passenger count and the optional price, description and car model. Each optional field is hidden
 * when it has no value. Rows where isIs_mine is true get a tinted background and a cancel link.
 * The cancel link asks for confirmation, posts the order id to the cancel endpoint and, on
 * success, drops the row from the list shared with the caller and refreshes.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLastSecondTravel;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;
import java.util.List;

public class AdapterRVLastSecondOrders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ObjLastSecondTravel> data;

    Context context;

    public AdapterRVLastSecondOrders(Context context, List<ObjLastSecondTravel> list) {

        this.context = context;
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_last_second_order, parent, false);
        return new AdapterRVLastSecondOrders.Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        Holder holder = (Holder) holder1;
        final ObjLastSecondTravel item = data.get(position);
        holder.source_address.setText(item.getSource_address());
        holder.destination_address.setText(item.getDestination_address());
        holder.register_date.setText(item.getRegister_date());
        // The label is a fixed prefix followed by the numeric id, for example id 57 gives the
        // prefix then "57".
        holder.request_day.setText("شماره درخواست: "+item.getId());
        holder.num_of_people.setText(item.getNum_of_people());

        // The price row appears only for values above 0. Helper.addCommaToPriceInt formats the
        // number and a currency word is appended; 0 or a negative value hides the row.
        if (item.getOffered_price() > 0) {
            holder.proposed_price.setVisibility(View.VISIBLE);
            holder.proposed_price.setText("مبلغ پیشنهادی: " + Helper.addCommaToPriceInt(item.getOffered_price()) + " تومان");
        } else {
            holder.proposed_price.setVisibility(View.GONE);
        }

        // A null description, an empty one or the literal text "null" are all treated as missing
        // and hide the row.
        if (item.getDescription()==null || item.getDescription().matches("") || item.getDescription().matches("null")) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(item.getDescription());
        }

        // The car model uses the same three-way missing check as the description; when present it
        // gets a fixed prefix.
        if (item.getCar_model()==null || item.getCar_model().matches("") || item.getCar_model().matches("null")) {
            holder.car_model.setVisibility(View.GONE);
        } else {
            holder.car_model.setVisibility(View.VISIBLE);
            holder.car_model.setText("خودرو: " + item.getCar_model());
        }
        // Both branches set the background and the cancel visibility, because a recycled row may
        // still carry the other state.
        if (item.isIs_mine()) {
            holder.main.setBackgroundColor(context.getResources().getColor(R.color.colorBGinfo));
            holder.cancel.setVisibility(View.VISIBLE);
            // The listener captures this bind's id and position, and the dialog uses both later.
            holder.cancel.setOnClickListener(v -> showDialogCancelAsk(item.getId(), position));
        } else {
            holder.main.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private final TextView source_address;
        private final TextView destination_address;
        private final TextView register_date;
        private final TextView request_day;
        private final TextView num_of_people;
        private final TextView proposed_price;
        private final TextView description;
        private final CardView main;
        private final TextView cancel;
        private final TextView car_model;

        public Holder(View itemView) {
            super(itemView);
            source_address = itemView.findViewById(R.id.row_orders_trip_loc_start_tv);
            destination_address = itemView.findViewById(R.id.row_orders_trip_loc_end_tv);
            register_date = itemView.findViewById(R.id.row_orders_time_start_tv);
            request_day = itemView.findViewById(R.id.row_orders_trip_type_title_tv);
            num_of_people = itemView.findViewById(R.id.row_orders_num_of_people_tv);
            proposed_price = itemView.findViewById(R.id.row_orders_proposed_price_tv);
            description = itemView.findViewById(R.id.row_orders_description_tv);
            main = itemView.findViewById(R.id.card_main);
            cancel = itemView.findViewById(R.id.row_orders_cancel_tv);
            car_model = itemView.findViewById(R.id.row_orders_car_model_tv);
        }
    }

    /**
     * After a confirmed "yes", the request always goes to url_main, whatever activity the user has
     * chosen. The order id is put into the map that Database.mobilePassword returns.
     */
    private void showDialogCancelAsk(int id,int position) {
        Helper.dialogAsk(context, "آیا از لغو درخواست اطمینان دارید؟", "بله", "انصراف", view -> {
            // The confirmation dialog is closed through Helper's static field before the request
            // starts.
            Helper.dialogAsk.dismiss();
            WebService web = new WebService(context);
            Helper.popUpProgress(context);
            String url = context.getResources().getString(R.string.url_main) + "orders/cancel_last_second";
            HashMap<String, String> params = Database.mobilePassword(context);
            params.put("order", id+"");

            web.Request(url, params, (success, res) -> {
                Helper.progress.dismiss();
                if (success) {
                    Helper.ToastLong(context, "درخواست شما لغو شد.");
                    // On success the row at the captured position is removed and every row is
                    // rebound; on failure the list stays unchanged.
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
        });
    }
}
