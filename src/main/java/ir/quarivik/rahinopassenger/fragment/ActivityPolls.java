/*
 * Shows a dialog-styled screen where a passenger rates poll questions for one order and sends the
 * ratings back. onCreate reads the order id from the intent extras and requests orders/get_polls
 * with the stored mobile and password pair. It flattens the returned items into one list, adding a
 * header row whenever the item type changes, and saves the valid-order and unpaid-order flags from
 * the same reply. The submit button posts the order id and the adapter's ratings to a
 * register_poll endpoint chosen by the stored activity mode. Leaving by any path runs onDestroy,
 * which opens ActivityKheft or ActivityTravels depending on the unpaid-order flag.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Activity.ActivityKheft;
import ir.quarivik.rahinopassenger.Activity.ActivityTravels;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarFeedback;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCommentRating;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPolls extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the "order" extra as a String and stays null when the intent arrives without extras.
     */
    private String orderId;
    private Context context;
    private ProgressBar loading;
    private WebService webService;
    /**
     * Stays null until onCreate sets it: to an empty list when there are no extras, or to the
     * parsed list once the poll reply arrives. onClick relies on this null to ignore submit taps.
     */
    private AdapterRvCarFeedback adapterRvCarFeedback;

    private Button btnSubmit, btnBack;
    private RecyclerView rvFeedback;
    private EditText etComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView. The transparent background and the
        // disabled outside-touch finish keep the dialog-like window open until one of its buttons
        // is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_polls);
        setFinishOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        context = ActivityPolls.this;
        webService = new WebService(this);

        Bundle bundle = getIntent().getExtras();
        // Views must be bound before either branch below, because both use loading and rvFeedback.
        initViews();
        if (bundle != null) {
            orderId = bundle.getString("order");

            String url = getString(R.string.url_main) + "orders/get_polls";
            HashMap<String, String> data = new HashMap<>(Database.mobilePassword(context));
            loading.setVisibility(View.VISIBLE);
            webService.Request(url, data, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean success, Object response) {
                    loading.setVisibility(View.GONE);
                    if (success) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            JSONArray jsonArray = jsonObject.optJSONArray("items");
                            JSONObject jsonTitles = jsonObject.optJSONObject("titles");
                            // Missing keys default to valid true and unpaid false; onDestroy later
                            // reads the saved unpaid flag.
                            Database.saveValidOrders(ActivityPolls.this, jsonObject.optBoolean("valid_order", true));
                            Database.saveUnpayedOrder(ActivityPolls.this, jsonObject.optBoolean("unpayed_order", false));
                            List<ObjCommentRating> arrayList = new ArrayList<>();
                            // Starting from an empty string gives the first item a header, unless
                            // its own type is empty too.
                            String lastType = "";

                            // Headers appear only when an item's type differs from the previous
                            // item's, so items must arrive grouped by type. For types a, a, b the
                            // rows are header(a), a1, a2, header(b), b1; a type that reappears
                            // later gets a second header.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                String type = jsonObject1.optString("type");
                                ObjCommentRating objCommentRating = new ObjCommentRating();
                                // a header row starts each new group of poll items
                                if (!type.equals(lastType)) {
                                    ObjCommentRating header = new ObjCommentRating();
                                    header.setHeader(true);
                                    header.setType(type);
                                    // The header text is looked up in "titles" by type and falls
                                    // back to an empty string.
                                    header.setName(jsonTitles.optString(type, ""));
                                    arrayList.add(header);
                                }

                                objCommentRating.setHeader(false);
                                objCommentRating.setType(type);
                                objCommentRating.setName(jsonObject1.optString("title"));
                                objCommentRating.setId(jsonObject1.optInt("id"));
                                // Each question starts with a rating of 5.
                                objCommentRating.setRating(5);

                                arrayList.add(objCommentRating);

                                Helper.logDebug("ActivityPolls", "type: " + type + " / lastType: " + lastType + " / title" + jsonTitles.optString(type));
                                // This is updated only after the header check, so the comparison
                                // always uses the previous item's type.
                                lastType = type;
                            }

                            adapterRvCarFeedback = new AdapterRvCarFeedback(context, arrayList);
                            rvFeedback.setAdapter(adapterRvCarFeedback);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

        } else {
            // An empty adapter keeps the list attached, and a short toast reports the missing
            // extras.
            adapterRvCarFeedback = new AdapterRvCarFeedback(context, new ArrayList<>());
            rvFeedback.setAdapter(adapterRvCarFeedback);
            Helper.ToastShort(this, "خطا در دریافت باندل");
        }
    }

    private void initViews() {
        etComment = findViewById(R.id.et_comment);
        btnSubmit = findViewById(R.id.btn_submit_feedback);
        btnBack = findViewById(R.id.btn_back);
        rvFeedback = findViewById(R.id.rv_rate_car);

        btnSubmit.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        loading = findViewById(R.id.loading_bar);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_feedback:
                String url;
                // matches takes a whole-string pattern, so only the exact value "mass" picks
                // url_main; any other mode goes to the taxi server.
                if (Database.getUserActivityChoosen(this).matches("mass")) {
                    url = getString(R.string.url_main) + "orders/register_poll";
                } else {
                    url = getString(R.string.url_main_taxi) + "orders/register_poll";
                }

                // This is still null while the poll request is pending or after its reply failed
                // to parse, so the tap sends nothing.
                if (adapterRvCarFeedback == null) {
                    break;
                }
                HashMap<String, String> data = new HashMap<>(Database.mobilePassword(context));
                data.put("order", orderId);
                // The ratings are added after the "order" entry, into a copy of the credential
                // map.
                data.putAll(adapterRvCarFeedback.getRates());
                loading.setVisibility(View.VISIBLE);
                webService.Request(url, data, new WebService.SuccessResponse() {
                    @Override
                    public void onSuccessResponse(boolean success, Object response) {
                        loading.setVisibility(View.GONE);
                        // On failure the spinner is hidden, no message is shown and the screen
                        // stays open.
                        if (success) {
                            Helper.popUpWarning(ActivityPolls.this, "ثبت نظر", "نظر شما با موفقیت ثبت شد\nهمواره تلاش میکنیم، بهترین انتخاب ها در سفر همراه شما باشد.", "ادامه", 25, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Helper.dialog.dismiss();
                                    // finish leads into onDestroy, which opens the next screen.
                                    finish();
                                }
                            });
                        }
                    }
                });

                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs whenever this activity is destroyed, so the back button and a successful submit
        // both end up on the screen chosen here.
        Intent intent;
        if (Database.checkUnpayedOrder(this)) {
            intent = new Intent(ActivityPolls.this, ActivityKheft.class);
        } else {
            intent = new Intent(ActivityPolls.this, ActivityTravels.class);
        }
        intent.putExtra("action", "action");
        // If the target is already in the task, CLEAR_TOP removes the activities above it rather
        // than stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onDestroy();
    }
}
