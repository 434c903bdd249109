/*
 * Shows a car feedback form, where header items become title rows and the other items become rows
 * with a name and a ScaleRatingBar. Changes the user makes on a bar are written straight back into
 * the matching ObjCommentRating in the shared list. getRates later reads that same list to build
 * the submitted form fields. So the ratings live only in the list items, and the rows just show
 * and edit them. The constructor logs each item's type, name and header flag when debug logging
 * runs.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCommentRating;
import ir.quarivik.rahinopassenger.R;

import java.util.HashMap;
import java.util.List;

public class AdapterRvCarFeedback extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "AdapterRvCarFeedback";

    /**
     * These values act only as view-type keys, chosen in getItemViewType from isHeader.
     */
    public static final int TYPE_TITLE = 10;
    public static final int TYPE_QUESTION = 11;
    private Context context;
    private List<ObjCommentRating> data;

    public AdapterRvCarFeedback(Context context, List<ObjCommentRating> data) {
        this.context = context;
        this.data = data;
        for (int i = 0; i < this.data.size(); i++) {
            Helper.logDebug(TAG, "type: " + this.data.get(i).getType() + " / " + this.data.get(i).getName() + " / " + this.data.get(i).isHeader());
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (data.get(position).isHeader())
            return TYPE_TITLE;
        else return TYPE_QUESTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_car_rating, parent, false);

        // Both layouts are inflated on every call, and only the one matching viewType is returned.
        View heder = LayoutInflater.from(context).inflate(R.layout.item_car_rating_title, parent, false);


        if (viewType == TYPE_TITLE) {

            return new HolderTitle(heder);
        } else
            return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);

        switch (type) {
            case TYPE_QUESTION:
                final ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.tvName.setText(data.get(position).getName());

                // The old listener is removed before setRating, so that setting a recycled bar's
                // value in code can't fire the previous row's listener and overwrite another
                // item's rating.
                viewHolder.ratingBar.setOnRatingChangeListener(null);
                viewHolder.ratingBar.setRating((float) data.get(position).getRating());

                viewHolder.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean b) {
                        // The float rating is truncated to int, so 3.5 is stored as 3. The
                        // position is read when the change happens, so the write goes to the row's
                        // current item.
                        data.get(viewHolder.getAdapterPosition()).setRating((int) v);
                    }
                });
                break;
            case TYPE_TITLE:
                HolderTitle titleHolder = (HolderTitle) holder;
                // This is the last case, so falling off the end of the switch is harmless.
                titleHolder.tvName.setText(data.get(position).getName());
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ScaleRatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_quality_attribute);
            ratingBar = view.findViewById(R.id.rating_bar);

        }
    }

    public class HolderTitle extends RecyclerView.ViewHolder {
        private TextView tvName;

        public HolderTitle(@NonNull View itemView) {
            super(itemView);
            // The same id as the question row is used, so the title layout must also contain
            // tv_quality_attribute.
            tvName = itemView.findViewById(R.id.tv_quality_attribute);
        }
    }

    // Ratings of all non-header items, keyed as "poll[id]"
    public HashMap<String, String> getRates() {
        // For example, a non-header item with id 7 and rating 4 adds "poll[7]" mapped to "4". A
        // repeated id overwrites the earlier entry, so the map holds the rating from the later
        // item.
        HashMap<String, String> rates = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader())
                rates.put("poll[" + data.get(i).getId() + "]", String.valueOf(data.get(i).getRating()));
        }


        return rates;
    }
}
