/*
 * Shows the cars chosen for a trip as cards, each with its first image, its name, a reception
 * price and a total car cost, both prices formatted with Helper.addCommaToPriceInt. When there is
 * more than one car, each card is narrowed so that the next card shows beside it. Tapping the "see
 * reception" text on any card opens FrgShowSelectedReception as a dialog through the activity's
 * fragment manager, which requires the stored context to be an AppCompatActivity.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.FrgShowSelectedReception;

import java.util.List;

public class AdapterRvCarInTravel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ObjCar> list;


    public AdapterRvCarInTravel(Context context, List<ObjCar> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_rv_car_in_travel, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ObjCar car = list.get(position);
        // The first element of getImages is used as a drawable resource id, so each car needs at
        // least one image, or get(0) throws IndexOutOfBoundsException.
        viewHolder.ivCar.setImageResource(car.getImages().get(0));
        viewHolder.tvCarName.setText(car.getName());
        viewHolder.tvReceptionCost.setText(Helper.addCommaToPriceInt(car.getReceptionPrice()));
        viewHolder.tvCarCost.setText(Helper.addCommaToPriceInt(car.getCarCost().getTotalPrice()));

        // With several cars each card takes three quarters of the screen width
        if (list.size() != 1 && list.size() != 0) {
            // Multiplying before dividing keeps the integer result close, so a width of 1081 gives
            // 3243 / 4 = 810. The layout params are changed in place on the row's own view.
            viewHolder.itemView.getLayoutParams().width = (Helper.width(context) * 3) / 4;
        }

        viewHolder.tvSeeCarReception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to AppCompatActivity to reach its support fragment manager,
                // and any other kind of context throws ClassCastException here.
                Helper.showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(), new FrgShowSelectedReception());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCar;
        private TextView tvCarName, tvSeeCarReception, tvCarCost, tvReceptionCost;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCar = itemView.findViewById(R.id.car_image);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            tvSeeCarReception = itemView.findViewById(R.id.tv_see_reception);
            tvReceptionCost = itemView.findViewById(R.id.tv_reception_cost);
            tvCarCost = itemView.findViewById(R.id.tv_price_cost);
        }
    }
}
