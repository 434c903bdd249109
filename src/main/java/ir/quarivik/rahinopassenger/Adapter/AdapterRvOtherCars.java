/*
 * Shows a list of cars with name, capacity, score and first image, and opens ActivityShowCar when
 * a card is tapped. The model and class ids given to the constructor are the same for every row
 * and are passed with the tapped row's position to the next screen.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvOtherCars extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ObjCar> cars;
    private Context context;
    private int carClassId;
    private int carModelId;

    public AdapterRvOtherCars(List<ObjCar> cars, Context context, int carModelId, int carClassId) {
        this.cars = cars;
        this.context = context;
        this.carModelId = carModelId;
        this.carClassId = carClassId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_rv_other_cars, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // Selecting the TextViews lets long text scroll when their layout uses marquee
        // ellipsizing, which only runs while the view is selected.
        viewHolder.tvName.setSelected(true);
        viewHolder.tvCapacity.setSelected(true);
        viewHolder.tvName.setText(cars.get(position).getName());
        viewHolder.tvCapacity.setText(String.valueOf(cars.get(position).getCapacity()));
        viewHolder.tvScore.setText(String.valueOf(cars.get(position).getScore()));
        // Only the first image is loaded; a car with an empty image list makes get(0) throw
        // IndexOutOfBoundsException.
        Picasso.get().load(cars.get(position).getImages().get(0)).into(viewHolder.ivImage);

        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityShowCar.class);
                // The car_id extra is the row position in this list, read at click time, not an id
                // field of ObjCar, so it identifies the car only relative to this list's order.
                intent.putExtra("car_id", viewHolder.getAdapterPosition());
                intent.putExtra("class_id", carClassId);
                intent.putExtra("model_id", carModelId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private TextView tvCapacity;
        private TextView tvScore;
        private CardView cardView;
        private ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.other_cars_tv_name);
            tvCapacity = itemView.findViewById(R.id.other_cars_tv_capacity);
            cardView = itemView.findViewById(R.id.other_cars_cv);
            ivImage = itemView.findViewById(R.id.other_cars_iv_image);
            tvScore = itemView.findViewById(R.id.other_cars_tv_score);
        }
    }
}
