/*
 * Turns a JSON string passed in the arguments into a flat list of support questions shown in a
 * RecyclerView. Each entry of "passenger_support" becomes a header item, followed by its "childs"
 * entries as non-header items. The adapter reports clicks to the host activity, which must
 * implement AdapterRVSupport.QuestionClickListener.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Adapter.AdapterRVSupport;
import ir.quarivik.rahinopassenger.Pojo.ObjectSupportItem;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSupportQusetions extends Fragment{
    private Context mContext;
    private RecyclerView rv;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Packs the raw JSON and parent value into arguments so a rebuilt fragment parses the same
     * data.
     */
    public static Fragment getInstance(String s , int parent)
    {
        Fragment f = new FragmentSupportQusetions();
        Bundle b = new Bundle();
        b.putString("response" , s);
        b.putInt("parent" , parent);
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_support_qusetions , container , false);
        rv = v.findViewById(R.id.rv);
        // mContext is set in onAttach, which runs before onCreateView.
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        Bundle b = getArguments();
        if (b != null) {
            String response = b.getString("response" , "");
            int parent = b.getInt("parent" , -1);
            // A missing or empty response leaves the list without an adapter.
            if (response != null && !response.isEmpty()){
                try {
                    JSONObject jResponse = new JSONObject(response);
                    JSONArray jSupports = jResponse.optJSONArray("passenger_support");
                    List<ObjectSupportItem> objectSupportItems = new ArrayList<>();
                    for (int i = 0; i < jSupports.length(); i++) {
                        JSONObject jSupport = jSupports.optJSONObject(i);
                        ObjectSupportItem item = new ObjectSupportItem();
                        item.setId(jSupport.optInt("id", -1));
                        item.setTitle(jSupport.optString("title", ""));
                        item.setSubtitle(jSupport.optString("subtitle", ""));
                        item.setSelectable(jSupport.optBoolean("selectable", false));
                        item.setHasChild(jSupport.optBoolean("hasChilds", false));
                        // Items are flattened in order, so two sections with two and one children
                        // give five items: header, child, child, header, child.
                        item.setHeader(true);
                        objectSupportItems.add(item);

                        JSONArray jChildren = jSupport.optJSONArray("childs");
                        // The null check lets an entry without "childs" add only its header.
                        for (int j = 0; jChildren != null && j < jChildren.length(); j++) {
                            JSONObject jChild = jChildren.optJSONObject(j);
                            ObjectSupportItem child = new ObjectSupportItem();
                            child.setId(jChild.optInt("id", -1));
                            child.setTitle(jChild.optString("title", ""));
                            child.setSubtitle(jChild.optString("subtitle", ""));
                            child.setSelectable(jChild.optBoolean("selectable", false));
                            child.setHasChild(jChild.optBoolean("hasChilds", false));
                            // Only child items carry the ticket flag; it is true only when
                            // "isTicket" is present and true.
                            child.setTicket(jChild.has("isTicket") && jChild.optBoolean("isTicket", false));
                            child.setHeader(false);
                            objectSupportItems.add(child);
                        }
                    }
                    // Throws ClassCastException unless the host implements QuestionClickListener.
                    rv.setAdapter(new AdapterRVSupport(objectSupportItems, (AdapterRVSupport.QuestionClickListener) mContext));
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the list stays without an adapter.
                    e.printStackTrace();
                }
            }
        }
        return v;
    }
}
