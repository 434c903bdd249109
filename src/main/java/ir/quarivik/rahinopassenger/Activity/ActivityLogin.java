/*
 * Runs a two-step phone sign-in. The user enters a mobile number and must turn on the rules switch
 * before requesting a code, then enters the received code to log in. The send card (cvSend) and
 * the login card (cvLogin) share the screen, and a slide-out/slide-in animation swaps which one is
 * visible after a code is sent or when the user goes back to change the number. The mobile field,
 * set in requestCode, is reused by resendCode and is stored with the user on login. Two countdown
 * timers gate the resend button, and a successful login saves the user and routes to one of three
 * activities.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLogin extends AppCompatActivity implements View.OnClickListener {

    private EditText etPhone, etCode;
    private TextView tvPhone, rulesLink;
    private Button btnSend, btnLogin, btnChangePhone, btnResend;
    private Toolbar toolbar;
    private WebService webService;
    /**
     * countDownTimer1 is built after a first code request and countDownTimer2 after a resend (and
     * at startup with one second). Both drive the same resend button, and both are cancelled when
     * the user returns to change the number.
     */
    private CountDownTimer countDownTimer1, countDownTimer2;
    /**
     * Assigned by requestCode from the phone field and stays null until then. resendCode and
     * requestLogin read whatever value it last received.
     */
    private String mobile;
    private CardView cvLogin, cvSend;
    private Switch rulesSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        initViews();
        // Requests only start from user clicks or typing, so creating the client after initViews
        // is early enough.
        webService = new WebService(this);
    }

    private void initViews() {
        rulesLink = findViewById(R.id.profile_iv_rules);
        rulesSwitch = findViewById(R.id.rules_switch);

        etPhone = findViewById(R.id.login_et_phone);
        etCode = findViewById(R.id.login_et_code);
        toolbar = findViewById(R.id.login_toolbar);
        tvPhone = findViewById(R.id.login_tv_phone);
        btnResend = findViewById(R.id.login_btn_resend);
        btnChangePhone = findViewById(R.id.login_btn_change_phone);
        btnSend = findViewById(R.id.login_btn_send);
        btnLogin = findViewById(R.id.login_btn_login);
        cvLogin = findViewById(R.id.cv_login);
        cvSend = findViewById(R.id.cv_send);

        setToolbar();
        textWatch();
        // Builds a one-second resend timer without starting it, so countDownTimer2 is non-null
        // before the change-number path tries to cancel it.
        setTimerResendCode(1);

        rulesLink.setOnClickListener(this);
        // Sending a code stays disabled until the rules switch is on, and turning the switch off
        // disables it again.
        btnSend.setEnabled(false);
        rulesSwitch.setChecked(false);
        rulesSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> btnSend.setEnabled(isChecked));
    }

    /**
     * Replaces countDownTimer2 with a timer of `time` seconds that ticks once a second, and the
     * caller must start it. Each tick puts the whole seconds left in the resend label and keeps
     * the button disabled. Finishing restores the plain label and enables the button. With time
     * 60, the label starts near 60 and counts down by one each second.
     */
    private void setTimerResendCode(int time) {
        // The 1000L literal makes the product a long before it reaches the timer.
        countDownTimer2 = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnResend.setText("ارسال مجدد (" + millisUntilFinished / 1000 + ")");
                btnResend.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnResend.setText("ارسال مجدد");
                btnResend.setEnabled(true);
            }
        };
    }

    /**
     * Same behaviour as setTimerResendCode, but it stores the timer in countDownTimer1.
     * requestCode uses it after the first code request.
     */
    private void setTimerRequestCode(int time) {
        countDownTimer1 = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                btnResend.setText("ارسال مجدد (" + millisUntilFinished / 1000 + ")");
                btnResend.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnResend.setText("ارسال مجدد");
                btnResend.setEnabled(true);
            }
        };

    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id, and ids without a case are ignored.
        switch (v.getId()) {
            case R.id.login_btn_change_phone:
                // Cancels both countdowns so a running timer cannot relabel or re-enable the
                // resend button after returning to the number step. The null checks matter for
                // countDownTimer1, which exists only after a successful code request.
                if (countDownTimer1 != null) {
                    countDownTimer1.cancel();
                }
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                // Slides the login card out and hides it when that ends, then slides the send card
                // in. The send card is made visible as its slide-in starts, so the animation plays
                // on a shown view.
                YoYo.with(Techniques.SlideOutDown).duration(300).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cvLogin.setVisibility(View.GONE);
                        YoYo.with(Techniques.SlideInUp).duration(300).withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                cvSend.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).playOn(cvSend);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                }).playOn(cvLogin);
                break;

            case R.id.login_btn_send:
                requestCode();
                break;
            case R.id.login_btn_resend:
                resendCode();
                break;
            case R.id.login_btn_login:
                // The field's current text is sent as the code. textWatch also reaches this case
                // by clicking the button once four characters are typed.
                requestLogin(etCode.getText().toString());
                break;
            case R.id.profile_iv_rules:
                Helper.openLink(this,getString(R.string.url_rules));
                break;
        }
    }

    /**
     * Posts the code to the activation endpoint. On success it builds an ObjUser from the
     * response's info object, saves it along with the valid_order flag, and then clears the task
     * and opens the next screen.
     */
    private void requestLogin(final String code) {

        String url = getString(R.string.url_main) + "users/activation";

        HashMap<String, String> params = new HashMap<>();

        params.put("code", code);
        params.put("najva_token", "");
        params.put("device_token", "");

        // Disabled while the request is pending so repeated clicks or watcher triggers don't send
        // again. The callback re-enables it whatever the outcome.
        btnLogin.setEnabled(false);

        webService.Request(url, params, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object result) {
                btnLogin.setEnabled(true);
                btnSend.setEnabled(true);
                if (success) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());

                        // The response must contain an info object, because every user field below
                        // is read from it directly.
                        JSONObject info = jsonObject.optJSONObject("info");

                        ObjUser user = new ObjUser();

                        // Missing fields fall back to defaults: id 0, credit -1, gender 0, false
                        // for unpayed_order, and empty strings for the text fields.
                        user.setId(info.optInt("id", 0));
                        user.setCredit(info.optInt("credit", -1));
                        user.setFullName(info.optString("fullname", ""));
                        // The mobile comes from the earlier requestCode call, and the password is
                        // the entered code, not a value from the response.
                        user.setMobile(mobile);
                        user.setPassword(code);
                        user.setEmail(info.optString("email", ""));
                        user.setAddress(info.optString("address", ""));
                        user.setGender(info.optInt("gender", 0));
                        user.setBirthDate(info.optString("birth_date", ""));
                        user.setUnique_code(info.optString("unique_code"));
                        user.setUnPayedOrder(info.optBoolean("unpayed_order", false));

                        Database.userSave(ActivityLogin.this, user);

                        // A response without valid_order is saved as true.
                        Database.saveValidOrders(ActivityLogin.this, jsonObject.optBoolean("valid_order", true));

                        // Routing works like this. An unpaid order opens ActivityKheft. Otherwise
                        // an empty full name opens ActivityProfile in register mode, and a named
                        // user goes to ActivitySplash with show_btm_rahino_activity set. Each path
                        // calls finishAffinity, so back never returns to this screen.
                        if (!user.isUnPayedOrder()) {
                            if (user.getFullName().isEmpty()) {
                                Intent intent = new Intent(ActivityLogin.this, ActivityProfile.class);
                                intent.putExtra(ActivityProfile.EXTRA_ACTIVITY_TYPE, ActivityProfile.ACTIVITY_TYPE_REGISTER);
                                startActivity(intent);
                                finishAffinity();
                            } else {
                                Intent intent = new Intent(ActivityLogin.this, ActivitySplash.class);
                                intent.putExtra("show_btm_rahino_activity", true);
                                startActivity(intent);
                                finishAffinity();
                            }
                        }
                        else {
                            Intent intent = new Intent(ActivityLogin.this, ActivityKheft.class);
                            startActivity(intent);
                            finishAffinity();
                        }
                    } catch (JSONException e) {
                        // Parse failures are only logged, and the user stays on the login card
                        // with its buttons already re-enabled.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Asks the server to send the code again for the stored mobile. It then rebuilds and starts
     * countDownTimer2 with the server's timer_time (60 if missing) and runs the same send-to-login
     * card swap as requestCode.
     */
    private void resendCode() {

        String url = getString(R.string.url_main) + "/users/resend_activation_code";

        HashMap<String, String> params = new HashMap<>();

        params.put("mobile", mobile);

        webService.Request(url, params, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object result) {
                if (success) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());

                        int time = jsonObject.optInt("timer_time", 60);

                        // When the response carries the code itself, it is shown in a long toast.
                        if (jsonObject.has("code"))
                            Helper.ToastLong(ActivityLogin.this, jsonObject.optString("code"));

                        // setTimerResendCode must run first, because it assigns the timer object
                        // that start is called on.
                        setTimerResendCode(time);
                        countDownTimer2.start();

                        YoYo.with(Techniques.SlideOutDown).duration(300).withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                cvSend.setVisibility(View.GONE);
                                YoYo.with(Techniques.SlideInUp).duration(300).withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        cvLogin.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                }).playOn(cvLogin);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                        }).playOn(cvSend);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Normalises the phone text with Helper.formatNumbers, validates it, and posts it to the
     * login-or-register endpoint. On success it shows the code if one is returned, starts
     * countDownTimer1, and swaps the send card for the login card.
     */
    private void requestCode() {

        // If formatting throws, the exception is only logged and mobile keeps its previous value
        // (null on first use), which the validation below then checks.
        try {
            mobile = Helper.formatNumbers(etPhone.getText().toString());
        } catch (Exception e) {
            Helper.logDebug("LoginFrg", e.toString());
        }
        if (Helper.validateMobile(mobile)) {
            String url = getString(R.string.url_main) + "users/login_or_register";

            final HashMap<String, String> params = new HashMap<>();

            params.put("mobile", mobile);

            // The shared Helper.progress dialog shown here is dismissed first thing in the
            // response callback.
            Helper.popUpProgress(this);

            // Blocks a second request until the response arrives, and the callback re-enables the
            // button whatever the result.
            btnSend.setEnabled(false);

            webService.Request(url, params, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean success, Object result) {
                    Helper.progress.dismiss();
                    btnSend.setEnabled(true);
                    if (success) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            int time = jsonObject.optInt("timer_time", 60);
                            if (jsonObject.has("code"))
                                Helper.ToastLong(ActivityLogin.this, jsonObject.optString("code"));
                            // The countdown length comes from the server's timer_time, 60 seconds
                            // by default, and the timer is started once built.
                            setTimerRequestCode(time);
                            countDownTimer1.start();

                            // The reverse of the change-number swap: the send card slides out and
                            // is hidden, then the login card is shown as it slides in.
                            YoYo.with(Techniques.SlideOutDown).duration(300).withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    cvSend.setVisibility(View.GONE);
                                    YoYo.with(Techniques.SlideInUp).duration(300).withListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            cvLogin.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    }).playOn(cvLogin);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }

                            }).playOn(cvSend);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // This runs outside the callback, so any valid number is shown on the login card
            // whatever the response.
            tvPhone.setText(mobile);
        } else {
            // An invalid number marks the field with a styled error and sends no request.
            SpannableStringBuilder ssbuilder = Helper.spanString(this.getResources().getString(R.string.invalid_phone), this);
            etPhone.setError(ssbuilder);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The back item calls onBackPressed and then still reaches the super call, because the
            // case has no break or return.
            case R.id.menu_item_back:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setToolbar() {
        setSupportActionBar(toolbar);
        // Hides the default title, and the null check covers an activity without an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Auto-submits the code. After every edit the field length is checked, and exactly four
     * characters clicks the login button, which routes through onClick to requestLogin.
     */
    private void textWatch() {
        //Code input field text change
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 4) { //Submit once the full code is entered
                    btnLogin.performClick();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared Helper dialogs if they are still showing, so they don't outlive this
        // activity's window.
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (Helper.dialog != null && Helper.dialog.isShowing()) {
            Helper.dialog.dismiss();
        }
        if (Helper.progress != null && Helper.progress.isShowing()) {
            Helper.progress.dismiss();
        }
    }
}
