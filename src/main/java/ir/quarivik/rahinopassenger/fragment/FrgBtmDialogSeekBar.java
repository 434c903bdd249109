/*
 * Shows a bottom sheet for choosing how many units of one item to take. The count starts at the
 * value passed in, raised to at least COUNT_PRE_VALUE. The seek bar's progress is the count minus
 * that minimum. Each move of the bar rewrites the count and the total price, perPrice times count.
 * Submit reads both back from the text views and reports them with the item id to SubmitClicked,
 * then closes the sheet. The sheet also lists the item's contents through
 * AdapterRvReceptionContents.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvReception;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvReceptionContents;
import ir.quarivik.rahinopassenger.Pojo.ObjReceptionContent;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

import static ir.quarivik.rahinopassenger.Helper.Helper.addCommaToPriceInt;
import static ir.quarivik.rahinopassenger.Helper.Helper.removeCommaFromPriceInt;

public class FrgBtmDialogSeekBar extends BottomSheetDialogFragment {
    private Activity activity;
    private TextView tvCount, tvTitle, tvPerPrice, tvTotalPrice;
    private SeekBar seekBar;
    private Context context;
    private Button btnSubmit, btnCancel;
    private RecyclerView rvReceptionContents;
    private int id, perPrice, count;
    private String title, contents;
    /**
     * Lowest selectable count and offset between seek bar progress and count: progress 0 means 10
     * units, progress 5 means 15.
     */
    public static final int COUNT_PRE_VALUE = 10;
    private SubmitClicked listener;
    private AdapterRvReception.ViewHolder holder;
    private boolean firstTime = true;
    private List<ObjReceptionContent> receptionContents;

    /**
     * Android rebuilds the sheet with this constructor. The row and the listener it reports to
     * belong to the list that the rebuilt screen replaced, so onCreate closes the sheet.
     */
    public FrgBtmDialogSeekBar() {
    }

    public FrgBtmDialogSeekBar(int id, String title, int perPrice, int count, List<ObjReceptionContent> receptionContents,
                               AdapterRvReception.ViewHolder holder, SubmitClicked listener) {
        this.id = id;
        this.title = title;
        this.perPrice = perPrice;
        // Counts at or below the minimum become 10, so 0 or 7 start at 10 while 15 stays 15.
        if (count > COUNT_PRE_VALUE)
            this.count = count;
        else this.count = COUNT_PRE_VALUE;
        this.listener = listener;
        this.holder = holder;
        this.receptionContents = receptionContents;
    }

    public static FrgBtmDialogSeekBar newInstance(int id, String title, int perPrice, int count, List<ObjReceptionContent> receptionContents,
                                                  AdapterRvReception.ViewHolder holder, SubmitClicked listener) {
        return new FrgBtmDialogSeekBar(id, title, perPrice, count, receptionContents, holder, listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt sheet has a null listener, since the public constructor always stores
        // one.
        if (listener == null)
            dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_dialog_seekbar, container, false);
        tvTitle = rootView.findViewById(R.id.dialog_tv_title);
        tvCount = rootView.findViewById(R.id.dialog_tv_count);
        tvPerPrice = rootView.findViewById(R.id.dialog_tv_per_price);
        tvTotalPrice = rootView.findViewById(R.id.dialog_tv_total_price);
        seekBar = rootView.findViewById(R.id.dialog_seekbar);
        btnSubmit = rootView.findViewById(R.id.dialog_btn_submit);
        btnCancel = rootView.findViewById(R.id.dialog_btn_cancel);
        rvReceptionContents = rootView.findViewById(R.id.rv_reception_contents);

        tvCount.setText(String.valueOf(count));
        tvTitle.setText(title);
        // With perPrice 5000 and count 12, the total is 60000, formatted by addCommaToPriceInt,
        // and the bar is set to progress 2.
        tvTotalPrice.setText(addCommaToPriceInt(perPrice * count));
        seekBar.setProgress(count - COUNT_PRE_VALUE);
        tvPerPrice.setText(addCommaToPriceInt(perPrice));

        AdapterRvReceptionContents adapterRvReceptionContents = new AdapterRvReceptionContents(context, receptionContents);
        rvReceptionContents.setAdapter(adapterRvReceptionContents);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Inverts the offset from onCreateView, so count always equals progress plus 10
                // and the total is recomputed from it.
                count = (i + COUNT_PRE_VALUE);
                tvCount.setText(String.valueOf(count));
                tvTotalPrice.setText(addCommaToPriceInt(count * perPrice));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Count and total come from the displayed text, with the commas removed from the
                // total, so the listener gets exactly what the user last saw, for example 12 and
                // 60000.
                listener.onSubmitClicked(id,
                        Integer.parseInt(tvCount.getText().toString()),
                        removeCommaFromPriceInt(tvTotalPrice.getText().toString()));
                dismiss();
            }
        });

        return rootView;
    }

    /**
     * Reports the item id, the chosen count and the total price, perPrice times count.
     */
    public interface SubmitClicked {
        void onSubmitClicked(int id, int count, int totalPrice);
    }
}
