/*
 * Shows the title and subtitle of a chosen support item above a description field. The send button
 * hands the item and the typed text to the host through SupportSubmitListener. An empty field gets
 * an error instead.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjectSupportItem;
import ir.quarivik.rahinopassenger.R;

public class FragmentSupportSubmitForm extends Fragment{
    private Context mContext;
    private TextView titleTV;
    private TextView contentTV;
    private Button send;
    private ObjectSupportItem item;
    private EditText descriptionET;
    private SupportSubmitListener supportSubmitListener;

    /**
     * The item travels in the arguments as a Serializable, so a rebuilt fragment shows it again.
     */
    public static Fragment getInstance(ObjectSupportItem item)
    {
        Fragment f = new FragmentSupportSubmitForm();
        Bundle b = new Bundle();
        b.putSerializable("item" , item);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The host activity must implement SupportSubmitListener, or this cast throws
        // ClassCastException.
        this.supportSubmitListener = (SupportSubmitListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_support_submit_form , container , false);
        titleTV = v.findViewById(R.id.support_submit_title);
        contentTV = v.findViewById(R.id.support_submit_content);
        send = v.findViewById(R.id.support_submit_send);
        descriptionET = v.findViewById(R.id.support_submit_description);
        Bundle b =getArguments();
        // Without arguments the texts stay empty and send has no click listener.
        if (b != null) {
            item =  (ObjectSupportItem) b.getSerializable("item");
            titleTV.setText(item.getTitle());
            contentTV.setText(item.getSubtitle());
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String description = descriptionET.getText().toString();
                    // Only an exactly empty text is rejected; text with only spaces is still
                    // submitted.
                    if (description.isEmpty()){
                        descriptionET.setError(Helper.fontError(mContext , "متن خود را وارد کنید"));
                    }else {
                        supportSubmitListener.onSubmit(item , description);
                    }
                }
            });
        }
        return v;
    }

    public interface SupportSubmitListener
    {
        void onSubmit(ObjectSupportItem item , String description);
    }
}
