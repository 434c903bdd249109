/*
 * Shows a support screen whose single list of ObjectSupportItem mixes title rows and question
 * rows. getItemViewType reads each item's isHeader flag, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder sends the holder to the bind method for that type. Question rows
 * show a left chevron when the item has children, and they forward taps to the
 * QuestionClickListener only when the item is selectable. The constructor keeps the list reference
 * it is given, so the caller's list and this adapter read the same items.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjectSupportItem;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRVSupport extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ObjectSupportItem> data;
    private QuestionClickListener questionClickListener;
    /**
     * These values act only as view-type keys, so they just have to differ from each other.
     */
    private static final int TYPE_TITLE = 21;
    private static final int TYPE_ITEM = 22;

    public AdapterRVSupport(List<ObjectSupportItem> data, QuestionClickListener questionClickListener) {
        this.data = data;
        this.questionClickListener = questionClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the title layout and holder.
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_question, parent, false);
            return new HolderItem(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support_title, parent, false);
            return new HolderTitle(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The view type is worked out again here with the same rule used at create time, so each
        // cast matches the holder that was built for this position.
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                onBindItem((HolderItem) holder);
                break;
            case TYPE_TITLE:
                onBindHeader((HolderTitle) holder);
                break;
        }
    }

    private void onBindItem(final HolderItem holder) {
        holder.text.setText(data.get(holder.getAdapterPosition()).getTitle());
        // The chevron goes in the left (start) drawable slot. The else branch clears it, because a
        // recycled holder could otherwise keep the chevron from an earlier item that had children.
        if (data.get(holder.getAdapterPosition()).isHasChild()) {
            holder.text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chevron_left_black_24dp, 0, 0, 0);
        } else
            holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // When the item is not selectable, the listener is removed, so a recycled row can't keep a
        // tap handler left over from a selectable item.
        if (data.get(holder.getAdapterPosition()).isSelectable())
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so the callback gets the item that is in
                    // this row now, even after the list has shifted.
                    questionClickListener.onQuestionClick(data.get(holder.getAdapterPosition()));

                }
            });
        else
            holder.text.setOnClickListener(null);
    }

    private void onBindHeader(HolderTitle holder) {
        holder.text.setText(data.get(holder.getAdapterPosition()).getTitle());
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).isHeader()) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class HolderItem extends RecyclerView.ViewHolder {
        private TextView text;

        public HolderItem(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_support_question_text);
        }
    }

    public class HolderTitle extends RecyclerView.ViewHolder {
        private TextView text;

        public HolderTitle(@NonNull View itemView) {
            super(itemView);
            // This uses the same view id as the question holder, so the title layout must also
            // contain item_support_question_text.
            text = itemView.findViewById(R.id.item_support_question_text);
        }
    }

    public interface QuestionClickListener {
        public void onQuestionClick(ObjectSupportItem data);
    }
}
