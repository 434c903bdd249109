/*
 * Shows each rating attribute as its name with the score in parentheses, plus a progress bar.
 * Whole-number ratings print without decimals and others with one decimal, and the bar is set to
 * the rating times 20, so a rating of 5 gives progress 100.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjCommentRating;
import ir.quarivik.rahinopassenger.R;

import java.util.List;
import java.util.Locale;

public class AdapterRvCommentRating extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ObjCommentRating> list;

    public AdapterRvCommentRating(Context context, List<ObjCommentRating> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.item_comments_rating, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        String rating;
        // A remainder of 0 under % 1 means there is no fractional part: 4.0 prints "4" while 3.75
        // prints "3.8". Locale.US keeps a dot as the decimal separator whatever the device locale.
        if (list.get(position).getRating() % 1 == 0) {
            rating = String.valueOf((int) list.get(position).getRating());
        } else {
            rating = String.format(Locale.US, "%.1f", list.get(position).getRating());
        }

        viewHolder.tvName.setText(list.get(position).getName() + "  (" + rating + ")");
        // Example: rating 3.5 gives progress 70; the cast truncates, so 3.33 gives 66.6 and then
        // 66.
        viewHolder.progressBar.setProgress((int) (list.get(position).getRating() * 20));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_quality_attribute);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
