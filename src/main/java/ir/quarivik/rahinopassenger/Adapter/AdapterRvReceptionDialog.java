/*
 * Shows the title and count of each ObjectReception in a RealmList, in list order, one
 * item_reception row each.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectReception;
import ir.quarivik.rahinopassenger.R;

public class AdapterRvReceptionDialog extends RecyclerView.Adapter<AdapterRvReceptionDialog.Holder> {

    /**
     * Held by reference and read on every bind and for the item count. Changes to the list appear
     * on screen only after the adapter is notified.
     */
    private RealmList<ObjectReception> data;

    public AdapterRvReceptionDialog(RealmList<ObjectReception> objectReceptions) {
        data = objectReceptions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reception, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Logs position, id, title and count of each bound row under the tag
        // FrgShowSelectedReception.
        Helper.logDebug("FrgShowSelectedReception", position + "] id:" + data.get(position).getId() + " / title :" + data.get(position).getTitle() + " / count:" + data.get(position).getCount());

        holder.titleTV.setText(data.get(position).getTitle());
        // The count is converted to text with String.valueOf; an int passed straight to setText
        // would be read as a string resource id.
        holder.countTV.setText(String.valueOf(data.get(position).getCount()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the icon, title and count views once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView titleTV, countTV;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_reception_icon);
            titleTV = itemView.findViewById(R.id.item_reception_title);
            countTV = itemView.findViewById(R.id.item_reception_count);
        }
    }
}
