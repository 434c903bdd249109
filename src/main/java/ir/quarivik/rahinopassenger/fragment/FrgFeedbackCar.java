/*
 * Shows a car feedback dialog that fetches polls from the orders/get_polls endpoint when its view
 * is built. While the request runs a progress bar is visible, and on success a RecyclerView gets
 * an AdapterRvCarFeedback. The submit and back buttons share one click handler that switches on
 * view id. Like the driver in FrgFeedback, the order is kept only in a field set by the
 * constructor.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarFeedback;
import ir.quarivik.rahinopassenger.Helper.DataProvider;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectOrder;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.HashMap;

public class FrgFeedbackCar extends DialogFragment implements View.OnClickListener {
    private Context context;
    private Button btnSubmit, btnBack;
    private CircleImageView ivProfile;
    private TextView tvName;
    private EditText etComment;
    private RecyclerView rvFeedback;
    private ObjectOrder order;
    private WebService webService;
    private AdapterRvCarFeedback adapterRvCarFeedback;
    private ProgressBar loading;

    public FrgFeedbackCar() {
    }

    public FrgFeedbackCar(ObjectOrder order) {

        this.order = order;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // WebService is built here because onAttach runs before onCreateView, which starts the
        // request.
        webService = new WebService(context);
    }


    @Override
    public void onStart() {
        super.onStart();

        int width = Helper.width(context);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width - Helper.dpToPx(48, context), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_feedback_car, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // initViews must run first, because the request callback uses loading and rvFeedback.
        initViews(view);

        String url = context.getString(R.string.url_main) + "orders/get_polls";
        // The request sends only the stored credentials; the order is not part of it.
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(context));
        loading.setVisibility(View.VISIBLE);
        webService.Request(url, params, (isSuccess, response) -> {
            // The progress bar hides on every response. On failure no adapter is set, so the list
            // stays empty.
            loading.setVisibility(View.GONE);
            if (isSuccess) {
                // The rows come from DataProvider.getCommentRatings(), and the response body is
                // not read here.
                adapterRvCarFeedback = new AdapterRvCarFeedback(context, DataProvider.getCommentRatings());
                rvFeedback.setAdapter(adapterRvCarFeedback);
            }
        });
        return view;
    }

    private void initViews(View view) {
        etComment = view.findViewById(R.id.et_comment);
        ivProfile = view.findViewById(R.id.iv_driver_photo);
        tvName = view.findViewById(R.id.tv_car_name);
        btnSubmit = view.findViewById(R.id.btn_submit_feedback);
        btnBack = view.findViewById(R.id.btn_back);
        rvFeedback = view.findViewById(R.id.rv_rate_car);

        // Both buttons go to the single onClick, which tells them apart by view id.
        btnSubmit.setOnClickListener(this::onClick);
        btnBack.setOnClickListener(this::onClick);
        loading = view.findViewById(R.id.loading_bar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                break;
            case R.id.btn_submit_feedback:
                break;
        }
    }
}
