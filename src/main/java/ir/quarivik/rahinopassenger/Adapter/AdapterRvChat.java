/*
 * Shows chat messages in two layouts picked by each message's type: 1 gives a received bubble
 * whose avatar comes from the driver-images URL, and any other value gives a sent bubble whose
 * avatar comes from the avatar-images URL. getItemViewType returns the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder repeats the same switch to cast the holder,
 * so both switches must keep the same cases or the cast fails. addMessage appends to the shared
 * list and notifies only that insertion.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjChat;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class AdapterRvChat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ObjChat> data;

    public AdapterRvChat(Context context, List<ObjChat> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Type 2 and any unknown type both get the sent layout, so an unexpected value still
        // yields a holder instead of throwing.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_received_chat, parent, false);
                return new ViewHolderReceived(view);

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_sent_chat, parent, false);
                return new ViewHolderSent(view);

            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_sent_chat, parent, false);
                return new ViewHolderSent(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Case 2 and default share one branch here, matching onCreateViewHolder, so every holder
        // that is not type 1 is a ViewHolderSent and the cast holds.
        switch (viewType) {
            case 1:
                ViewHolderReceived viewHolderReceived = (ViewHolderReceived) holder;
                viewHolderReceived.tvMessage.setText(data.get(position).getMessage());
                viewHolderReceived.tvDate.setText(data.get(position).getDate());

                // The driver-images base string is joined with the message's driver avatar; the
                // profile drawable shows while loading and when the load fails.
                String imgDriver = context.getString(R.string.url_driver_images) + data.get(position).getAvatarDriver();
                // The composed URL is logged through Helper.logError on every bind of a received
                // message.
                Helper.logError("AdapterRVChat", "img: " + imgDriver);

                Picasso.get().load(imgDriver)
                        .error(R.drawable.img_profile_avatar)
                        .placeholder(R.drawable.img_profile_avatar)
                        .into(viewHolderReceived.avatar);
                break;

            case 2:
            default:
                ViewHolderSent viewHolderSent = (ViewHolderSent) holder;
                viewHolderSent.tvMessage.setText(data.get(position).getMessage());
                viewHolderSent.tvDate.setText(data.get(position).getDate());

                // Sent messages use the avatar-images base with the message's own avatar field
                // instead of the driver one.
                String img = context.getString(R.string.url_avatar_images) + data.get(position).getAvatar();
                Helper.logError("AdapterRVChat", "img: " + img);

                Picasso.get().load(img)
                        .error(R.drawable.img_profile_avatar)
                        .placeholder(R.drawable.img_profile_avatar)
                        .into(viewHolderSent.avatar);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Logged each time RecyclerView asks for the count, which can happen many times per layout
        // pass.
        Helper.logError("Tester", "size: " + data.size());
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message type doubles as the view type, so RecyclerView keeps separate recycling
        // pools for received and sent rows.
        return data.get(position).getType();
    }

    public class ViewHolderSent extends RecyclerView.ViewHolder {
        private TextView tvMessage;
        private TextView tvDate;
        private CircleImageView avatar;

        public ViewHolderSent(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.text_message_body);
            tvDate = itemView.findViewById(R.id.text_message_time);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }

    public class ViewHolderReceived extends RecyclerView.ViewHolder {
        private TextView tvMessage;
        private TextView tvDate;
        private CircleImageView avatar;

        public ViewHolderReceived(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.text_message_body);
            tvDate = itemView.findViewById(R.id.text_message_time);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }

    /**
     * Appends to the list shared with the caller; example: with 5 messages the new one lands at
     * index 5, and only position 5 is reported as inserted, so no other row is rebound.
     */
    public void addMessage(ObjChat chat) {
        data.add(chat);
        notifyItemInserted(data.size() - 1);
    }
}
