/*
 * Shows each ObjReception as a card that switches between a compact unselected look and an
 * expanded selected look with count, unit price and line total. Select and Edit open
 * FrgBtmDialogSeekBar with the row's data. The dialog's submit callback writes count, price and
 * type back into the same ObjReception, reports the whole list through ShowTotalPrice and redraws
 * every row. Delete resets count and price to zero and marks the row NotSelected. The list is
 * stored by reference, so changes made here are visible to whoever holds that list.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjReception;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.fragment.FrgBtmDialogSeekBar;

import java.util.List;

public class AdapterRvReception extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor. The dialog callbacks and the delete button change it in
     * place, and it is handed back whole to the listener.
     */
    private List<ObjReception> receptions;
    /**
     * Must be an AppCompatActivity, because the Select and Edit handlers cast it to reach the
     * support FragmentManager.
     */
    private Context context;
    /**
     * Called after every change to a row's count, so the host can recompute a total over all rows.
     */
    private ShowTotalPrice listener;

    public AdapterRvReception(List<ObjReception> receptions, Context context, ShowTotalPrice listener) {
        this.receptions = receptions;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_reception, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        final ViewHolder cvHolder = (ViewHolder) holder;
        final ObjReception reception = receptions.get(position);

        String name = reception.getName();
        int perPrice = reception.getPerPrice();

        cvHolder.tvName.setText(name);
        cvHolder.tvNameUnselected.setText(name);
        cvHolder.tvPerPrice.setText(Helper.addCommaToPriceInt(perPrice));
        cvHolder.tvCount.setText(String.valueOf(reception.getCount()));
        // The line total is count times unit price, computed here rather than taken from the price
        // stored on the item. For count 3 and unit price 15000, the value 45000 is passed through
        // Helper.addCommaToPriceInt.
        cvHolder.tvPrice.setText(Helper.addCommaToPriceInt(reception.getCount() * perPrice));

        // Listeners are set again on every bind, so a recycled holder acts on the item now at this
        // position rather than on the one it showed before.
        cvHolder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();

                // The dialog starts from the row's current count. On submit it returns the chosen
                // value and price, which replace the item's fields before the listener is told and
                // every row is redrawn.
                FrgBtmDialogSeekBar.newInstance(reception.getId(),
                        reception.getName(),
                        reception.getPerPrice(),
                        reception.getCount(),
                        reception.getReceptionContents(),
                        cvHolder,
                        new FrgBtmDialogSeekBar.SubmitClicked() {
                            @Override
                            public void onSubmitClicked(int id, int value, int price) {
                                reception.setCount(value);
                                reception.setPrice(price);
                                reception.setType(ObjReception.Type.Selected);
                                listener.onShowTotalPrice(receptions);
                                notifyDataSetChanged();
                            }
                        }).show(fm, "SeekBar");
            }
        });

        // Edit opens the same dialog as Select. It can only be reached in the Selected look, where
        // btnSelect is hidden and layoutBtns is shown.
        cvHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();

                FrgBtmDialogSeekBar.newInstance(
                        reception.getId(),
                        reception.getName(),
                        reception.getPerPrice(),
                        reception.getCount(),
                        reception.getReceptionContents(),
                        cvHolder,
                        new FrgBtmDialogSeekBar.SubmitClicked() {
                            @Override
                            public void onSubmitClicked(int id, int value, int price) {
                                reception.setCount(value);
                                reception.setPrice(price);
                                reception.setType(ObjReception.Type.Selected);
                                listener.onShowTotalPrice(receptions);
                                notifyDataSetChanged();
                            }
                        }).show(fm, "SeekBar");

            }
        });
        cvHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the row sets count and price to zero, so its line total becomes 0 and
                // the redraw drops it back to the unselected look.
                reception.setCount(0);
                reception.setPrice(0);
                reception.setType(ObjReception.Type.NotSelected);
                notifyDataSetChanged();
                listener.onShowTotalPrice(receptions);
            }
        });

        // Runs after the text and listeners are set, so the visibility of every part matches the
        // item's current type.
        setType(cvHolder, reception.getType());

    }

    @Override
    public int getItemCount() {
        return receptions.size();
    }

    /**
     * Each branch sets every toggled view explicitly, because a recycled holder may still carry
     * the other look. type must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    private void setType(ViewHolder cvHolder, ObjReception.Type type) {
        switch (type) {
            case Selected:
                cvHolder.layoutSelected.setVisibility(View.VISIBLE);
                cvHolder.layoutUnselected.setVisibility(View.GONE);
                cvHolder.layoutBtns.setVisibility(View.VISIBLE);
                cvHolder.btnSelect.setVisibility(View.GONE);
                cvHolder.layout.setBackgroundResource(R.drawable.selected_reception_bg);
                cvHolder.layoutCount.setVisibility(View.VISIBLE);
                cvHolder.layoutPrice.setVisibility(View.VISIBLE);
                cvHolder.divider1.setVisibility(View.VISIBLE);
                cvHolder.divider2.setVisibility(View.VISIBLE);
                cvHolder.divider3.setVisibility(View.VISIBLE);
                cvHolder.layoutTop.setVisibility(View.VISIBLE);
                cvHolder.space.setVisibility(View.GONE);
                break;
            case NotSelected:
                cvHolder.layoutSelected.setVisibility(View.GONE);
                cvHolder.layoutUnselected.setVisibility(View.VISIBLE);
                cvHolder.layoutBtns.setVisibility(View.GONE);
                cvHolder.layout.setBackgroundResource(R.drawable.unselected_reception_bg);
                cvHolder.layoutCount.setVisibility(View.GONE);
                cvHolder.layoutPrice.setVisibility(View.GONE);
                cvHolder.btnSelect.setVisibility(View.VISIBLE);
                cvHolder.divider1.setVisibility(View.GONE);
                cvHolder.divider2.setVisibility(View.GONE);
                cvHolder.divider3.setVisibility(View.GONE);
                cvHolder.layoutTop.setVisibility(View.GONE);
                cvHolder.space.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Looks up all views once when the row is created, so binding only sets text, listeners and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvCount;
        private TextView tvPrice;
        private TextView tvPerPrice;
        private CardView cv;
        private Button btnDelete;
        private Button btnSelect;
        private Button btnEdit;
        private LinearLayout layoutBtns;
        private LinearLayout layout;
        private LinearLayout layoutPrice;
        private LinearLayout layoutCount;
        private View divider1;
        private View divider2;
        private View divider3;
        private RelativeLayout layoutSelected;
        private RelativeLayout layoutUnselected;
        private TextView tvNameUnselected;
        private LinearLayout layoutTop;
        private Space space;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.rv_reception_tv_name);
            tvCount = v.findViewById(R.id.tv_count);
            tvPrice = v.findViewById(R.id.tv_price);
            tvPerPrice = v.findViewById(R.id.tv_per_price);
            cv = v.findViewById(R.id.rv_reception_cv);
            btnDelete = v.findViewById(R.id.btn_delete);
            btnSelect = v.findViewById(R.id.btn_select);
            btnEdit = v.findViewById(R.id.btn_edit);
            layoutBtns = v.findViewById(R.id.layout_btns);
            layout = v.findViewById(R.id.rv_reception_layout);
            layoutPrice = v.findViewById(R.id.layout_price);
            layoutCount = v.findViewById(R.id.layout_count);
            divider1 = v.findViewById(R.id.divider1);
            divider2 = v.findViewById(R.id.divider2);
            divider3 = v.findViewById(R.id.divider3);
            layoutSelected = v.findViewById(R.id.layout_reception_name);
            layoutUnselected = v.findViewById(R.id.layout_reception_name_unselected);
            tvNameUnselected = v.findViewById(R.id.rv_reception_tv_name_unselected);
            layoutTop = v.findViewById(R.id.layout_top);
            space = v.findViewById(R.id.space);
        }
    }

    /**
     * Implemented by the host. It receives the full list, not only the row that changed.
     */
    public interface ShowTotalPrice {
        void onShowTotalPrice(List<ObjReception> receptionList);
    }

    public enum Type {
        Selected, NotSelected
    }

}
