/*
 * Shows the passenger's lost-thing reports fetched from the server and lets them register a new
 * one through a dialog with an optional photo. onCreate wires the views, starts the first fetch
 * and registers two result launchers that share one callback shape: each stores the returned image
 * in the uri field and draws it into ivAddPhoto. showOrderDialog resets uri and lost_type_selected
 * and points tvObjects, tvPerson and ivAddPhoto at the new dialog's views, so the clicks routed
 * through onClick and the launcher callbacks act on that dialog. Submitting sends either a plain
 * request or an image request, depending on uri. On success it closes the dialog and calls
 * fetchData again to rebuild the list.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Adapter.AdapterRVLostThings;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjLostThings;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LostActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rv_orders;
    /**
     * Image picked for the open dialog, set by the launcher callbacks and read on submit; null
     * means the request goes out without an image.
     */
    Uri uri = null;
    ImageView ivAddPhoto;
    ActivityResultLauncher<Intent> takeCameraResultLauncher;
    ActivityResultLauncher<Intent> chooseFromGalleryResultLauncher;
    /**
     * Type sent as lost_type_selected; it is only ever "objects" or "person", set by the dialog
     * toggles in onClick.
     */
    String lost_type_selected = "objects";
    TextView tvObjects;
    TextView tvPerson;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_second_travels);
        initViews();
        fetchData();
        // Both launchers are registered inside onCreate, before the activity starts, which the
        // Activity Result API requires; registering later would throw.
        takeCameraResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On a cancelled or empty result getImageUri returns null, so uri is cleared
                    // and Picasso shows only the placeholder. A later submit then skips the image.
                    uri = getImageUri(result.getResultCode(), result.getData());
                    ivAddPhoto.setBackgroundResource(0);
                    Picasso.get().load(uri).placeholder(R.drawable.ic_image_search).into(ivAddPhoto);
                });
        chooseFromGalleryResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    uri = getImageUri(result.getResultCode(), result.getData());
                    ivAddPhoto.setBackgroundResource(0);
                    Picasso.get().load(uri).placeholder(R.drawable.ic_image_search).into(ivAddPhoto);
                });
    }

    private void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.losts));

        FloatingActionButton support_call_btn = findViewById(R.id.support_call_btn);
        support_call_btn.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_add_on_primary));
        support_call_btn.setOnClickListener(this);

        findViewById(R.id.back_imgb).setOnClickListener(this);

        rv_orders = findViewById(R.id.rv_orders);

        findViewById(R.id.img_call).setOnClickListener(this);

    }

    private void fetchData() {
        WebService web = new WebService(this);
        Helper.popUpProgress(this);
        // The base URL depends on the user's chosen activity: url_main when it matches "mass" in
        // full (matches is a whole-string regex), otherwise url_main_taxi. The path is then
        // appended.
        String url = this.getString(Database.getUserActivityChoosen(this).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "lost_things";
        // The credential map is copied into a new HashMap before it is sent.
        web.Request(url, new HashMap<>(Database.mobilePassword(this)), (success, res) -> {

            // The progress popup is dismissed before success is checked, so it also closes when
            // the request fails; on failure the current list is left as it is.
            Helper.progress.dismiss();
            if (success) {
                // Parse response if request was successful
                try {
                    JSONObject jsonMain = new JSONObject(res.toString());
                    JSONArray data = jsonMain.optJSONArray("content");
                    List<ObjLostThings> items = new ArrayList<>();
                    // A missing "content" array makes the loop bound 0, so an empty adapter is set
                    // and the list shows no rows.
                    for (int i = 0; i < (data != null ? data.length() : 0); i++) {
                        JSONObject jsonObject = data.getJSONObject(i);
                        ObjLostThings lost = new ObjLostThings();
                        lost.setId(jsonObject.optString("id"));
                        lost.setDate(jsonObject.optString("date"));
                        lost.setDesc(jsonObject.optString("desc"));
                        lost.setImage(jsonObject.optString("image"));
                        lost.setType(jsonObject.optString("type"));
                        lost.setTitle(jsonObject.optString("title"));
                        items.add(lost);
                    }

                    AdapterRVLostThings adapter = new AdapterRVLostThings(this, items);
                    rv_orders.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void showOrderDialog() {
        // Each new dialog starts with "objects" as the selected type and no image.
        lost_type_selected = "objects";
        // Clearing uri here keeps an image picked for an earlier dialog from being uploaded with
        // this one.
        uri = null;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reg_lost);
        dialog.setCancelable(true);

        // These fields are reassigned for every dialog, because onClick's tv_objects and tv_person
        // branches restyle whichever views they point at.
        tvObjects = dialog.findViewById(R.id.tv_objects);
        tvObjects.setOnClickListener(this);
        tvPerson = dialog.findViewById(R.id.tv_person);
        tvPerson.setOnClickListener(this);

        EditText et_title = dialog.findViewById(R.id.et_title);
        EditText et_description = dialog.findViewById(R.id.et_description);
        // The launcher callbacks draw into this field, so the picked image lands in the dialog
        // that is currently open.
        ivAddPhoto = dialog.findViewById(R.id.iv_add_photo);
        ivAddPhoto.setOnClickListener(this);

        Button accept_btn = dialog.findViewById(R.id.dialog_ask_accept_btn);
        Button cancel_dialog_btn = dialog.findViewById(R.id.dialog_ask_cancel_btn);

        accept_btn.setOnClickListener(view -> {
            // Both fields are required; isEmpty rejects only zero-length text, so whitespace-only
            // input still passes.
            if (et_title.getText().toString().isEmpty() || et_description.getText().toString().isEmpty()) {
                Helper.ToastLong(this, "لطفا تمامی اطلاعات را وارد نمایید!");
            } else {
                WebService web = new WebService(this);
                Helper.popUpProgress(this);
                String url = this.getString(Database.getUserActivityChoosen(this).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "lost_things/register";

                // The request body is the copied credentials plus title, description and the
                // selected type; the image, if any, goes in a separate Uri map under "image".
                HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
                params.put("title", et_title.getText().toString());
                params.put("description", et_description.getText().toString());
                params.put("lost_type_selected", lost_type_selected);

                HashMap<String, Uri> paramsUri = new HashMap<>();
                if (uri != null)
                    paramsUri.put("image", uri);

                if (uri == null)
                    web.Request(url, params, (success, res) -> {
                        Helper.progress.dismiss();
                        if (success) {
                            // Only success closes the dialog and refreshes the list; on failure
                            // the dialog stays open with its input, so the user can retry.
                            dialog.dismiss();
                            fetchData();
                        }

                    });
                else web.RequestSendImageURI(url, params, paramsUri, (success, res) -> {
                    Helper.progress.dismiss();
                    if (success) {
                        dialog.dismiss();
                        fetchData();
                    }

                });
            }
        });

        cancel_dialog_btn.setOnClickListener(view -> dialog.dismiss());

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void addProfilePhoto() {
        // The picker chooser reports the user's choice back here, and each option starts
        // ActivityImagePicker through its own launcher.
        ActivityImagePicker.showImagePickerOptions(this, new ActivityImagePicker.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    private void launchCameraIntent() {
        Intent intent = new Intent(this, ActivityImagePicker.class);
        // Option 0 selects the camera flow. The crop ratio 3:2 is passed but left unlocked, and
        // the result is capped at 1000 by 1000 pixels.
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", false);
        intent.putExtra("aspect_ratio_x", 3);
        intent.putExtra("aspect_ratio_Y", 2);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        takeCameraResultLauncher.launch(intent);
    }

    private void launchGalleryIntent() {
        Intent intent = new Intent(this, ActivityImagePicker.class);
        // Option 1 selects the gallery; this flow passes the same ratio extras but sets no maximum
        // bitmap size.
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", false);
        intent.putExtra("aspect_ratio_x", 3);
        intent.putExtra("aspect_ratio_Y", 2);
        chooseFromGalleryResultLauncher.launch(intent);
    }
    /**
     * Returns the Uri stored under the "path" extra only when the picker returned RESULT_OK with
     * data; any other outcome gives null.
     */
    private Uri getImageUri(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            return data.getParcelableExtra("path");
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the screen's views and the dialog's views. The tv_objects,
        // tv_person and iv_add_photo ids are only clickable while a dialog is open, so the fields
        // they use are already set.
        int id = view.getId();
        if (id == R.id.back_imgb) {
            finish();
        } else if (id == R.id.support_call_btn) {

            showOrderDialog();

        } else if (id == R.id.img_call) {

            // Starts the intent that Helper.call builds from the support_number string.
            startActivity(Helper.call(getString(R.string.support_number)));

        } else if (id == R.id.tv_objects) {

            // Each toggle sets the type and swaps the two backgrounds, so exactly one option looks
            // selected.
            lost_type_selected = "objects";
            tvObjects.setBackgroundResource(R.drawable.selected_reception_bg);
            tvPerson.setBackgroundResource(R.drawable.unselected_reception_bg);

        } else if (id == R.id.tv_person) {

            lost_type_selected = "person";
            tvObjects.setBackgroundResource(R.drawable.unselected_reception_bg);
            tvPerson.setBackgroundResource(R.drawable.selected_reception_bg);

        } else if (id == R.id.iv_add_photo) {
            addProfilePhoto();
        }
    }
}
