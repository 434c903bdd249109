/*
 * Fills a navigation drawer list from ObjMenu entries: entries whose type is 2 get a logo row, and
 * every other entry gets an icon-and-name row whose tap action is chosen by the entry id. Most row
 * actions start another screen and then ask the host, through the CloseDrawer callback, to close
 * the drawer. RecyclerView reuses row views, so each bind first resets the icon tint and text
 * color, then sets the credit strip visibility and the click listener again for that id. The
 * context passed in must be an AppCompatActivity, because the constructor casts it and the logout
 * path finishes it.
 */
package ir.quarivik.rahinopassenger.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Activity.ActivityFavoriteAddresses;
import ir.quarivik.rahinopassenger.Activity.ActivityInviteFriends;
import ir.quarivik.rahinopassenger.Activity.ActivityLogin;
import ir.quarivik.rahinopassenger.Activity.ActivityProfile;
import ir.quarivik.rahinopassenger.Activity.ActivitySupport;
import ir.quarivik.rahinopassenger.Activity.ActivityTravels;
import ir.quarivik.rahinopassenger.Activity.LostActivity;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjMenu;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.List;

public class AdapterRvMainMenu extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int CREDIT_INDEX = 1;
    private Context context;
    private List<ObjMenu> list;
    private Activity activity;
    private CloseDrawer closeDrawer;
    private ObjUser user;

    public AdapterRvMainMenu(List<ObjMenu> list, Context context, CloseDrawer closeDrawer) {
        this.list = list;
        this.context = context;
        // The cast throws ClassCastException when the context is not an AppCompatActivity, so this
        // adapter can only be built from such an activity.
        this.activity = (AppCompatActivity) context;
        this.closeDrawer = closeDrawer;
        this.user = Database.userLoad(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;
        // The view type values come from getItemViewType, which returns 2 only for type-2 entries
        // and 1 otherwise; the two methods have to stay in step or the casts in onBindViewHolder
        // fail.
        switch (viewType) {

            case 2:
                itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_ark, parent, false);
                return new ViewHolderLogo(itemView);

            default:
                itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_main_menu, parent, false);
                return new ViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Reading the type again picks the holder class to cast to; case 2 is the logo row and
        // takes no per-item data.
        int viewType = getItemViewType(position);
        switch (viewType){

            case 2:
                final ViewHolderLogo viewHolderLogo = (ViewHolderLogo) holder;


                break;
            case 1:
                final ViewHolder viewHolder = (ViewHolder) holder;
                // The icon is a drawable resource id, used both as the image and as its own
                // placeholder, so the row shows the icon at once while Picasso loads it.
                Picasso.get().load(list.get(position).getIcon()).placeholder(list.get(position).getIcon()).into(viewHolder.nav_iv_icon);
                viewHolder.nav_tv_name.setText(list.get(position).getName());
                // A reused holder may still carry the primary-color tint from a checked row, so
                // tint and text color are restored to the values captured when the holder was
                // created, before any id case runs.
                viewHolder.nav_iv_icon.clearColorFilter();
                viewHolder.nav_tv_name.setTextColor(viewHolder.defaultTextColors);

                // The credit strip has its own listener that closes the drawer and opens the
                // payment method flow with a null second argument; it only takes taps where the
                // strip is visible, which is id 1.
                viewHolder.layoutCredit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeDrawer.onCloseDrawer();
                        Helper.paymentMethod(context, null);
                    }
                });
                // Each id sets the strip visibility and replaces the row listener; an id outside 0
                // to 9 changes neither, so a reused row keeps whatever its previous binding set.
                switch (list.get(position).getId()) {

                    // Id 0 only closes the drawer, and is drawn in the primary color when the
                    // entry is checked and its icon resolves to a drawable.
                    case 0:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            closeDrawer.onCloseDrawer();
                        });
                        if (list.get(position).isChecked() && context.getDrawable(list.get(position).getIcon()) != null) {
                            viewHolder.nav_iv_icon.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                            viewHolder.nav_tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        }
                        break;

                    case 1:
                        // For id 1 both the visible strip and the whole row lead to the same
                        // payment method flow.
                        viewHolder.layoutCredit.setVisibility(View.VISIBLE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            closeDrawer.onCloseDrawer();
                            Helper.paymentMethod(context, null);
                        });
                        break;

                    case 2:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ActivityProfile.class);
                            // ActivityProfile is opened with the edit-profile activity type as its
                            // extra.
                            intent.putExtra(ActivityProfile.EXTRA_ACTIVITY_TYPE, ActivityProfile.ACTIVITY_TYPE_EDIT_PROFILE);
                            context.startActivity(intent);
                            closeDrawer.onCloseDrawer();
                        });
                        break;

                    case 3:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ActivityTravels.class);
                            context.startActivity(intent);
                            closeDrawer.onCloseDrawer();
                        });
                        break;

                    case 4:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ActivityFavoriteAddresses.class);
                            context.startActivity(intent);
                            closeDrawer.onCloseDrawer();
                        });
                        break;

                    case 5:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        // Id 5 shows a warning popup with the gift block text and leaves the
                        // drawer open; its button dismisses through the static Helper.dialog
                        // field, which has to still refer to this popup.
                        viewHolder.itemView.setOnClickListener(view -> Helper.popUpWarning(context, "", context.getString(R.string.gift_block_text), "باشه", 27, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Helper.dialog.dismiss();
                            }
                        }));
                        break;

                    case 6:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ActivitySupport.class);
                            context.startActivity(intent);
                            closeDrawer.onCloseDrawer();
                        });
                        break;

                    case 7:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(context, ActivityInviteFriends.class);
                            context.startActivity(intent);
                            closeDrawer.onCloseDrawer();
                        });
                        break;

                    case 8:
                        // Logout asks for confirmation first; on yes it clears the stored user,
                        // opens the login screen and calls finishAffinity, so the activities below
                        // in the task finish too and back cannot return to the signed-in screens.
                        viewHolder.itemView.setOnClickListener(view -> Helper.dialogAsk(context, "آيا مي خواهيد از حساب کاربري تان خارج شويد؟", "بله", "خير", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Database.userLogout(context);
                                Intent intent = new Intent(context, ActivityLogin.class);
                                context.startActivity(intent);
                                activity.finishAffinity();

                            }
                        }));
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        break;

                    case 9:
                        viewHolder.layoutCredit.setVisibility(View.GONE);
                        viewHolder.itemView.setOnClickListener(view -> {
                            context.startActivity(new Intent(context, LostActivity.class));
                            closeDrawer.onCloseDrawer();
                        });
                        break;
                }

                break;

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 2 maps to the logo view type; every other type value, unknown ones included,
        // is drawn as a normal menu row.
        if (list.get(position).getType() != 2) {
            return 1;
        } else {
            return 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView nav_iv_icon;
        private TextView nav_tv_name;
        private LinearLayout layoutCredit;
        /**
         * Captured right after inflation, before any tint is applied, so binding can restore the
         * layout's own text colors.
         */
        private ColorStateList defaultTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nav_tv_name = itemView.findViewById(R.id.navmenu_tv_name);
            defaultTextColors = nav_tv_name.getTextColors();
            nav_iv_icon = itemView.findViewById(R.id.navmenu_iv_icon);
            layoutCredit = itemView.findViewById(R.id.layout_credit);
        }
    }

    /**
     * Holds the logo image of the type-2 row; binding sets nothing on it, so that row shows the
     * layout as inflated.
     */
    public class ViewHolderLogo extends RecyclerView.ViewHolder {
        private ImageView ark_logo;
        public ViewHolderLogo(@NonNull View itemView) {
            super(itemView);

            ark_logo=itemView.findViewById(R.id.main_iv_ark);


        }

    }


    /**
     * Implemented by the host that owns the drawer; the adapter calls it after most row taps and
     * after a credit strip tap.
     */
    public interface CloseDrawer {
        void onCloseDrawer();
    }

}
