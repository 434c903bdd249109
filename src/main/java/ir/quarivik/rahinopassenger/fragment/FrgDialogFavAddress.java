/*
 * Shows a dialog for adding, editing or deleting one saved favourite address, with the mode chosen
 * by DialogFavAddressType. The type and address travel in the fragment arguments, so onAttach can
 * restore them when Android rebuilds the dialog. Each button sends one form request through
 * WebService with the stored mobile and password credentials. On success, returned addresses are
 * saved to the local Database and the host activity finishes with RESULT_OK.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.mapbox.mapboxsdk.geometry.LatLng;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.List;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgDialogFavAddress extends DialogFragment {

    private Context context;
    /**
     * Set in onAttach. It picks the labels in onCreateView and the branch that each button click
     * takes.
     */
    DialogFavAddressType type;
    /**
     * Coordinates are copied once from the given address. Add and edit send them as glat and glng,
     * so the dialog never changes the location.
     */
    private LatLng target;
    private ObjLocation address;
    private WebService webService;
    private Database db;

    /**
     * Android rebuilds the dialog with this constructor; onAttach takes the type and address back
     * from the arguments.
     */
    public FrgDialogFavAddress() {
        // Both constructors reach this line, so db is ready in every instance, including one that
        // Android recreates.
        db = new Database();
    }

    /**
     * The address must be non-null. onAttach copies its coordinates into target, and they are sent
     * unchanged on add and edit; only the title and address text come from the input fields.
     */
    public FrgDialogFavAddress(DialogFavAddressType type, ObjLocation address) {
        this();
        // Stores the values as serializable arguments rather than only in fields, so they survive
        // recreation. The enum and ObjLocation must be Serializable.
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", type);
        arguments.putSerializable("address", address);
        setArguments(arguments);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Reading the arguments here runs before onCreateView, so type and address are set before
        // any view uses them.
        type = (DialogFavAddressType) requireArguments().getSerializable("type");
        address = (ObjLocation) requireArguments().getSerializable("address");
        target = new LatLng(address.getLat(), address.getLng());
        webService = new WebService(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window is the value of Helper.width minus Helper.dpToPx(48), and its height wraps
        // the content. For example, 1080 and 144 give a width of 936.
        int width = Helper.width(context);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - Helper.dpToPx(48, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fav_address, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background leaves only the inflated layout's own background
            // showing.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView tvTitle = view.findViewById(R.id.difav_tv_title);
        Button btnEdit = view.findViewById(R.id.difav_btn_edit);
        Button btnDelete = view.findViewById(R.id.difav_btn_delete);
        EditText etName = view.findViewById(R.id.difav_et_name);
        EditText etHint = view.findViewById(R.id.difav_et_hint);
        ImageView ivIcon = view.findViewById(R.id.difav_iv_icon);

        // The address text is prefilled in both modes; the title field is filled only in Edit
        // mode.
        etHint.setText(address.getAddress());

        // Both modes reuse the same two buttons. In Add mode btnEdit submits the new address and
        // btnDelete acts as cancel.
        if (type == DialogFavAddressType.Add) {
            btnEdit.setText(getString(R.string.add_address));
            btnDelete.setText(getString(R.string.cancel));
            tvTitle.setText(getString(R.string.add_fav_address));
            ivIcon.setImageResource(R.drawable.ic_add_plus_button);
        } else {
            btnEdit.setText(getString(R.string.edit_address));
            btnDelete.setText(getString(R.string.delete));
            tvTitle.setText(getString(R.string.edit_address));
            etName.setText(address.getTitle());
        }

        btnDelete.setOnClickListener(v -> {
            // In Add mode nothing has been saved yet, so this button only closes the dialog.
            if (type == DialogFavAddressType.Add)
                dismiss();
            else {
                // In Edit mode the request runs only from the confirm callback of
                // Helper.dialogAsk.
                Helper.dialogAsk(context, "آیا از حذف این آدرس مطمئنید؟", "حذف آدرس", "لغو", v1 -> {
                    String url = context.getString(R.string.url_main) + "users/delete_favorite_address";
                    // Copies the credential map into a new HashMap, so adding keys leaves the
                    // source map unchanged. The address id is sent under the key "address".
                    HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
                    params.put("address", String.valueOf(address.getId()));

                    Helper.popUpProgress(context);
                    webService.Request(url, params, (isSuccess, response) -> {
                        // The progress popup closes on every response. On failure the confirm
                        // dialog and this dialog stay open.
                        Helper.progress.dismiss();
                        if (isSuccess) {
                            Helper.dialogAsk.dismiss();
                            // The casts need the fragment's context to be an Activity. Finishing
                            // it with RESULT_OK reports the deletion to whatever started it.
                            dismiss();
                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        }
                    });
                });
            }
        });

        btnEdit.setOnClickListener(v -> {
            if (type == DialogFavAddressType.Add) {
                String title = etName.getText().toString();
                // This local hides the address field, which is why the edit branch below uses
                // this.address to get the id.
                String address = etHint.getText().toString();

                String url = context.getString(R.string.url_main) + "users/add_favorite_address";
                HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
                params.put("title", title);
                params.put("address", address);
                // The coordinates come from target, not from the text fields.
                params.put("glat", String.valueOf(target.getLatitude()));
                params.put("glng", String.valueOf(target.getLongitude()));

                Helper.popUpProgress(context);
                webService.Request(url, params, (isSuccess, response) -> {
                    Helper.progress.dismiss();
                    if (isSuccess) {
                        try {
                            JSONObject js = new JSONObject(response.toString());
                            // Turns the returned favorite_address array into ObjLocation entries
                            // and saves each one locally.
                            List<ObjLocation> arr = WebService.parseAddresses(js.optJSONArray("favorite_address"));
                            for (ObjLocation i : arr)
                                db.favAddressSave(i);

                            ((Activity) context).setResult(Activity.RESULT_OK);
                            ((Activity) context).finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                String title = etName.getText().toString();
                String address = etHint.getText().toString();

                String url = context.getString(R.string.url_main) + "users/edit_favorite_address";
                HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
                // For edit, the id goes under "favorite_address", while delete sends it under
                // "address".
                params.put("favorite_address", String.valueOf(this.address.getId()));
                params.put("title", title);
                params.put("address", address);
                params.put("glat", String.valueOf(target.getLatitude()));
                params.put("glng", String.valueOf(target.getLongitude()));

                Helper.popUpProgress(context);
                webService.Request(url, params, (isSuccess, response) -> {
                    Helper.progress.dismiss();
                    if (isSuccess) {
                        try {
                            JSONObject js = new JSONObject(response.toString());
                            List<ObjLocation> arr = WebService.parseAddresses(js.optJSONArray("favorite_address"));
                            for (ObjLocation i : arr)
                                db.favAddressSave(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // These calls sit after the catch. A successful edit closes everything
                        // even if parsing or saving the response failed.
                        dismiss();
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                });
            }
        });

        return view;
    }

    /**
     * Add and Edit choose the labels, the icon and the endpoint: add, or edit and delete.
     */
    public enum DialogFavAddressType {
        Add,
        Edit
    }

    public interface EditAddressListener {
        void onAddressAdded(ObjLocation address);

        void onAddressEdited(ObjLocation address);

        void onAddressDeleted(ObjLocation address);
    }
}
