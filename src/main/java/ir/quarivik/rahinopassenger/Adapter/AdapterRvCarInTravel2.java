/*
 * Renders each car of a travel order as a card that shows its name, a Picasso-loaded image and its
 * tariff price formatted by Helper. A car's reception cost row and its "see reception" link appear
 * only when the car has at least one reception and a positive reception price; in every other case
 * the row is removed and the link is hidden and disabled. When the list holds more than one car,
 * each card is narrowed to three quarters of the width reported by Helper.width. Tapping the link
 * opens FrgShowSelectedReception as a dialog with that car's receptions.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectCarOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.FrgShowSelectedReception;

public class AdapterRvCarInTravel2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Realm list of the order's cars, read on every bind and every click, so changes to it need a
     * notify call before the rows reflect them.
     */
    private RealmList<ObjectCarOrder> data;
    /**
     * Used for inflation, string resources and screen width, and cast to AppCompatActivity when
     * the reception dialog opens, so it must be an AppCompatActivity.
     */
    private Context context;

    public AdapterRvCarInTravel2(Context context, RealmList<ObjectCarOrder> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be built for that parent.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_rv_car_in_travel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        final ViewHolder holder1 = (ViewHolder) holder;
        final ObjectCarOrder currentCar = data.get(pos);
        holder1.tvCarName.setText(currentCar.getName());

        // The URL is the cars-images base string followed by the car's avatar; one placeholder
        // drawable covers both the loading and the error state.
        Picasso.get().load(context.getString(R.string.url_main_images_cars) + currentCar.getAvatar()).error(R.drawable.img_placeholder)
                .placeholder(R.drawable.img_placeholder).into(holder1.ivCar);

        // Every branch sets the visibility and enabled state of both reception views, because
        // holders are recycled and a skipped branch would keep the previous car's state.
        if (data.get(holder1.getAdapterPosition()).getReceptions().size() > 0) {
            if (currentCar.getReceptionPrice() > 0) {
                holder1.recepCostLayout.setVisibility(View.VISIBLE);
                holder1.tvSeeCarReception.setVisibility(View.VISIBLE);
                holder1.tvSeeCarReception.setEnabled(true);

                holder1.tvReceptionCost.setText(Helper.addCommaToPriceInt(currentCar.getReceptionPrice()));
            } else {
                holder1.recepCostLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the link's space reserved in the layout.
                holder1.tvSeeCarReception.setVisibility(View.INVISIBLE);
                holder1.tvSeeCarReception.setEnabled(false);
            }
        } else {
            holder1.recepCostLayout.setVisibility(View.GONE);
            holder1.tvSeeCarReception.setVisibility(View.INVISIBLE);
            holder1.tvSeeCarReception.setEnabled(false);
        }

        holder1.tvCarCost.setText(Helper.addCommaToPriceInt(currentCar.getTarrifPrice()));

        if (data.size() > 1) {
            // Example: if Helper.width returns 1080, each card becomes 1080 * 3 / 4 = 810 wide;
            // with a single car the layout's own width is kept.
            holder1.itemView.getLayoutParams().width = (Helper.width(context) * 3) / 4;
        }

        holder1.tvSeeCarReception.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The car is looked up again through getAdapterPosition at click time, so the
                // dialog shows the car the holder binds now, not the one bound when the listener
                // was set.
                if (data.get(holder1.getAdapterPosition()).getReceptions().size() > 0) {
                    Helper.showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(), new FrgShowSelectedReception(data.get(holder1.getAdapterPosition()).getReceptions()));
                } else {
                    // Cars without receptions get a short toast instead of a dialog.
                    Helper.ToastShort(holder1.itemView.getContext(), "پذیرایی ندارد");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCar;
        private TextView tvCarName, tvSeeCarReception;
        private TextView tvCarCost;
        private TextView tvReceptionCost;
        private RelativeLayout recepCostLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCar = itemView.findViewById(R.id.car_image);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            tvSeeCarReception = itemView.findViewById(R.id.tv_see_reception);
            tvReceptionCost = itemView.findViewById(R.id.tv_reception_cost);
            recepCostLayout = itemView.findViewById(R.id.layout_reception_cost);
            tvCarCost = itemView.findViewById(R.id.tv_price_cost);
        }
    }
}
