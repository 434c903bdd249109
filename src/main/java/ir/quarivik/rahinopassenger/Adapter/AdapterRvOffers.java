/*
 * Lists incentive offers and lets the user activate one: each row shows the offer's title, content
 * and point cost, and its button sends an activation request through WebService. A progress popup
 * covers the request, and on a successful reply the server's message is shown. Closing that
 * message calls OfferListener so the host can react to the activation.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjOffer;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterRvOffers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ObjOffer> data;
    private Context context;
    private boolean isMyOffers;
    private WebService webService;
    private OfferListener offerListener;

    public AdapterRvOffers(Context context, List<ObjOffer> data, boolean isMyOffers,
                           OfferListener offerListener) {
        this.context = context;
        this.data = data;
        this.isMyOffers = isMyOffers;
        webService = new WebService(context);
        this.offerListener = offerListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitle.setText(data.get(position).getTitle());
        viewHolder.tvContent.setText(data.get(position).getContent());
        // Locale.US keeps a dot as the decimal separator whatever the device locale, and %.2f
        // rounds to two places, so a point value of 12.5 shows as 12.50.
        viewHolder.tvCost.setText(String.format(Locale.US, "%.2f", data.get(position).getPoint()));
        // Disabled offers still get the listener below, but a disabled button does not deliver
        // clicks.
        viewHolder.btnActivate.setEnabled(data.get(position).isEnabled());

        viewHolder.btnActivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String url = context.getString(R.string.url_main) + "incentives_plans/activate";

                Helper.popUpProgress(context);

                // The credentials map is copied into a new HashMap, so adding the incentive id
                // does not change the map Database returned.
                HashMap<String, String> map = new HashMap<>(Database.mobilePassword(context));
                // The id is taken from the adapter position at click time, so it matches the
                // tapped row even if the list changed after binding.
                map.put("incentives", String.valueOf(data.get(viewHolder.getAdapterPosition()).getId()));

                webService.Request(url, map, new WebService.SuccessResponse() {
                    @Override
                    public void onSuccessResponse(boolean successStatus, Object obj) {
                        // The progress popup is dismissed on every reply, success or not; a false
                        // status ends here with no message to the user.
                        Helper.progress.dismiss();
                        if (successStatus) {
                            try {
                                JSONObject jsonObject = new JSONObject(obj.toString());
                                // optString gives an empty string when the reply has no message
                                // field, and a reply that is not valid JSON is only printed, with
                                // no popup shown.
                                Helper.popUpWarning(context, "هدیه", jsonObject.optString("message"), "باشه", 25, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Helper.dialog.dismiss();
                                        // The host is told only after the user closes the message,
                                        // not when the reply arrives.
                                        offerListener.onOfferReceived();
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });


            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OfferListener {
        void onOfferReceived();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvCost;
        private Button btnActivate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCost = itemView.findViewById(R.id.tv_cost);
            btnActivate = itemView.findViewById(R.id.btn_activate);
            tvTitle = itemView.findViewById(R.id.offer_title);
            tvContent = itemView.findViewById(R.id.offer_content);
        }
    }
}
