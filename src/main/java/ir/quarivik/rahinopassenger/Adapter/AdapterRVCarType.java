/*
 * Shows a single-choice list of car types built from two parallel lists: values supply the labels
 * and keys the ids reported back. selectedPosition starts at 0, so the first row is highlighted at
 * first without the callback firing. Tapping a different row stores its position, passes its key
 * and value to TypeSelect and rebinds every row so only the new one is highlighted. Row count
 * follows keys, so values must be at least as long as keys.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRVCarType extends RecyclerView.Adapter<AdapterRVCarType.Holder> {
    private TypeSelect typeSelect;
    private List<String> keys;
    private List<String> values;
    private Context context;
    /**
     * Position of the highlighted row; it is only compared against adapter positions, never
     * range-checked.
     */
    private int selectedPosition = 0;

    public interface TypeSelect {
        void onTypeSelect(String id, String name);
    }

    public AdapterRVCarType(Context context, List<String> keys, List<String> values, TypeSelect typeSelect) {
        this.context = context;

        this.typeSelect = typeSelect;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new Holder(layoutInflater.inflate(R.layout.layout_rv_car_model, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Every bind first resets to the unselected background, because a recycled holder may
        // still carry the highlight from another position.
        setUnSelectedColor(holder);
        holder.name.setText(values.get(position));

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the callback fires
                // only when the selection actually changes.
                if (AdapterRVCarType.this.selectedPosition !=
                        holder.getAdapterPosition()) {
                    AdapterRVCarType.this.selectedPosition =
                            holder.getAdapterPosition();
                    typeSelect.onTypeSelect(keys.get(holder.getAdapterPosition()), values.get(holder.getAdapterPosition()));
                    // A full rebind is used so the old row loses its highlight and the new one
                    // gains it in the same pass.
                    notifyDataSetChanged();
                }
            }
        });
        if (position == selectedPosition) {
            setSelectedColor(holder);
        }
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }


    public void setSelectedColor(Holder holder) {
        holder.layout.setBackgroundResource(R.drawable.toggle_selected_bg_without_padding);
    }

    public void setUnSelectedColor(Holder holder) {
        holder.layout.setBackgroundResource(R.color.surface);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView image;
        private CardView cardView;
        private LinearLayout layout;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.rv_car_tv_name);
            image = itemView.findViewById(R.id.rv_car_iv_image);
            cardView = itemView.findViewById(R.id.rv_car_cv);
            layout = itemView.findViewById(R.id.layout);
            // The image view is always hidden, so rows show only the type name.
            image.setVisibility(View.GONE);
        }
    }
}
