/*
 * Displays the cars chosen for a trip. Position 0 is always an "add car" row, and each later
 * position is a car row read from list at that same index. A car row shows name, model, capacity,
 * a count kept between 1 and 20, and costs multiplied by that count. The user can change the count
 * or remove the car there. Every action goes to the HandleCarSelect listener. After each car-row
 * bind and each count change, the listener is asked to recompute the trip cost from pureList, not
 * list.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvSelectCar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "AdapterRvSelectCar";

    private Context context;
    /**
     * Backs the rows one-to-one, including index 0 under the add row; counts are changed on these
     * objects in place.
     */
    private List<ObjCar> list;
    /**
     * The collection handed to the listener for cost totals and returned by getCars; it is stored
     * separately from list.
     */
    private List<ObjCar> pureList;
    private HandleCarSelect listener;

    /**
     * Bounds for the per-car count: the plus and minus buttons stop when the count equals these
     * values.
     */
    private final static int NUMBER_PICKER_CAR_COUNT_MIN = 1;
    private final static int NUMBER_PICKER_CAR_COUNT_MAX = 20;

    private final static int TYPE_ADD_CAR = 0;
    private final static int TYPE_CAR = 1;


    public AdapterRvSelectCar(Context context, List<ObjCar> list, List<ObjCar> pureList, HandleCarSelect listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.pureList = pureList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than the add row gets the car layout, which matches the two types
        // getItemViewType can return.
        switch (viewType) {
            case TYPE_ADD_CAR:
                View view = LayoutInflater.from(context).inflate(R.layout.item_add, parent, false);
                holder = new ViewHolderAdd(view);
                break;
            case TYPE_CAR:
                view = LayoutInflater.from(context).inflate(R.layout.item_select_car, parent, false);
                holder = new ViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_select_car, parent, false);
                holder = new ViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ADD_CAR:
                onBindAddCar((ViewHolderAdd) holder);
                break;
            case TYPE_CAR:
                onBindShowCar((ViewHolder) holder);
                break;
        }
    }

    private void onBindShowCar(final ViewHolder holder) {

        // Reports the row's current position at tap time rather than at bind time; the listener
        // does the actual removal and notifying.
        holder.ivClose.setOnClickListener(view -> listener.onRemoveCar(holder.getAdapterPosition()));

        final String carName = list.get(holder.getAdapterPosition()).getModelName() +
                "\n مدل " + list.get(holder.getAdapterPosition()).getName();
        // Per-unit split of the price. For example, a total price of 500,000 with a reception
        // price of 100,000 gives a tariff of 400,000. With a count of 3, the row shows 300,000,
        // 1,200,000 and 1,500,000.
        final int receptionCost = list.get(holder.getAdapterPosition()).getReceptionPrice();
        final int tarrifCost = list.get(holder.getAdapterPosition()).getCarCost().getTotalPrice() - receptionCost;
        holder.tvName.setText(carName);
        holder.tvCount.setText(String.valueOf(list.get(holder.getAdapterPosition()).getCarCount()));
        holder.tvCapacity.setText(String.valueOf(list.get(holder.getAdapterPosition()).getCapacity()));
        holder.tvReceptionCost.setText(Helper.addCommaToPriceInt(list.get(holder.getAdapterPosition()).getCarCount() * (receptionCost)));
        holder.tvCarCost.setText(Helper.addCommaToPriceInt(list.get(holder.getAdapterPosition()).getCarCount() * (tarrifCost)));
        holder.tvTotalCost.setText(Helper.addCommaToPriceInt(list.get(holder.getAdapterPosition()).getCarCost().getTotalPrice() * list.get(holder.getAdapterPosition()).getCarCount()));

        // Reads the "app_type" value from the "appType" preferences, defaulting to "mass". matches
        // is a full-string regex test, so only exactly "taxi" hides the reception line.
        SharedPreferences prefsApp = context.getSharedPreferences("appType", Context.MODE_PRIVATE);
        String appType = prefsApp.getString("app_type", "mass");
        if (appType.matches("taxi")) {
            holder.line_reception.setVisibility(View.GONE);
        } else {
            holder.line_reception.setVisibility(View.VISIBLE);
        }

        // The image URL is the base string resource plus the car's relative image path. Picasso
        // shows a placeholder while loading and a failure image if the load fails.
        String url = context.getString(R.string.url_main_images_cars) + list.get(holder.getAdapterPosition()).getImgUrl();
        Helper.logError("AdapterRVSelectCar", "img: " + url);
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder_failure)
                .into(holder.ivCar);
        // Raises the count by one while it differs from the maximum. The three cost texts are then
        // recomputed from the per-unit values captured at bind time, updating the row without
        // rebinding it.
        holder.ivAdd.setOnClickListener(view -> {
            if (list.get(holder.getAdapterPosition()).getCarCount() != NUMBER_PICKER_CAR_COUNT_MAX) {
                list.get(holder.getAdapterPosition()).setCarCount(list.get(holder.getAdapterPosition()).getCarCount() + 1);
                holder.tvCount.setText(String.valueOf(list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvReceptionCost.setText(Helper.addCommaToPriceInt((receptionCost) * list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvCarCost.setText(Helper.addCommaToPriceInt((tarrifCost) * list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvTotalCost.setText(Helper.addCommaToPriceInt(list.get(holder.getAdapterPosition()).getCarCost().getTotalPrice() * list.get(holder.getAdapterPosition()).getCarCount()));
                Helper.logWarning(TAG, "Add onClick (pureList)");
                // The listener recomputes the overall travel cost after the count change.
                listener.onShowTravelCost(pureList);
            }
        });
        // Lowers the count the same way while it differs from the minimum of 1, so a car row
        // cannot reach zero; removal goes through the close icon instead.
        holder.ivMinus.setOnClickListener(view -> {
            if (list.get(holder.getAdapterPosition()).getCarCount() != NUMBER_PICKER_CAR_COUNT_MIN) {
                list.get(holder.getAdapterPosition()).setCarCount(list.get(holder.getAdapterPosition()).getCarCount() - 1);
                holder.tvCount.setText(String.valueOf(list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvReceptionCost.setText(Helper.addCommaToPriceInt((receptionCost) * list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvCarCost.setText(Helper.addCommaToPriceInt((tarrifCost) * list.get(holder.getAdapterPosition()).getCarCount()));
                holder.tvTotalCost.setText(Helper.addCommaToPriceInt(list.get(holder.getAdapterPosition()).getCarCost().getTotalPrice() * list.get(holder.getAdapterPosition()).getCarCount()));
                Helper.logWarning(TAG, "Minus onClick (pureList)");
                listener.onShowTravelCost(pureList);
            }
        });

        Helper.logWarning(TAG, "onBind (pureList)");
        // Runs on every car-row bind, including rebinds while scrolling, so the listener
        // recomputes the total each time.
        listener.onShowTravelCost(pureList);
    }

    private void onBindAddCar(ViewHolderAdd holder) {
        // The add row does nothing itself; the listener opens whatever car selection it uses.
        holder.itemView.setOnClickListener(view -> listener.onHandleCarSelect());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Lets the owner request a cost recomputation without any row being bound or clicked.
     */
    public void setTotalPrice() {
        listener.onShowTravelCost(pureList);
    }

    /**
     * Returns pureList, not the list backing the rows.
     */
    public List<ObjCar> getCars() {
        return pureList;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add row, so list must hold an entry at index 0 for getItemCount
        // to include that row.
        return position == 0 ? TYPE_ADD_CAR : TYPE_CAR;
    }

    public class ViewHolderAdd extends RecyclerView.ViewHolder {

        public ViewHolderAdd(View view) {
            super(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvCapacity, tvCount;
        private ImageView ivCar, ivMinus, ivAdd, ivClose;
        private TextView tvReceptionCost, tvCarCost, tvTotalCost;
        private LinearLayout line_reception;

        public ViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_car_name);
            ivCar = view.findViewById(R.id.iv_car);
            tvCapacity = view.findViewById(R.id.tv_capacity);
            tvCount = view.findViewById(R.id.number_picker_tv_number_car_count);
            ivMinus = view.findViewById(R.id.number_picker_iv_minus_car_count);
            ivAdd = view.findViewById(R.id.number_picker_iv_add_car_count);
            ivClose = view.findViewById(R.id.iv_close);

            tvReceptionCost = view.findViewById(R.id.tv_reception_cost);
            tvCarCost = view.findViewById(R.id.tv_car_cost);
            tvTotalCost = view.findViewById(R.id.tv_total_price_of_this_car);

            line_reception = view.findViewById(R.id.line_reception);
        }
    }

    /**
     * Callbacks for the add row, the close icon, and cost recomputation after binds and count
     * changes.
     */
    public interface HandleCarSelect {
        void onHandleCarSelect();

        void onRemoveCar(int position);

        void onShowTravelCost(List<ObjCar> list);
    }
}
