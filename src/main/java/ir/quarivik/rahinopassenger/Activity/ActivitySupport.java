/*
 * Shows a support screen that loads a tree of support topics from the server and lets the user
 * walk through it. On creation it posts the stored credentials to the "support" endpoint and shows
 * the response in a questions fragment. Tapping a topic does one of three things: a ticket opens
 * its message thread, a topic with children fetches them with a "parent" id and pushes them onto
 * the back stack, and a leaf opens a submit form. Submitting posts the topic id and text to
 * "support/register" and closes the activity on success. Each request shows Helper's progress
 * dialog, and its callback dismisses the dialog before checking the result.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import ir.quarivik.rahinopassenger.Adapter.AdapterRVSupport;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectSupportItem;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.fragment.FragmentSupportQusetions;
import ir.quarivik.rahinopassenger.fragment.FragmentSupportSubmitForm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySupport extends AppCompatActivity implements View.OnClickListener, AdapterRVSupport.QuestionClickListener, FragmentSupportSubmitForm.SupportSubmitListener {

    /**
     * Tag given to every fragment that either helper places in R.id.container.
     */
    public static final String FRAG_TAG="support";
    private WebService webService;
    private TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        webService=new WebService(this);
        toolbarTitle=findViewById(R.id.toolbar_title);

        findViewById(R.id.back_imgb).setOnClickListener(this);
        findViewById(R.id.support_call_btn).setOnClickListener(this);


        fetchSupport();
    }

    /**
     * Loads the top-level topics, so no "parent" parameter is sent. When ok is false, nothing is
     * placed in the container and the screen stays empty.
     */
    private void fetchSupport() {
        Helper.popUpProgress(this);

        String url=getString(R.string.url_main)+"support";
        // A new HashMap wraps the credentials, so later put calls change only this request's
        // parameters.
        HashMap<String ,String> params = new HashMap<>(Database.mobilePassword(this));

        webService.Request(url, params, new WebService.SuccessResponse(){
            @Override
            public void onSuccessResponse(boolean ok, Object result) {
                Helper.progress.dismiss();
                if (ok){
                    // The whole response string goes to the questions fragment. The root list is
                    // added without a back stack entry.
                    setFragment(FragmentSupportQusetions.getInstance(result.toString(),-1));
                }
            }
        });
    }

    /**
     * Used for nested levels, so back_imgb or the system back key returns to the previous level.
     * The animation pairs are the mirror of setFragment: entering slides in from the left, and
     * popping slides in from the right.
     */
    private void setFragmentWithBackStack(Fragment fragment) {
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_in_left, R.anim.slide_out_right,
                R.anim.slide_in_right, R.anim.slide_out_left
        );
        transaction.replace(R.id.container,fragment,FRAG_TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Used only for the root list. Because no back stack entry is added, going back from the root
     * leaves the activity.
     */
    private void setFragment(Fragment fragment) {
        FragmentManager frgManager=getSupportFragmentManager();
        FragmentTransaction transaction=frgManager.beginTransaction();

        transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right);

        transaction.replace(R.id.container,fragment,FRAG_TAG);
        transaction.commit();

        // commit() runs asynchronously, so the count logged here is read before this transaction
        // is applied.
        Helper.logDebug("MainActivity/setFragment","backStack: "+frgManager.getBackStackEntryCount());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_imgb:
                // Pops one nested topic level if any exist. Otherwise it falls back to the default
                // back behaviour, which finishes the activity.
                if (getSupportFragmentManager().getBackStackEntryCount()>0)
                    getSupportFragmentManager().popBackStack();
                else
                    super.onBackPressed();
                break;
            case R.id.support_call_btn:
                // Helper.call builds the intent that is started for the support number in
                // resources.
                startActivity(Helper.call(getString(R.string.support_number)));
                break;
        }
    }

    @Override
    public void onQuestionClick(ObjectSupportItem item) {
        if (item.isTicket()){
            Intent messages=new Intent(ActivitySupport.this,ActivityMessages.class);
            messages.putExtra("conversation_id",item.getId());
            startActivity(messages);
        }else {
            if (item.isHasChild()){

                Helper.popUpProgress(this);

                String url=getString(R.string.url_main)+"support";
                HashMap<String ,String> params = new HashMap<>(Database.mobilePassword(this));
                // The parent id asks the server for the children of this topic rather than the
                // root list.
                params.put("parent",String.valueOf(item.getId()));

                webService.Request(url, params, new WebService.SuccessResponse(){
                    @Override
                    public void onSuccessResponse(boolean ok, Object result) {
                        Helper.progress.dismiss();
                        if (ok){
                            try {
                                JSONObject jObj=new JSONObject(result.toString());
                                JSONArray jArr=jObj.optJSONArray("passenger_support");
                                // The child list is pushed only when the response has a
                                // "passenger_support" array. A response without it leaves the
                                // current level shown, and a parse error is only printed.
                                if (jArr != null) {
                                    setFragmentWithBackStack(FragmentSupportQusetions.getInstance(result.toString(),-1));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }else {
                // A leaf topic opens the submit form for that item, and the form reports back
                // through onSubmit.
                setFragmentWithBackStack(FragmentSupportSubmitForm.getInstance(item));
            }
        }
    }

    @Override
    public void onSubmit(ObjectSupportItem item,String message) {
        String url=getString(R.string.url_main)+"support/register";
        HashMap<String ,String> params = new HashMap<>(Database.mobilePassword(this));

        params.put("support", String.valueOf(item.getId()));
        params.put("description",message);

        Helper.popUpProgress(this);
        webService.Request(url, params, new WebService.SuccessResponse(){
            @Override
            public void onSuccessResponse(boolean ok, Object result) {
                Helper.progress.dismiss();
                if (ok){
                    Helper.ToastShort(ActivitySupport.this,"پیام شما با موفقیت ثبت شد");
                    finish();
                }
            }
        });
    }
}
