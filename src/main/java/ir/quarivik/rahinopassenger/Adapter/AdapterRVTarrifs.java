/*
 * Lists the tariff options inside one group, each with a title, a rounded price followed by the
 * Toman label, and an optional description. Clickable options are fully opaque and take taps,
 * while the others are drawn at half opacity with no listener. Tapping an unselected clickable
 * option first reports it through TarrifClicks and then calls checkThis, which makes it the only
 * selected option and rebinds every row. Because of that order, the callback receives the item
 * while its selected flag is still false.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjectTarrifContent;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRVTarrifs extends RecyclerView.Adapter<AdapterRVTarrifs.Holder> {
    private List<ObjectTarrifContent> data;
    private TarrifClicks tarrifClicks;

    public AdapterRVTarrifs(List<ObjectTarrifContent> data, TarrifClicks tarrifClicks) {
        this.data = data;
        this.tarrifClicks = tarrifClicks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarrifs, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        if (data.get(position).isSelected())
            holder.layout.setBackgroundResource(R.drawable.selected_reception_bg);
        else
            holder.layout.setBackgroundResource(R.drawable.unselected_reception_bg);
        holder.title.setText(data.get(position).getTitle());
        // Math.round returns a long, which is cast to int before the Toman label is appended. For
        // example, a price of 12499.6 rounds to 12500 and is shown as "12500 تومان".
        holder.price.setText(((int) Math.round(data.get(position).getPrice())) + " تومان");
        // The regex "null" matches only the whole text "null", so a description holding that
        // literal word hides the view. Any other text, including an empty string, is shown.
        if (data.get(position).getDescription().matches("null")) {
            holder.descriptionsTV.setVisibility(View.GONE);
        } else {
            holder.descriptionsTV.setVisibility(View.VISIBLE);
            holder.descriptionsTV.setText(data.get(position).getDescription());
        }
        // Opacity and the listener are set in both branches, so a recycled row does not keep the
        // state of a different item.
        if (data.get(position).isClickable()) {
            holder.itemView.setAlpha(1);
            holder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!data.get(holder.getAdapterPosition()).isSelected()) {
                        tarrifClicks.onTarrifClick(data.get(holder.getAdapterPosition()));
                        // The tapped item is marked only after the callback has returned.
                        checkThis(holder.getAdapterPosition());
                    }
                }
            });
        } else {
            holder.itemView.setAlpha(0.5f);
            holder.cv.setOnClickListener(null);
        }


    }

    /**
     * Clears every flag, sets the one at position, and refreshes all rows, so at most one option
     * looks selected.
     */
    private void checkThis(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        data.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    public void checkDefinedPrice(int definedPrice) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView title, price, descriptionsTV;
        private CardView cv;
        private RelativeLayout layout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_tarrifs_tv);
            price = itemView.findViewById(R.id.item_tarrifs_price_tv);
            descriptionsTV = itemView.findViewById(R.id.item_tarrifs_description_tv);
            cv = itemView.findViewById(R.id.item_tarrifs_cv);
            layout = itemView.findViewById(R.id.item_tarrifs_layout);


        }
    }

    public interface TarrifClicks {
        public void onTarrifClick(ObjectTarrifContent data);
    }
}
