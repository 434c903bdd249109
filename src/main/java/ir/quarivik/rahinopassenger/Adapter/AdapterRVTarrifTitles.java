/*
 * Lists tariff groups as tappable title cards, and a group whose selected flag is set gets the
 * selected background. Tapping a title that is not selected passes that group's
 * ObjectTarrifContent list and its adapter position to TarrifTitleClicks. The click handler does
 * not change any selected flags itself, so the highlight only moves when the flags in the shared
 * list change and the adapter is told to rebind.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Pojo.ObjectTarrif;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrifContent;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRVTarrifTitles extends RecyclerView.Adapter<AdapterRVTarrifTitles.Holder> {

    private List<ObjectTarrif> data;
    private TarrifTitleClicks tarrifTitleClicks;

    public AdapterRVTarrifTitles(List<ObjectTarrif> data, TarrifTitleClicks tarrifTitleClicks) {
        this.data = data;
        this.tarrifTitleClicks = tarrifTitleClicks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tarrif_title, parent, false);
        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        // Both background branches are always applied, because a recycled holder keeps whatever
        // background it was last given.
        if (data.get(position).isSelected())
            holder.layout.setBackgroundResource(R.drawable.selected_reception_bg);
        else
            holder.layout.setBackgroundResource(R.drawable.unselected_reception_bg);
        holder.tv.setText(data.get(position).getTitle());
        holder.cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title that is already selected does nothing. The position is read at
                // tap time rather than taken from the bind parameter.
                if (!data.get(holder.getAdapterPosition()).isSelected()) {
                    tarrifTitleClicks.onTarrifTitleClick(data.get(holder.getAdapterPosition()).getTarrifs(), holder.getAdapterPosition());
                }

            }
        });

    }

    /**
     * Clears every flag and then sets the one at position, so afterwards exactly one group is
     * marked. notifyDataSetChanged rebinds every row so the backgrounds follow the flags.
     */
    private void checkThis(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(false);
        }
        data.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView tv;
        private CardView cv;
        private RelativeLayout layout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_tarrif_title_tv);
            cv = itemView.findViewById(R.id.item_tarrif_title_cv);
            layout = itemView.findViewById(R.id.item_tarrif_title_layout);
        }
    }

    public interface TarrifTitleClicks {
        public void onTarrifTitleClick(List<ObjectTarrifContent> tarrifs,int position);
    }

}
