/*
 * Lists car classes as cards showing a name, an English name and a star rating. The highlighted
 * card is tracked by selectedPosition, which starts at 0, so the first card is highlighted before
 * any tap. Tapping a different card reports its ObjCarClass through ClassSelect, stores the new
 * position and rebinds every row. Highlighting is done by toggling the selected state of the
 * card's inner layout.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ir.quarivik.rahinopassenger.Pojo.ObjCarClass;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvCarClass extends RecyclerView.Adapter<AdapterRvCarClass.ViewHolder> {

    private Context context;
    private List<ObjCarClass> cars;
    private int selectedPosition = 0;
    private ClassSelect classSelect;

    public AdapterRvCarClass(Context context, List<ObjCarClass> cars, ClassSelect classSelect) {
        this.context = context;
        this.cars = cars;
        this.classSelect = classSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.layout_rv_car_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The highlight is reset first, because notifyDataSetChanged rebinds the same holder after
        // the selection moves and would otherwise leave the old card highlighted.
        setUnSelected(holder);

        double score = cars.get(position).getScore();
        // The star count is the score truncated to int, while the rating keeps the fraction. For
        // example, a score of 3.7 gives 3 stars with a rating of 3.7 set on them.
        holder.ratingBar.setNumberOfStars((int) score);

        holder.name.setSelected(true);
        holder.name.setText(cars.get(position).getName());
        holder.nameEngTV.setText(cars.get(position).getNameEng());

        holder.ratingBar.setRating((float) score);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card that is already highlighted does not call the callback again.
                if (selectedPosition != holder.getAdapterPosition()) {
                    classSelect.onClassSelect(cars.get(holder.getAdapterPosition()));
                    selectedPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });

        // This compares with the holder's current adapter position, not the position parameter.
        if (selectedPosition == holder.getAdapterPosition()) {
            setSelected(holder);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return cars == null ? 0 : cars.size();
    }

    public void setSelected(ViewHolder holder) {

        holder.layout.setSelected(true);

    }

    public void setUnSelected(ViewHolder holder) {
        holder.layout.setSelected(false);

    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Because of this, RecyclerView never shares holders between different positions, so every
        // row inflates its own view.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, nameEngTV;
        private CardView cardView;
        private LinearLayout layout;
        private SimpleRatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.class_tv_name);
            nameEngTV = view.findViewById(R.id.class_tv_name_eng);
            cardView = view.findViewById(R.id.class_cv);
            layout = view.findViewById(R.id.class_layout);
            ratingBar = view.findViewById(R.id.rating_bar);


        }
    }

    public interface ClassSelect {
        public void onClassSelect(ObjCarClass data);
    }
}
