/*
 * Lists ObjReceptionContent items as a name and an icon. Each icon is loaded with Picasso from a
 * base URL held in a string resource, joined with the item's icon path.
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

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjReceptionContent;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvReceptionContents extends RecyclerView.Adapter {
    private Context context;
    private List<ObjReceptionContent> list;

    public AdapterRvReceptionContents(Context context, List<ObjReceptionContent> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View v = LayoutInflater.from(context).inflate(R.layout.item_reception_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvName.setText(list.get(position).getName());

        Helper.logDebug("AdapterRvReceptionContents", "image: "+context.getString(R.string.url_main_images_receptions) + list.get(position).getIconURL());

        // The URL is the resource string followed directly by getIconURL(), with nothing inserted
        // between them. The placeholder shows while loading and the failure image shows if the
        // load fails. Picasso cancels any earlier request for the same ImageView, so a recycled
        // row does not end up with a stale icon.
        Picasso.get().load(context.getString(R.string.url_main_images_receptions) + list.get(position).getIconURL())
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder_failure)
                .into(viewHolder.ivImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the name and icon views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivImage;

        public ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tv_reception_content_name);
            ivImage = v.findViewById(R.id.iv_reception_content_icon);
        }
    }
}
