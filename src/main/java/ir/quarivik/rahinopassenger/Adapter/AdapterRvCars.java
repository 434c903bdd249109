/*
 * Lists cars with name, optional second title, capacity, score and image, and turns a tap into one
 * of two outcomes fixed at construction. In normal mode the tapped car and its ImageView go to the
 * CarSelected listener. In compare mode the car is given the adapter's level, placed in a result
 * Intent under "second_car", and the hosting Activity sets RESULT_OK and finishes. The constructor
 * casts the context to Activity, so the adapter must be built with an Activity context.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Activity.ActivityCompare;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvCars extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ObjCar> cars;
    private CarSelected listener;
    private int row_index = -1;
    /**
     * Chosen by the caller; true sends a tapped car back as an activity result, false passes it to
     * the listener.
     */
    private boolean compareMode = false;
    private Activity activity;
    private int carModelId, carClassId;
    private String level;
    private RecyclerView recyclerView;

    public AdapterRvCars(Context context, List<ObjCar> cars, int carModelId, int carClassId, boolean compareMode, String level, CarSelected listener) {
        this.context = context;
        // Throws ClassCastException if the context is not an Activity; finishing in compare mode
        // relies on this reference.
        this.activity = (Activity) context;
        this.cars = cars;
        this.carModelId = carModelId;
        this.carClassId = carClassId;
        this.compareMode = compareMode;
        this.listener = listener;
        this.level = level;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_rv_car, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;

        holder1.name.setText(cars.get(position).getName());
        // Any second title containing the text "null" is shown as empty: "null" and "Sedan null"
        // both give a blank line, while "Sedan" shows as is. getSecondTitle must not return null,
        // or contains throws.
        holder1.secondTitleTV.setText(cars.get(position).getSecondTitle().contains("null") ? "" : cars.get(position).getSecondTitle());
        holder1.capacity.setText(String.valueOf(cars.get(position).getCapacity()));

        // A score of zero or below hides the score row with INVISIBLE, keeping its space; a
        // positive score is formatted through Helper.formatScore.
        if (cars.get(position).getScore() > 0) {
            holder1.scoreLayout.setVisibility(View.VISIBLE);
            holder1.score.setText(Helper.formatScore(cars.get(position).getScore()));
        } else
            holder1.scoreLayout.setVisibility(View.INVISIBLE);

        // An empty image path loads the failure drawable directly rather than requesting the base
        // URL on its own; getImgUrl must not return null, or isEmpty throws.
        if (cars.get(position).getImgUrl().isEmpty())
            Picasso.get().load(R.drawable.img_placeholder_failure).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder_failure).into(holder1.ivCar);
        else
            Picasso.get().load(context.getString(R.string.url_main_images_cars) + cars.get(position).getImgUrl())
                    .placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder_failure).into(holder1.ivCar);

        holder1.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!compareMode) {
                    // The row's ImageView is passed along with the car so the listener gets the
                    // view that shows it.
                    listener.onCarSelected(cars.get(holder1.getAdapterPosition()), holder1.ivCar);
                } else {
                    // The car is stamped with this adapter's level before being sent back under
                    // the "second_car" extra.
                    cars.get(position).setLevel(level);

                    Intent returnIntent = new Intent(context, ActivityCompare.class);
                    // putExtra accepts the car only because ObjCar is Serializable or Parcelable.
                    returnIntent.putExtra("second_car", cars.get(position));
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK with the car.
                    activity.setResult(Activity.RESULT_OK, returnIntent);
                    activity.finish();
                }
            }
        });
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, capacity, secondTitleTV;
        private TextView score;
        private RelativeLayout scoreLayout;
        private CardView cardView;
        private LinearLayout linearLayout;
        private ImageView ivCar;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.carv_tv_name);
            secondTitleTV = itemView.findViewById(R.id.carv_tv_name_extra);
            capacity = itemView.findViewById(R.id.carv_tv_capacity);
            score = itemView.findViewById(R.id.carv_tv_score);
            scoreLayout = itemView.findViewById(R.id.carv_tv_score_layout);
            cardView = itemView.findViewById(R.id.carv_cv);
            linearLayout = itemView.findViewById(R.id.carv_layout);
            ivCar = itemView.findViewById(R.id.carv_iv_image);
        }
    }

    /**
     * Called in normal mode with the tapped car and the ImageView of its row.
     */
    public interface CarSelected {
        void onCarSelected(ObjCar car, ImageView ivCar);
    }
}
