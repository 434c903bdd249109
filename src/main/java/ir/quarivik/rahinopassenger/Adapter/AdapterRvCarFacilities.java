/*
 * Displays car facilities as plain rows, each with an icon, a name, a value and a unit taken from
 * one ObjFacilities. There is a single view type, so each holder created here is this class's
 * ViewHolder, and binding only copies the fields of the item at that position into its views. The
 * adapter keeps the list it is given and reads it directly, so the caller must notify it of any
 * change to that list.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjFacilities;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvCarFacilities extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ObjFacilities> list;
    private Context context;

    public AdapterRvCarFacilities(List<ObjFacilities> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are inflated with the inflater from the stored context, attached to the parent's
        // layout params but not added to it.
        final View view = inflater.inflate(R.layout.layout_rv_facilities, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // This cast always holds, because onCreateViewHolder only ever returns this ViewHolder
        // type.
        ViewHolder facilitiesHolder = ((ViewHolder) holder);
        // The value from getImage is used directly as a drawable resource id.
        facilitiesHolder.ivIcon.setImageResource(list.get(position).getImage());
        facilitiesHolder.tvName.setText(list.get(position).getName());
        facilitiesHolder.tvValue.setText(list.get(position).getValue());
        facilitiesHolder.tvUnit.setText(list.get(position).getUnit());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName,tvValue,tvUnit;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.rv_facilities_iv_image);
            tvName = view.findViewById(R.id.rv_facilities_tv_name);
            tvValue = view.findViewById(R.id.rv_facilities_tv_value);
            tvUnit = view.findViewById(R.id.rv_facilities_tv_unit);
        }
    }
}
