/*
 * Shows every tariff group in a dialog with one tab per group. The JSON response and the starting
 * tab index travel in the arguments. onCreateView parses "tariffs" into ObjectTarrif objects, each
 * holding ObjectTarrifContent entries built by getTarrifContents, and then builds one
 * FragmentTarrif page per group. Each page gets the raw response and its own index, not the parsed
 * objects, so the parsed list here only supplies the tab count and titles. onStart then sizes the
 * dialog window.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import ir.quarivik.rahinopassenger.Adapter.AdapterViewPager;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Helper.WrapContentViewPager;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrif;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrifContent;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrgShowAllCosts extends DialogFragment {
    private Context context;
    private WrapContentViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * currentItem is the tab index shown first; it is stored under "position" and read back in
     * onCreateView.
     */
    public static DialogFragment getInstance(String json, int currentItem){
        DialogFragment frg = new FrgShowAllCosts();
        Bundle bundle = new Bundle();
        bundle.putString("response", json);
        bundle.putInt("position",currentItem);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made narrower than the screen by Helper.dpToPx(48, context), and its
        // height wraps its content.
        int screenWidth = Helper.width(context);
        if(getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((screenWidth - Helper.dpToPx(48,context)),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_show_costs, container, false);

        if(getDialog()!=null && getDialog().getWindow()!=null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);

        Bundle bundle = getArguments();
        if(bundle != null){
            String responseString = bundle.getString("response");
            // getInt returns 0 when "position" is absent, so the first tab opens by default.
            int itemNumber = bundle.getInt("position");

            try {
                JSONObject jsonObject = new JSONObject(responseString);
                JSONArray tariffsArray = jsonObject.optJSONArray("tariffs");

                List<ObjectTarrif> tarrifs = new ArrayList<>();
                for(int i=0; i<tariffsArray.length(); i++){
                    JSONObject object = tariffsArray.optJSONObject(i);

                    ObjectTarrif tarrif = new ObjectTarrif();
                    tarrif.setTitle(object.optString("title"));
                    // optBoolean and optString yield false and "" for missing keys, so a group
                    // without these fields gets an empty title and is not selected.
                    tarrif.setSelected(object.optBoolean("is_select"));
                    JSONArray array = object.optJSONArray("tariffs");
                    List<ObjectTarrifContent> contents = getTarrifContents(array);
                    tarrif.setTarrifs(contents);

                    tarrifs.add(tarrif);
                }

                setupViewPagerAndTabLayout(tarrifs,itemNumber,responseString);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    private void setupViewPagerAndTabLayout(List<ObjectTarrif> list, int itemNumber,String response){
        // The child fragment manager ties the page fragments to this dialog's lifecycle rather
        // than to the host's.
        AdapterViewPager adapter = new AdapterViewPager(getChildFragmentManager());
        for (int i=0; i<list.size(); i++){
            Fragment fragment = FragmentTarrif.getInstance(response, i);
            adapter.addFragment(fragment, list.get(i).getTitle());
        }

        // The offscreen limit equals the page count, so every page is kept alive instead of being
        // destroyed when off screen.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(adapter);
        viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tabs are built from the adapter's page titles, so the font change can only follow this
        // call, once the tabs exist.
        tabLayout.setupWithViewPager(viewPager);
        Helper.changeTabsFont(tabLayout, context);
        // This is done last, after the adapter is attached; ViewPager clamps an index that is out
        // of range to a valid page.
        viewPager.setCurrentItem(itemNumber);
    }

    /**
     * Builds one content entry per array element; a missing price becomes 0.0, missing strings
     * become "", and missing flags become false.
     */
    private List<ObjectTarrifContent> getTarrifContents(JSONArray array){
        List<ObjectTarrifContent> list = new ArrayList<>();
        for(int i=0; i<array.length(); i++){
            JSONObject object = array.optJSONObject(i);
            ObjectTarrifContent content = new ObjectTarrifContent();
            content.setId(object.optString("id"));
            content.setTitle(object.optString("title"));
            content.setPrice(object.optDouble("price",0.0));
            content.setDescription(object.optString("description"));
            content.setClickable(object.optBoolean("clickable"));
            content.setSelected(object.optBoolean("is_select"));

            list.add(content);
        }
        return list;
    }
}
