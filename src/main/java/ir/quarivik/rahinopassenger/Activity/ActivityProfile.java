/*
 * Shows the signed-in passenger's profile and lets them edit it. onCreate reads the activity type
 * from the intent extras, and register mode unlocks every field at once. It then loads the stored
 * user from the local database, requests the server profile with that user's mobile and password,
 * and fills the fields from the reply. Each edit icon unlocks one field and shows the save button.
 * Save posts the name, the email and, when its row is visible, the reagent code. On success the
 * register flow stores name and email locally and opens the map screen as a fresh task; any other
 * type just closes.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ir.quarivik.rahinopassenger.GetDate;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityProfile extends AppCompatActivity implements View.OnClickListener {
    private EditText etFullName;
    private EditText etMobile;
    private EditText etEmail;
    private EditText etAddress;
    private EditText etReagent;

    private Button btnSave;

    private TextView tvBirthDay;

    private Toolbar toolbar;

    private RadioButton rbMale;
    private RadioButton rbFemale;
    private RadioGroup radioGroupGender;
    private RelativeLayout birthDayButton;
    private RelativeLayout rl_reagent;

    private WebService webService;
    private ObjUser currentUser;

    /**
     * Starts false and becomes true in register mode or after any edit icon is tapped; a save
     * click does nothing while it is false.
     */
    private boolean editMode = false;

    public static final int ACTIVITY_TYPE_EDIT_PROFILE = 101;
    public static final int ACTIVITY_TYPE_REGISTER = 102;
    public static final String EXTRA_ACTIVITY_TYPE = "activity_type";

    /**
     * Stays 0 when the intent has no extras; only ACTIVITY_TYPE_REGISTER changes what a successful
     * save does.
     */
    private int activityType = 0;

    private ImageButton editNameBtn;
    private ImageButton editEmailBtn;
    private ImageButton editReagentBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        webService = new WebService(ActivityProfile.this);
        initViews();
        setToolbar();
        // Without extras, activityType stays 0 and editMode false, so functionality(false) leaves
        // every field locked until an edit icon is tapped.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityType = extras.getInt(EXTRA_ACTIVITY_TYPE);
            editMode = (activityType == ACTIVITY_TYPE_REGISTER);
        }
        // currentUser has to be loaded before fetchProfileInfo, which reads its mobile and
        // password, and setUserInfo later reads its mobile again.
        currentUser = Database.userLoad(this);
        fetchProfileInfo();
        // The request is asynchronous, so the fields are enabled or locked right away, before the
        // profile response arrives.
        functionality(editMode);
    }

    private void fetchProfileInfo() {
        String url = getString(R.string.url_main) + "users/profile";
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", currentUser.getMobile());
        params.put("password", currentUser.getPassword());
        Helper.popUpProgress(this);
        webService.Request(url, params, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean isSuccess, Object result) {
                // The progress dialog is dismissed before isSuccess is checked, so it also closes
                // on failure; the fields then keep whatever they held.
                Helper.progress.dismiss();
                if (isSuccess) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        // Missing keys fall back to defaults: id 0, empty strings, and gender
                        // GENDER_MALE.
                        JSONObject info = jsonObject.optJSONObject("info");
                        ObjUser user = new ObjUser();
                        user.setId(info.optInt("id", 0));
                        user.setFullName(info.optString("fullname", ""));
                        user.setMobile(info.optString("mobile", ""));
                        user.setEmail(info.optString("email", ""));
                        user.setAddress(info.optString("address", ""));
                        user.setGender(info.optInt("gender", ObjUser.GENDER_MALE));
                        user.setBirthDate(info.optString("birth_date", ""));
                        // The password is copied from the locally stored user, because this
                        // response is not read for one.
                        user.setPassword(currentUser.getPassword());
                        setUserInfo(user);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The mobile field is filled from currentUser, not from the response. A gender equal to
     * neither constant leaves both radio buttons unchecked.
     */
    private void setUserInfo(ObjUser user) {
        etFullName.setText(user.getFullName());
        etEmail.setText(user.getEmail());
        etAddress.setText(user.getAddress());
        tvBirthDay.setText(user.getBirthDate());
        etMobile.setText(currentUser.getMobile());
        rbFemale.setChecked(user.getGender() == ObjUser.GENDER_FEMALE);
        rbMale.setChecked(user.getGender() == ObjUser.GENDER_MALE);
        // matches("null") needs the whole text to equal null. So the reagent row appears only for
        // a null, literal "null" or empty name, such as a user who has never saved one, and it is
        // hidden once a name exists.
        if (user.getFullName() == null || user.getFullName().matches("null") || user.getFullName().length() == 0) {
            rl_reagent.setVisibility(View.VISIBLE);
        } else {
            rl_reagent.setVisibility(View.GONE);
        }

    }

    private void initViews() {
        toolbar = findViewById(R.id.profile_toolbar);
        etFullName = findViewById(R.id.profile_et_full_name);
        tvBirthDay = findViewById(R.id.profile_tv_bd);
        etEmail = findViewById(R.id.profile_et_email);
        etAddress = findViewById(R.id.profile_et_address);
        btnSave = findViewById(R.id.profile_btn_save);
        // Save, the birthday row and the three edit icons all route to onClick on this activity.
        btnSave.setOnClickListener(this);
        etMobile = findViewById(R.id.profile_et_phone);
        radioGroupGender = findViewById(R.id.profile_rg_gender);
        rbMale = findViewById(R.id.profile_rb_gender_male);
        rbFemale = findViewById(R.id.profile_rb_gender_female);
        birthDayButton = findViewById(R.id.birthday_layout);
        birthDayButton.setOnClickListener(this);
        editNameBtn = findViewById(R.id.profile_iv_name_edit);
        editEmailBtn = findViewById(R.id.profile_iv_email_edit);
        editEmailBtn.setOnClickListener(this);
        editNameBtn.setOnClickListener(this);
        rl_reagent = findViewById(R.id.rl_reagent);
        etReagent = findViewById(R.id.profile_et_reagent_code);
        editReagentBtn = findViewById(R.id.profile_iv_reagent_edit);
        editReagentBtn.setOnClickListener(this);

    }

    private void rules(boolean rule) {
        btnSave.setEnabled(false);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // The default title is hidden, so the toolbar shows only its own layout content.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    //# Menu items and showing them in bar
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back menu item takes the same path as the system back button; super is still called
        // and its result returned.
        if (item.getItemId() == R.id.menu_item_back) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_iv_name_edit: {
                // Each edit icon unlocks only its own field and shows save, leaving the other
                // fields as they were.
                editMode = true;
                etFullName.setEnabled(true);
                btnSave.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.profile_iv_email_edit: {
                editMode = true;
                etEmail.setEnabled(true);
                btnSave.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.profile_iv_reagent_edit: {
                editMode = true;
                etReagent.setEnabled(true);
                btnSave.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.profile_btn_save:
                // Saving only happens after register mode or an edit icon has set editMode.
                if (editMode) {
                    // An empty full name blocks the request and puts an error on the field
                    // instead.
                    if (!(etFullName.getText().toString().isEmpty())) {
                        String url = getString(R.string.url_main) + "users/edit_profile";
                        // The parameters start as a copy of the stored mobile and password map,
                        // and fullname and email are added to it.
                        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
                        params.put("fullname", etFullName.getText().toString());
                        params.put("email", etEmail.getText().toString());
                        // The reagent code is sent only while its row is visible, which
                        // setUserInfo allows only when the loaded name was empty.
                        if (rl_reagent.getVisibility() == View.VISIBLE) {
                            params.put("reagent_code", etReagent.getText().toString());
                        }

                        Helper.popUpProgress(this);
                        webService.Request(url, params, new WebService.SuccessResponse() {
                            @Override
                            public void onSuccessResponse(boolean isSuccess, Object result) {
                                Helper.progress.dismiss();
                                if (isSuccess) {
                                    // In register mode the name and email are stored locally and
                                    // ActivityMapsOs is opened with show_btm_rahino_activity set
                                    // to true. finishAffinity then closes this activity and those
                                    // below it in the task, so back does not return here.
                                    if (activityType == ACTIVITY_TYPE_REGISTER) {
                                        Database.userUpdateInfo(ActivityProfile.this, etFullName.getText().toString(), etEmail.getText().toString());
                                        ActivityProfile.this.startActivity(new Intent(ActivityProfile.this, ActivityMapsOs.class).putExtra("show_btm_rahino_activity", true));
                                        finishAffinity();
                                    } else {
                                        // For ACTIVITY_TYPE_EDIT_PROFILE or an unset type, a
                                        // successful save just closes this screen.
                                        ActivityProfile.this.finish();
                                    }
                                }
                            }
                        });
                    } else {
                        etFullName.setError(Helper.fontError(this, "\u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc\u0633\u062a"));
                    }
                }
                break;
            case R.id.birthday_layout:
                // The callback writes the picked date string into tvBirthDay, the same view
                // setUserInfo fills from birth_date.
                Helper.popUpGetDate(this, tvBirthDay, 1310, 1368, new GetDate() {
                    @Override
                    public void onDateSet(String date) {
                        tvBirthDay.setText(date);
                    }
                });
                break;
        }
    }

    /**
     * Sets the enabled state of every input view together. A true argument also shows save, but
     * false does not hide it, so the button keeps its current visibility.
     */
    private void functionality(boolean functionality) {
        etFullName.setEnabled(functionality);
        etEmail.setEnabled(functionality);
        etAddress.setEnabled(functionality);
        birthDayButton.setEnabled(functionality);
        etReagent.setEnabled(functionality);
        radioGroupGender.setEnabled(functionality);
        rbMale.setEnabled(functionality);
        rbFemale.setEnabled(functionality);
        tvBirthDay.setEnabled(functionality);
        if (functionality)
            btnSave.setVisibility(View.VISIBLE);
    }
}
