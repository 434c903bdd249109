/*
 * Binds lost-thing reports into rows with title, date, description, a server image and a badge for
 * the report type. Each row's report button opens Helper's text popup. The accept handler reads
 * Helper.reportMessageEditText and sends it, with the item id and the user's credentials, to the
 * report endpoint of whichever base URL the user's activity selects. Popup, progress and text
 * field are shared static fields on Helper, so only one popup is handled at a time.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLostThings;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;
import java.util.List;

public class AdapterRVLostThings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ObjLostThings> data;
    Context context;

    public AdapterRVLostThings(Context context, List<ObjLostThings> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.row_lost_things, parent, false);
        return new AdapterRVLostThings.Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        Holder holder = (Holder) holder1;
        final ObjLostThings item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDate.setText(item.getDate());
        holder.tvDesc.setText(item.getDesc());

        // The image URL is the images base plus "lost_things/" plus the stored file name; the
        // placeholder stays shown until the load finishes.
        Picasso.get().load(context.getResources().getString(R.string.url_main_images) + "lost_things/" + item.getImage()).placeholder(R.drawable.ic_no_image).into(holder.ivImage);

        // Only the exact text "objects" gets the objects label and primary styling; any other type
        // value falls through to the person label with accent styling.
        if (item.getType().matches("objects")) {
            holder.tvType.setText(context.getResources().getString(R.string.objects));
            holder.tvType.setBackgroundResource(R.drawable.bg_primary_stroke);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvType.setText(context.getResources().getString(R.string.person));
            holder.tvType.setBackgroundResource(R.drawable.bg_accent_stroke);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        holder.btnReport.setOnClickListener(view -> {
            // Arguments: popup title, cancel label, a boolean flag Helper interprets, then the
            // accept handler and the cancel handler.
            Helper.popUpWriteDescription(context,
                    "گزارش مشکل",
                    "انصراف",
                    false,
                    view1 -> {
                        // The popup's text is read from Helper.reportMessageEditText. When that field is
                        // null or its text is empty, a toast is shown and nothing is sent.
                        if (Helper.reportMessageEditText == null || Helper.reportMessageEditText.getText().toString().isEmpty())
                            Helper.ToastLong(context, "لطفا مشکل را شرح دهید!");
                        else {
                            Helper.popUpProgress(context);
                            // The base URL is picked the same way as in LostActivity: url_main
                            // when the user's activity is exactly "mass", otherwise url_main_taxi.
                            String url = context.getString(Database.getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "lost_things/report";
                            HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
                            // The item id is looked up at send time using the position captured
                            // when the row was bound.
                            params.put("item", data.get(position).getId());
                            params.put("message", Helper.reportMessageEditText.getText().toString());
                            WebService web = new WebService(context);
                            web.Request(url, params, (success, res) -> {
                                // The progress popup closes whatever the outcome, but
                                // Helper.dialog closes only on success, so a failed report leaves
                                // the text popup open for another try.
                                Helper.progress.dismiss();
                                if (success) {
                                    Helper.ToastLong(context, "با تشکر. گزارش شما با موفقیت ثبت شد.");
                                    Helper.dialog.dismiss();
                                }

                            });
                        }

                    }, view12 -> Helper.dialog.dismiss());

        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvDesc;
        private final TextView tvDate;
        private final ImageView ivImage;
        private final TextView tvType;
        private final TextView btnReport;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvType = itemView.findViewById(R.id.tv_type);
            btnReport = itemView.findViewById(R.id.btn_report);
        }
    }

}
