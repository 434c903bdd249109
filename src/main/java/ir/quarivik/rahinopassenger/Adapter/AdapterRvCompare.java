/*
 * Shows two lists of facility names side by side, one column per car, in the rows of a
 * RecyclerView. The second list is optional: the two-argument constructor leaves it null, and
 * binding then treats it as an empty column. There is one row for each entry of the longer list. A
 * column whose list has no entry for a row is blanked, so the shorter list simply runs out early.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjFacilities;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvCompare extends RecyclerView.Adapter<AdapterRvCompare.Holder> {

    private Context context;
    private List<ObjFacilities> firstCarFacilities;
    /**
     * Stays null when the two-argument constructor is used; onBindViewHolder and getItemCount both
     * check for null before touching it.
     */
    private List<ObjFacilities> secondCarFacilities;

    public AdapterRvCompare(Context context, List<ObjFacilities> firstCarFacilities) {
        this.firstCarFacilities = firstCarFacilities;
        this.context = context;
    }

    public AdapterRvCompare(Context context, List<ObjFacilities> firstCarFacilities, List<ObjFacilities> secondCarFacilities) {
        this.firstCarFacilities = firstCarFacilities;
        this.secondCarFacilities = secondCarFacilities;
        this.context = context;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rv_compare, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Holders are recycled, so when the second list is null or too short for this row, both
        // its content and unit views are cleared; otherwise a reused row would keep an earlier
        // row's text.
        if (secondCarFacilities != null) {
            if (secondCarFacilities.size() > position) {
                holder.tvContent2.setText(secondCarFacilities.get(position).getName());
            } else {
                holder.tvContent2.setText("");
                holder.tvUnit2.setText("");
            }
        } else {
            holder.tvContent2.setText("");
            holder.tvUnit2.setText("");
        }

        // firstCarFacilities must be non-null. With 3 first-car entries and 5 second-car entries,
        // rows 3 and 4 get a blank first column.
        if (firstCarFacilities.size() > position)
            holder.tvContent1.setText(firstCarFacilities.get(position).getName());
        else {
            holder.tvContent1.setText("");
            holder.tvUnit1.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Example: 2 first-car and 4 second-car entries give 4 rows; a null second list gives the
        // first list's size.
        if (secondCarFacilities == null)
            return firstCarFacilities.size();
        else
            return (firstCarFacilities.size() > secondCarFacilities.size()) ? firstCarFacilities.size() : secondCarFacilities.size();
    }


    /**
     * Caches the five text views of layout_rv_compare once per inflated row; tvTitle is looked up
     * but never written by this adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView tvContent1;
        private TextView tvContent2;
        private TextView tvTitle;
        private TextView tvUnit1;
        private TextView tvUnit2;

        public Holder(View itemView) {
            super(itemView);
            tvContent1 = itemView.findViewById(R.id.rv_compare_tv_content1);
            tvContent2 = itemView.findViewById(R.id.rv_compare_tv_content2);
            tvTitle = itemView.findViewById(R.id.rv_compare_tv_title);
            tvUnit1 = itemView.findViewById(R.id.rv_compare_tv_content1_unit);
            tvUnit2 = itemView.findViewById(R.id.rv_compare_tv_content2_unit);
        }
    }
}
