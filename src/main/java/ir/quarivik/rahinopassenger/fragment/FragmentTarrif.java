/*
 * Shows one group of tariffs from a JSON string. The position argument picks an element of the
 * top-level "tariffs" array. That element's own "tariffs" array is mapped to ObjectTarrifContent
 * items and shown in a RecyclerView. The click callback is empty, so taps have no effect here.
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

import ir.quarivik.rahinopassenger.Adapter.AdapterRVTarrifs;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrifContent;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentTarrif extends Fragment {
    private Context mContext;
    private RecyclerView recyclerView;
    /**
     * Stores the raw JSON and the group index in arguments so a rebuilt fragment shows the same
     * group.
     */
    public static Fragment getInstance(String response , int position)
    {
        Fragment fragment = new FragmentTarrif();
        Bundle b = new Bundle();
        b.putString("response" , response);
        b.putInt("position" , position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tarrif , container , false);
        Bundle b = getArguments();
        if (b != null) {
            String response = b.getString("response");
            // Defaults to 0, the first group, when no position was stored.
            int position = b.getInt("position");
            try {
                JSONObject jResponse = new JSONObject(response);
                JSONArray jTariffs = jResponse.optJSONArray("tariffs");
                JSONObject jTarrifContext = jTariffs.optJSONObject(position);
                JSONArray jTarifsResponses = jTarrifContext.optJSONArray("tariffs");
                List<ObjectTarrifContent> tarrifContents = getTarrifContents(jTarifsResponses);
                // The RecyclerView is set up only after parsing succeeds, so a JSONException
                // returns the view with no list set up.
                recyclerView = v.findViewById(R.id.rv);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                AdapterRVTarrifs child = new AdapterRVTarrifs(tarrifContents, new AdapterRVTarrifs.TarrifClicks() {
                    @Override
                    public void onTarrifClick(ObjectTarrifContent object) {

                    }
                });
                recyclerView.setAdapter(child);
            } catch (JSONException e) {
                // Invalid JSON is only logged, leaving the view empty.
                e.printStackTrace();
            }
        }
        return v;
    }

    /**
     * Maps each tariff object in order. Missing strings become "", a missing price becomes 0, and
     * missing flags become false.
     */
    private List<ObjectTarrifContent> getTarrifContents(JSONArray jTarifsResponses) {
        List<ObjectTarrifContent> tarrifContents = new ArrayList<>();
        for (int ik = 0; ik < jTarifsResponses.length(); ik++) {
            JSONObject jTarifsResponse = jTarifsResponses.optJSONObject(ik);
            ObjectTarrifContent tarrifContent = new ObjectTarrifContent();
            tarrifContent.setId(jTarifsResponse.optString("id"));
            tarrifContent.setTitle(jTarifsResponse.optString("title"));
            tarrifContent.setPrice(jTarifsResponse.optDouble("price" , 0));
            tarrifContent.setDescription(jTarifsResponse.optString("description"));
            tarrifContent.setClickable(jTarifsResponse.optBoolean("clickable"));
            tarrifContent.setSelected(jTarifsResponse.optBoolean("is_select"));
            tarrifContents.add(tarrifContent);
        }
        return tarrifContents;
    }
}
