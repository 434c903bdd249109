/*
 * Shows one support conversation as a chat list and lets the user post replies to it. onCreate
 * reads conversation_id from the launching intent, then getMessages fetches that conversation with
 * the stored mobile/password parameters and fills objChatList. A successful send appends the
 * message locally instead of reloading. Both paths rebuild the adapter through setRVadapter.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvChat;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjChat;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMessages extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read from the intent extras with a default of 0, and every request sends it as the
     * conversation parameter.
     */
    private int conversation_id;
    private TextView tv_subject, loading;
    private EditText yourMessage;
    private RecyclerView fr_message_rv;
    private List<ObjChat> objChatList = new ArrayList<>();
    private WebService webService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        initViews();

        webService = new WebService(this);

        //get chat info
        conversation_id = Objects.requireNonNull(getIntent().getExtras()).getInt("conversation_id", 0);

        getMessages();
    }

    private void initViews() {
        tv_subject = findViewById(R.id.fr_message_title_text);
        fr_message_rv = findViewById(R.id.fr_message_rv);
        yourMessage = findViewById(R.id.fr_message_your_text_et);
        findViewById(R.id.fr_message_send_btn).setOnClickListener(this);
        loading = findViewById(R.id.fr_message_loading_tv);
        findViewById(R.id.back_imgb).setOnClickListener(this);
    }

    private void getMessages() {

        Helper.popUpProgress(this);

        String url = getString(R.string.url_main) + "support/messages";

        // The HashMap copy constructor gives a separate map, so adding conversation leaves
        // Database's map unchanged.
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));

        params.put("conversation", conversation_id + "");

        webService.Request(url, params, (success, result) -> {
            Helper.progress.dismiss();
            if (success) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONArray messages = jsonObject.optJSONArray("messages");

                    if (messages != null && messages.length() > 0) {
                        // The title uses the subject of the first message only, and an empty or
                        // missing list leaves it unchanged.
                        JSONObject jsonResult = messages.getJSONObject(0);
                        tv_subject.setText(jsonResult.optString("subject"));
                    }

                    // A fresh list replaces the old one, so the screen shows exactly the server's
                    // messages.
                    objChatList = new ArrayList<>();

                    for (int i = 0; i < (messages != null ? messages.length() : 0); i++) {
                        JSONObject chat = messages.getJSONObject(i);

                        ObjChat objChat = new ObjChat();

                        objChat.setMessage(chat.optString("message"));
                        objChat.setDate(chat.optString("date"));
                        // A message_type of "send" maps to type 2, the same type used for locally
                        // sent messages below, and anything else maps to 1.
                        objChat.setType(chat.optString("message_type").matches("send") ? 2 : 1);

                        objChatList.add(objChat);
                    }
                    setRVadapter();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void setRVadapter() {
        AdapterRvChat adapterRvChat = new AdapterRvChat(this, objChatList);
        fr_message_rv.setAdapter(adapterRvChat);
        // Scrolls to the last item so the newest message is visible after each rebuild.
        fr_message_rv.scrollToPosition(adapterRvChat.getItemCount() - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fr_message_send_btn:
                Helper.hideKeyboard(this);
                // Empty text sends nothing, but the keyboard is hidden either way.
                if (!yourMessage.getText().toString().isEmpty()) {

                    String message = yourMessage.getText().toString();

                    String url = getString(R.string.url_main) + "support/send_message";

                    HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
                    params.put("conversation", conversation_id + "");
                    params.put("message", message);
                    loading.setVisibility(View.VISIBLE);

                    webService.Request(url, params, (success, result) -> {
                        loading.setVisibility(View.GONE);
                        if (success) {
                            // On success the message is appended with the current time and type 2,
                            // without refetching. The field is cleared only here, so a failed send
                            // keeps the typed text.
                            ObjChat objChat = new ObjChat();
                            objChat.setMessage(message);
                            objChat.setDate(Helper.getCurrentTime());
                            objChat.setType(2);
                            objChatList.add(objChat);

                            setRVadapter();

                            yourMessage.getText().clear();
                        }
                    });

                }
                break;
            case R.id.back_imgb:
                finish();
                break;
        }

    }
}
