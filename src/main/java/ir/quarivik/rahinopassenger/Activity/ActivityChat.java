package ir.quarivik.rahinopassenger.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvChat;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Helper.NotificationUtilities;
import ir.quarivik.rahinopassenger.Pojo.ObjChat;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.databinding.ActivityChatBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat with one driver of one order. Opened from the driver card ("order" and "driver" as int) or
 * from a chat notification (both as String, plus the notification's "noti_id" and "channel_id").
 */
public class ActivityChat extends AppCompatActivity {
    private static final String TAG = "ActivityChat";

    private ActivityChatBinding binding;
    private WebService webService;
    private String order, driver, mainUrl;
    private final List<ObjChat> chatList = new ArrayList<>();
    private AdapterRvChat adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webService = new WebService(this);

        Bundle extras = getIntent().getExtras();
        order = String.valueOf(extras.get("order"));
        driver = String.valueOf(extras.get("driver"));
        Helper.logDebug(TAG, "order: " + order + " / driver: " + driver);
        if (extras.containsKey("noti_id"))
            Helper.cancelNotification(this, extras.getInt("noti_id"), extras.getString("channel_id"));

        mainUrl = getString(Database.getUserActivityChoosen(this).matches("mass") ? R.string.url_main : R.string.url_main_taxi);

        adapter = new AdapterRvChat(this, chatList);
        binding.chatRv.setAdapter(adapter);
        binding.btnSend.setOnClickListener(v -> sendMessage());

        // A chat push for this order reloads the thread while the screen is open.
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("FCMMessage"), ContextCompat.RECEIVER_NOT_EXPORTED);
        getChats();
    }

    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
        params.put("order", order);
        params.put("driver", driver);
        return params;
    }

    private void getChats() {
        binding.loadingText.setVisibility(View.VISIBLE);
        webService.Request(mainUrl + WebService.URL_CHATS_GET, params(), (success, result) -> {
            binding.loadingText.setVisibility(View.GONE);
            if (success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONObject driverInfo = jsonObject.optJSONObject("driver");
                    if (driverInfo != null) {
                        binding.tvToolbar.setText(driverInfo.optString("driver_name"));
                        Picasso.get().load(getString(R.string.url_driver_images) + driverInfo.optString("driver_image"))
                                .placeholder(R.drawable.img_profile_avatar)
                                .error(R.drawable.img_profile_avatar)
                                .into(binding.ivDriverProfile);
                    }

                    JSONArray messages = jsonObject.optJSONArray("messages");
                    chatList.clear();
                    for (int i = 0; i < (messages != null ? messages.length() : 0); i++) {
                        JSONObject chat = messages.getJSONObject(i);
                        ObjChat objChat = new ObjChat();
                        objChat.setMessage(chat.optString("message"));
                        objChat.setDate(chat.optString("date"));
                        objChat.setAvatar(chat.optString("avatar"));
                        objChat.setAvatarDriver(chat.optString("avatar_driver"));
                        // As in ActivityMessages, only "send" is the passenger's own message (2).
                        objChat.setType(chat.optString("message_type").matches("send") ? 2 : 1);
                        chatList.add(objChat);
                    }
                    adapter.notifyDataSetChanged();
                    binding.chatRv.scrollToPosition(chatList.size() - 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void sendMessage() {
        String message = binding.etChatbox.getText().toString().trim();
        if (message.isEmpty())
            return;
        HashMap<String, String> params = params();
        params.put("message", message);
        binding.loadingText.setVisibility(View.VISIBLE);
        webService.Request(mainUrl + WebService.URL_CHATS_REGISTER, params, (success, result) -> {
            binding.loadingText.setVisibility(View.GONE);
            if (success) {
                // Added locally with the device time, as ActivityMessages does; a failed message
                // stays in the box for another try.
                ObjChat objChat = new ObjChat();
                objChat.setMessage(message);
                objChat.setDate(Helper.getCurrentTime());
                objChat.setType(2);
                adapter.addMessage(objChat);
                binding.chatRv.scrollToPosition(chatList.size() - 1);
                binding.etChatbox.getText().clear();
            }
        });
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NotificationUtilities.NOTIF_TYPE_CHAT.equals(intent.getStringExtra("fcm_message"))
                    && order.equals(intent.getStringExtra("order_id"))) {
                Helper.cancelNotification(ActivityChat.this, intent.getIntExtra("noti_id", 0), intent.getStringExtra("channel_id"));
                getChats();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
