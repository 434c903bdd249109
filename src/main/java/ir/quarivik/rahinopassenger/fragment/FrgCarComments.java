/*
 * Shows a car's comment summary: its overall rating, a general text and a list of per-topic
 * ratings. getInstance stores the car and a raw server response in the arguments. onCreateView
 * reads them back through handleIntent, which parses the response into the views when it is not
 * empty. The parsed general rate replaces the car's score before setParameters formats it. The
 * fragment also serves as listener for FrgDialogAddComment, which onAddComment opens, and shows a
 * done notice when that dialog reports a new comment.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCommentRating;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvComments;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCommentRating;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static ir.quarivik.rahinopassenger.Helper.Helper.logDebug;
import static ir.quarivik.rahinopassenger.Helper.Helper.notifyUserDone;
import static ir.quarivik.rahinopassenger.Helper.Helper.showDialogFragment;

/**
 * Receives add-comment requests through AdapterRvComments.AddComment and the result of the
 * add-comment dialog through FrgDialogAddComment.NotifyCommentAdded.
 */
public class FrgCarComments extends Fragment implements AdapterRvComments.AddComment,
        FrgDialogAddComment.NotifyCommentAdded{

    private Context context;
    private TextView rating, tvEmptyRv, tvCommentsGeneralText;
    private RecyclerView rvQuality;
    private Activity activity;
    private int carModelId, carId, carClassId;
    private ObjCar car;

    public static Fragment getInstance(ObjCar car, String response) {
        FrgCarComments myFragment = new FrgCarComments();
        Bundle args = new Bundle();
        args.putSerializable("car", car);
        args.putString("response", response);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_car_comments, container, false);

        tvCommentsGeneralText = rootView.findViewById(R.id.tv_comments_general_text);
        rating = rootView.findViewById(R.id.comments_rating_tv);
        tvEmptyRv = rootView.findViewById(R.id.tv_empty_rv);
        rvQuality = rootView.findViewById(R.id.rv_quality);

        car = handleIntent();

        ((ActivityShowCar) context).updateComments(new ActivityShowCar.UpdateComments() {
            @Override
            public void onUpdateComments(ObjCar car) {
                logDebug("inisde comments", "");
            }
        });

        return rootView;
    }

    private void setParameters() {
        String rate = "";
        // Whole scores drop the decimals and others keep one, in US format: 4.0 shows "4", 3.75
        // shows "3.8".
        if (car.getScore() % 1 == 0)
            rate = String.valueOf((int) car.getScore());
        else rate = String.format(Locale.US, "%.1f", car.getScore());
        rating.setText(rate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private ObjCar handleIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            car = (ObjCar) bundle.getSerializable("car");
            String respnse = bundle.getString("response", "");
            logDebug("ShowCar", "id is " + carId + " / Score: " + car.getScore());
            // Without a response the views keep their layout values and the rating list gets no
            // adapter.
            if (!respnse.isEmpty())
                parseResponse(respnse);
        }

        return car;
    }

    private void parseResponse(String respanse) {
        try {
            JSONObject jsonRoot = new JSONObject(respanse);
            // getJSONObject throws when "polls" or "general" is missing; the catch then skips all
            // later steps, including the score update and the rating list.
            JSONObject jsonPolls = jsonRoot.getJSONObject("polls");
            JSONObject jsonGeneral = jsonPolls.getJSONObject("general");
            tvCommentsGeneralText.setText(jsonGeneral.optString("text", ""));
            // The score is stored before setParameters, which formats it from the car, so the
            // shown rating is the parsed one.
            car.setScore(jsonGeneral.optDouble("rate", 0));
            setParameters();
            // A missing or zero rate hides the rating text entirely rather than showing "0".
            rating.setVisibility(jsonGeneral.optDouble("rate", 0) > 0 ? View.VISIBLE : View.GONE);

            List<ObjCommentRating> ratings = new ArrayList<>();
            JSONArray jsonArray = jsonPolls.optJSONArray("items");
            // Checking for null in the loop condition makes a missing "items" array yield an empty
            // list instead of an exception.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject ratingObj = jsonArray.optJSONObject(i);
                ratings.add(new ObjCommentRating(ratingObj.optString("title", ""),
                        ratingObj.optDouble("rate", 0)));
            }
            AdapterRvCommentRating adapterRvQuality = new AdapterRvCommentRating(context, ratings);
            rvQuality.setLayoutManager(new LinearLayoutManager(context));
            rvQuality.setAdapter(adapterRvQuality);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddComment() {
        showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(),
                new FrgDialogAddComment(this));
    }

    @Override
    public void onNotifyCommentAdded() {
        // Only shows a confirmation; the comment views are not reloaded here.
        notifyUserDone("نظر شما با موفقیت ثبت شد", context, 2000);
    }
}
