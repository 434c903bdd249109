package ir.quarivik.rahinopassenger.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.databinding.ActivityInviteFriendsBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's referral code and shares the server's invite text by SMS, Telegram or
 * WhatsApp.
 */
public class ActivityInviteFriends extends AppCompatActivity {
    private static final String TAG = "ActivityInviteFriends";

    private ActivityInviteFriendsBinding binding;
    private String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String code = Database.userLoad(this).getUnique_code();
        binding.tvUniqueCode.setText(code);
        binding.tvCopyUniqueCode.setOnClickListener(v -> {
            Helper.copyToClipboard(this, code);
            Helper.ToastShort(this, "کد معرف کپی شد");
        });
        binding.llSms.setOnClickListener(v ->
                share(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", shareText)));
        binding.llTelegram.setOnClickListener(v -> share(sendIntent("org.telegram.messenger")));
        binding.llWhatsapp.setOnClickListener(v -> share(sendIntent("com.whatsapp")));

        fetchData();
    }

    private void fetchData() {
        String url = getString(R.string.url_main) + WebService.URL_SHARE_APP_DATA;
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
        Helper.popUpProgress(this);

        new WebService(this).Request(url, params, (success, result) -> {
            Helper.progress.dismiss();
            if (success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    shareText = jsonObject.optString("text");
                    binding.tvGuide.setText(jsonObject.optString("guide"));
                    Helper.logDebug(TAG, "share text: " + shareText);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Intent sendIntent(String appPackage) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(appPackage)
                .putExtra(Intent.EXTRA_TEXT, shareText);
    }

    private void share(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Helper.ToastShort(this, "برنامه مورد نظر روی گوشی نصب نیست");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Helper.progress != null && Helper.progress.isShowing())
            Helper.progress.dismiss();
    }
}
