/*
 * Shows car models, each with a name and a category image, and keeps one of them highlighted as
 * selected. The selected index starts at 0, so the first model is highlighted before any tap. A
 * tap on a different card stores its position, hands the model to ModelSelect, and rebinds the
 * whole list so the old highlight is cleared and the new one drawn; a tap on the card that is
 * already selected does nothing.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Helper.ImageView4x3;
import ir.quarivik.rahinopassenger.Pojo.ObjCarModel;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvCarModel extends RecyclerView.Adapter<AdapterRvCarModel.ViewHolder> {

    private Context context;
    private List<ObjCarModel> cars;
    private ModelSelect modelSelect;
    private Activity activity;
    /**
     * Adapter position of the highlighted model, written by the click handler and read on every
     * bind; 0 by default so the first row starts selected.
     */
    private int selectedPosition = 0;
    private RecyclerView recyclerView;

    public AdapterRvCarModel(Context context, List<ObjCarModel> cars, ModelSelect modelSelect) {
        this.context = context;
        this.cars = cars;
        // The context must be an Activity, or this cast throws ClassCastException when the adapter
        // is built.
        this.activity = (Activity) context;
        this.modelSelect = modelSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_rv_car_model, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind resets the background first, because a recycled holder may still carry the
        // selected drawable from another row.
        setUnSelectedColor(holder);


        holder.name.setText(cars.get(position).getName());

        Picasso.get().load(context.getString(R.string.url_main_images_categories) + cars.get(position).getImgUrl())
                .placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder_failure).into(holder.image);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing against the stored position makes repeat taps on the selected card a
                // no-op, so the listener is not called twice for the same model.
                if (selectedPosition != holder.getAdapterPosition()) {
                    selectedPosition = holder.getAdapterPosition();
                    modelSelect.onModelSelect(cars.get(holder.getAdapterPosition()));
                    // Rebinding every row is what clears the old highlight; a notify for the new
                    // row alone would leave the previous one drawn as selected.
                    notifyDataSetChanged();
                }
            }
        });

        // Applied after the reset above, so the selection drawable replaces the plain surface
        // color on the highlighted row.
        if (holder.getAdapterPosition() == selectedPosition) {
            setSelectedColor(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return cars == null ? 0 : cars.size();
    }

    public void setSelectedColor(ViewHolder holder) {
        holder.layout.setBackgroundResource(R.drawable.toggle_selected_bg_without_padding);
    }

    public void setUnSelectedColor(ViewHolder holder) {
        holder.layout.setBackgroundResource(R.color.surface);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView4x3 image;
        private CardView cardView;
        private LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.rv_car_tv_name);
            image = itemView.findViewById(R.id.rv_car_iv_image);
            cardView = itemView.findViewById(R.id.rv_car_cv);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Implemented by the host to receive the model picked by a tap; it is not called for the
     * default selection at position 0.
     */
    public interface ModelSelect {
        void onModelSelect(ObjCarModel model);
    }
}
