/*
 * Lists user comments, binding each one's name, message, date and score onto a card that holds a
 * ScaleRatingBar. An AddComment callback is taken at construction and kept in a field; the
 * interface it implements is declared at the end.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.willy.ratingbar.ScaleRatingBar;

import ir.quarivik.rahinopassenger.Pojo.ObjComment;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvComments extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the caller; getItemCount reads its size directly, so a null list
     * throws when RecyclerView asks for the count.
     */
    private List<ObjComment> comments;
    private Context context;
    private AddComment addComment;

    public AdapterRvComments(List<ObjComment> comments, Context context, AddComment addComment) {
        this.comments = comments;
        this.context = context;
        this.addComment = addComment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.layout_rv_comments, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvName.setText(comments.get(position).getName());
        viewHolder.tvMessage.setText(comments.get(position).getMessage());
        // The score is cast to float because ScaleRatingBar.setRating takes a float; a fractional
        // score such as 3.5 passes through unchanged.
        viewHolder.ratingBar.setRating((float) comments.get(position).getScore());
        viewHolder.tvDate.setText(comments.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Private, so only this adapter creates and binds it; it looks up the card's views by id once,
     * when it is constructed.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvMessage;
        private ScaleRatingBar ratingBar;
        private CardView cardView;
        private TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.comments_tv_name);
            tvMessage = itemView.findViewById(R.id.comments_tv_msg);
            ratingBar = itemView.findViewById(R.id.comments_rating_bar);
            cardView = itemView.findViewById(R.id.comments_cv);
            tvDate = itemView.findViewById(R.id.comments_tv_date);
        }
    }

    /**
     * A single-method callback with no arguments, supplied by whoever constructs the adapter.
     */
    public interface AddComment {
        void onAddComment();
    }
}
