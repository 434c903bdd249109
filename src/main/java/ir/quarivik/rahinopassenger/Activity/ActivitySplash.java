package ir.quarivik.rahinopassenger.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.quarivik.rahinopassenger.BuildConfig;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.databinding.ActivitySplashBinding;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. Without a stored login it opens ActivityLogin; otherwise it refreshes the user from
 * users/check_login and routes like ActivityLogin does after activation.
 */
public class ActivitySplash extends AppCompatActivity {
    private static final String TAG = "ActivitySplash";

    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.versionNameTv.setText(BuildConfig.VERSION_NAME);
        binding.retryBtn.setOnClickListener(v -> checkLogin());

        if (Database.mobilePassword(this).isEmpty()) {
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
        } else {
            checkLogin();
        }
    }

    private void checkLogin() {
        binding.retryBtn.setVisibility(View.GONE);
        String url = getString(R.string.url_main) + WebService.URL_CHECK_LOGIN;
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));

        new WebService(this).Request(url, params, (success, result) -> {
            if (!success) {
                // Time-outs, network and server errors leave the user here with a retry button.
                binding.retryBtn.setVisibility(View.VISIBLE);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                JSONObject info = jsonObject.optJSONObject("info");
                if (info == null) {
                    startActivity(new Intent(this, ActivityLogin.class));
                    finish();
                    return;
                }

                // Parsed as in ActivityLogin; userUpdateInfo keeps the stored mobile and password.
                ObjUser user = new ObjUser();
                user.setId(info.optInt("id", 0));
                user.setCredit(info.optInt("credit", -1));
                user.setFullName(info.optString("fullname", ""));
                user.setEmail(info.optString("email", ""));
                user.setAddress(info.optString("address", ""));
                user.setGender(info.optInt("gender", 0));
                user.setBirthDate(info.optString("birth_date", ""));
                user.setUnique_code(info.optString("unique_code"));
                user.setUnPayedOrder(info.optBoolean("unpayed_order", false));

                Database.userUpdateInfo(this, user);
                Database.saveValidOrders(this, jsonObject.optBoolean("valid_order", true));
                Helper.logDebug(TAG, "user: " + user.getFullName());
                route(user);
            } catch (JSONException e) {
                e.printStackTrace();
                binding.retryBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Unpaid order first, then profile completion, else the map. A trip handed over by a
     * notification opens on top of the map.
     */
    private void route(ObjUser user) {
        Intent intent;
        if (user.isUnPayedOrder()) {
            intent = new Intent(this, ActivityKheft.class);
        } else if (user.getFullName().isEmpty()) {
            intent = new Intent(this, ActivityProfile.class).putExtra(ActivityProfile.EXTRA_ACTIVITY_TYPE,
                    ActivityProfile.ACTIVITY_TYPE_REGISTER);
        } else {
            intent = new Intent(this, ActivityMapsOs.class).putExtra("show_btm_rahino_activity",
                    getIntent().getBooleanExtra("show_btm_rahino_activity", false));
            Serializable travel = getIntent().getSerializableExtra(ActivityShowTravel.TRAVEL_INTENT_KEY);
            if (travel != null) {
                startActivities(new Intent[]{intent,
                        new Intent(this, ActivityShowTravel.class).putExtra(ActivityShowTravel.TRAVEL_INTENT_KEY, travel)});
                finishAffinity();
                return;
            }
        }
        startActivity(intent);
        finishAffinity();
    }
}
