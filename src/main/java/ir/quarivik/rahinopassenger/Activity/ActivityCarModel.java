/*
 * Lets the user choose a car. Behaviour depends on app_type in the "appType" preferences: "taxi"
 * fetches only car classes and shows a complete-order button, and any other value fetches models,
 * classes, cars and types and shows each in its own RecyclerView. Picking a model, class or type
 * sends another server request, and the reply rebuilds the dependent lists through the same parse
 * methods. A chosen car, or in taxi mode a stub car that carries the class id, opens
 * ActivityShowCar for a result; a RESULT_OK reply is passed back as this activity's result and the
 * activity finishes. carClassId and level hold the current selection between requests.
 */
package ir.quarivik.rahinopassenger.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Adapter.AdapterRVCarType;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarClass;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarModel;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCars;
import ir.quarivik.rahinopassenger.Helper.DataProvider;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCarClass;
import ir.quarivik.rahinopassenger.Pojo.ObjCarModel;
import ir.quarivik.rahinopassenger.Pojo.ObjFacilities;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCarModel extends AppCompatActivity implements View.OnClickListener, AdapterRvCars.CarSelected, AdapterRvCarModel.ModelSelect, AdapterRvCarClass.ClassSelect {


    private Database db = new Database();
    private Toolbar toolbar;
    private RecyclerView recyclerViewModel;
    private RecyclerView recyclerViewClass;
    private RecyclerView recyclerViewCar;
    private RecyclerView recyclerViewTypes;
    private AdapterRvCarModel adapterRvCarModel;
    private AdapterRvCarClass adapterRvCarClass;

    /**
     * carModelId and carClassId together key the DataProvider car list and are passed to
     * AdapterRvCars. carClassId follows the first parsed class or the last class the user picked.
     */
    private int carModelId = 0;
    private int carClassId = 0;
    /**
     * Read from the COMPARE_MODE extra and passed unchanged to AdapterRvCars.
     */
    private boolean compareMode = false;
    public static final String COMPARE_MODE = "compare_mode";
    boolean is_quick = false;
    private AdapterRvCars adapterCar;
    private WebService webService;
    private ObjCar car;
    /**
     * typeGuide holds the text shown by the type-info button. level holds the key of the selected
     * car type and is stamped onto a car when it is picked.
     */
    private String typeGuide = "";
    private String level = "";

    /**
     * Defaults used only when the launching intent carries no extras at all.
     */
    String startDate = "1400/01/01";
    String startTime = "00:00";
    String endDate = "1400/01/01";
    String endTime = "00:00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_model);
        setToolbar();
        initViews();
        // If extras exist but a date or time key is absent, getString returns null. The
        // concatenations below then send the text "null" as that parameter.
        if (getIntent().getExtras() != null) {
            compareMode = getIntent().getExtras().getBoolean(COMPARE_MODE);
            is_quick = getIntent().getExtras().getBoolean("is_quick");
            startDate = getIntent().getExtras().getString("startDate");
            startTime = getIntent().getExtras().getString("startTime");
            endDate = getIntent().getExtras().getString("endDate");
            endTime = getIntent().getExtras().getString("endTime");
        }
        webService = new WebService(this);
        SharedPreferences prfApp = getSharedPreferences("appType", Context.MODE_PRIVATE);
        // Anything other than an exact "taxi" takes the full-listing branch, including the "mass"
        // default.
        String type = prfApp.getString("app_type", "mass");
        String url;
        if (type.matches("taxi")) {
            url = getString(R.string.url_main) + "cars/taxies";
            // popUpProgress shows Helper.progress. The callback dismisses it first, whether or not
            // the request succeeded.
            Helper.popUpProgress(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("start_date", "" + startDate);
            params.put("start_time", "" + startTime);
            params.put("is_quick", is_quick + "");

            webService.Request(url, params, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean success, Object response) {

                    Helper.progress.dismiss();

                    if (success) {

                        try {
                            JSONObject jsonRes = new JSONObject(response.toString());

                            // optJSONArray returns null when the key is missing or is not an
                            // array, so a reply without classes leaves the class list untouched.
                            JSONArray jsClasses = jsonRes.optJSONArray("car_classes");
                            if (jsClasses != null)
                                parseClasses(jsClasses);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        // On failure the caller sees RESULT_CANCELED and the activity closes.
                        setResult(RESULT_CANCELED);
                        finish();

                    }
                }
            });

        } else {
            url = getString(R.string.url_main) + "cars";
            Helper.popUpProgress(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("start_date", "" + startDate);
            params.put("start_time", "" + startTime);
            params.put("is_quick", is_quick + "");

            webService.Request(url, params, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean success, Object response) {

                    Helper.progress.dismiss();

                    if (success) {

                        try {
                            JSONObject jsonRes = new JSONObject(response.toString());
                            JSONArray jsModels = jsonRes.optJSONArray("car_models");
                            JSONArray jsClasses = jsonRes.optJSONArray("car_classes");
                            JSONArray jsCars = jsonRes.optJSONArray("cars");
                            // car_types is read as an object, not an array; parseTypes turns its
                            // items map into selectable keys.
                            JSONObject jsType = jsonRes.optJSONObject("car_types");

                            // The order matters: parseClasses sets carClassId before parseCars
                            // uses it to key the DataProvider list, so the first load files cars
                            // under the first class's id.
                            if (jsModels != null)
                                parseModels(jsModels);
                            if (jsClasses != null)
                                parseClasses(jsClasses);
                            if (jsCars != null)
                                parseCars(jsCars);
                            if (jsType != null)
                                parseTypes(jsType);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        setResult(RESULT_CANCELED);
                        finish();

                    }
                }
            });
        }


    }

    /**
     * Stores the guide text, then copies the key/value pairs of items into parallel lists in the
     * order jsItems.keys() yields them. The first key becomes the default level, so items
     * {"a":"X","b":"Y"} give keys [a,b], values [X,Y] and level "a". A new two-column adapter
     * replaces the type list each time.
     */
    private void parseTypes(JSONObject jsType) throws JSONException {

        typeGuide = jsType.optString("guide");
        JSONObject jsItems = jsType.optJSONObject("items");
        List<String> keys = new ArrayList<>();
        List<String> values = new ArrayList<>();
        Iterator<String> keysItr = jsItems.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            String value = jsItems.optString(key);
            keys.add(key);
            values.add(value);
        }
        level = keys.get(0);
        AdapterRVCarType adapter = new AdapterRVCarType(this, keys, values, new AdapterRVCarType.TypeSelect() {
            @Override
            public void onTypeSelect(String id, String level) {
                // The callback's own parameter is also called level, so the field must be named
                // through ActivityCarModel.this.
                ActivityCarModel.this.level = id;

                String url = getString(R.string.url_main) + "cars/change_type";
                HashMap<String, String> params = new HashMap<>();
                // The type change is requested for the currently selected class, and only the cars
                // in the reply are rebuilt; the class and type lists stay as they are.
                params.put("class", String.valueOf(carClassId));
                params.put("type", id);
                Helper.popUpProgress(ActivityCarModel.this);
                webService.Request(url, params, new WebService.SuccessResponse() {
                    @Override
                    public void onSuccessResponse(boolean success, Object response) {
                        Helper.progress.dismiss();
                        if (success) {
                            try {
                                JSONObject jsRes = new JSONObject(response.toString());
                                JSONArray jsCars = jsRes.optJSONArray("cars");
                                if (jsCars != null)
                                    parseCars(jsCars);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        recyclerViewTypes.setLayoutManager(gridLayoutManager);


        recyclerViewTypes.setAdapter(adapter);

    }

    /**
     * Builds one ObjCarModel per array entry and replaces the model grid (two columns) with a new
     * adapter. A missing id becomes -1 and a missing image becomes the text "aaa".
     */
    private void parseModels(JSONArray array) {

        List<ObjCarModel> list = new ArrayList<>();
        JSONObject object;

        for (int i = 0; i < array.length(); i++) {
            object = array.optJSONObject(i);
            ObjCarModel objCarModel = new ObjCarModel();
            objCarModel.setId(object.optInt("id", -1));
            objCarModel.setImgUrl(object.optString("image", "aaa"));
            objCarModel.setName(object.optString("title"));


            list.add(objCarModel);
        }
        adapterRvCarModel = new AdapterRvCarModel(this, list, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewModel.setLayoutManager(gridLayoutManager);
        recyclerViewModel.setAdapter(adapterRvCarModel);
    }

    /**
     * Rebuilds the class row and makes the first class in the reply the selected one. An empty
     * array leaves carClassId as it was but still installs an empty adapter.
     */
    private void parseClasses(JSONArray array) {

        List<ObjCarClass> list = new ArrayList<>();
        JSONObject object;


        for (int i = 0; i < array.length(); i++) {
            object = array.optJSONObject(i);

            ObjCarClass objCarClass = new ObjCarClass();
            // The stars field becomes the class score, while the car parser reads rate for its
            // score.
            objCarClass.setId(object.optInt("id", -1));//class id
            objCarClass.setScore(object.optInt("stars"));
            objCarClass.setName(object.optString("title"));
            objCarClass.setNameEng(object.optString("eng_title"));
            objCarClass.setImgUrl(object.optString("image", "aaa"));
            list.add(objCarClass);
        }

        if (list.size() > 0)
            carClassId = list.get(0).getId();

        adapterRvCarClass = new AdapterRvCarClass(this, list, this);
        // One column per class keeps every class in a single row, e.g. 4 classes give 4 columns.
        // A model with no classes still needs one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Math.max(1, list.size()));
        recyclerViewClass.setLayoutManager(gridLayoutManager);
        recyclerViewClass.setAdapter(adapterRvCarClass);
    }

    /**
     * Turns each car entry into an ObjCar, with rate as score, stars defaulting to 0 and
     * second_title defaulting to empty. The cached DataProvider list for the current model/class
     * pair is refilled, and a new adapter is installed with an entry animation.
     */
    private void parseCars(JSONArray array) {

        List<ObjCar> list = new ArrayList<>();
        JSONObject object;

        for (int i = 0; i < array.length(); i++) {
            object = array.optJSONObject(i);


            ObjCar objCarModel = new ObjCar();
            objCarModel.setId(object.optInt("id", -1));
            objCarModel.setScore(object.optDouble("rate"));
            objCarModel.setName(object.optString("title"));
            objCarModel.setSecondTitle(object.optString("second_title", ""));
            objCarModel.setImgUrl(object.optString("image", "aaa"));
            objCarModel.setCapacity(object.optString("capacity"));
            double stars = object.optDouble("stars", 0);
            objCarModel.setStars(stars);

            JSONArray features = object.optJSONArray("facilities");
            List<ObjFacilities> facilities = new ArrayList<>();

            // A car with an empty facilities array gets a single placeholder facility, so the
            // adapter always has at least one row to show. Otherwise each key/value pair becomes
            // one ObjFacilities.
            if (features.length() == 0) {
                ObjFacilities facilities1 = new ObjFacilities(0, 0, "امکانات ندارد", "-", "-");
                List<ObjFacilities> list1 = new ArrayList<>();
                list1.add(facilities1);
                objCarModel.setFacilities(list1);
            } else {
                for (int k = 0; k < features.length(); k++) {
                    JSONObject feature = features.optJSONObject(k);
                    ObjFacilities facilities1 = new ObjFacilities(0, 0, feature.optString("key"), feature.optString("value"), "-");
                    facilities.add(facilities1);
                }
                objCarModel.setFacilities(facilities);
            }

            list.add(objCarModel);
        }

        // The list DataProvider.getCars returns for this model/class pair is emptied and then
        // refilled, so it ends up holding exactly this reply's cars.
        DataProvider.getCars(carModelId, carClassId).clear();
        DataProvider.getCars(carModelId, carClassId).addAll(list);
        adapterCar = new AdapterRvCars(this, list, carModelId, carClassId, compareMode, level, this);
        recyclerViewCar.setAdapter(adapterCar);
        runLayoutAnimation(recyclerViewCar);
    }

    private void initViews() {
        recyclerViewModel = findViewById(R.id.car_rv_model);
        recyclerViewClass = findViewById(R.id.car_rv_class);
        recyclerViewCar = findViewById(R.id.car_rv);
        recyclerViewTypes = findViewById(R.id.car_rv_type);

        // Only the car list gets a layout manager here; the model, class and type grids get theirs
        // when their data is parsed.
        recyclerViewCar.setLayoutManager(new LinearLayoutManager(this));

        TextView tv_redirect = findViewById(R.id.car_imgb_type_info);
        tv_redirect.setOnClickListener(this);

        TextView tv_model = findViewById(R.id.car_tv_model_choose);
        TextView tv_type = findViewById(R.id.car_tv_type_choose);
        TextView tv_car = findViewById(R.id.car_tv_choose);
        Button completeOrder = findViewById(R.id.complte_order);
        SharedPreferences prfApp = getSharedPreferences("appType", Context.MODE_PRIVATE);
        String type = prfApp.getString("app_type", "mass");
        // Taxi mode hides the model, type and car sections and uses the complete-order button
        // instead; the class row stays visible in both modes.
        if (type.matches("taxi")) {
            tv_model.setVisibility(View.GONE);
            tv_type.setVisibility(View.GONE);
            tv_car.setVisibility(View.GONE);
            recyclerViewModel.setVisibility(View.GONE);
            recyclerViewTypes.setVisibility(View.GONE);
            recyclerViewCar.setVisibility(View.GONE);

            completeOrder.setVisibility(View.VISIBLE);
            completeOrder.setOnClickListener(this);

        } else {
            tv_model.setVisibility(View.VISIBLE);
            tv_type.setVisibility(View.VISIBLE);
            tv_car.setVisibility(View.VISIBLE);

            recyclerViewModel.setVisibility(View.VISIBLE);
            recyclerViewTypes.setVisibility(View.VISIBLE);
            recyclerViewCar.setVisibility(View.VISIBLE);

            completeOrder.setVisibility(View.GONE);


        }
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.car_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Sets the layout animation and calls notifyDataSetChanged to force a fresh layout, so
     * scheduleLayoutAnimation plays on the new items. Callers set an adapter just before this, so
     * getAdapter has one to notify.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.rv_layout_animation);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_imgb_type_info:
                // Shows typeGuide in a warning popup whose button dismisses the shared
                // Helper.dialog.
                Helper.popUpWarning(this, "", typeGuide, "خب", 27
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Helper.dialog.dismiss();
                            }
                        });
                break;
            case R.id.complte_order:

                // In taxi mode no specific car is chosen, so a stub ObjCar carries the selected
                // class id in its id field and has an empty name.
                ObjCar car = new ObjCar();
                car.setId(carClassId);
                car.setName("");
                Intent intent = new Intent(this, ActivityShowCar.class);
                intent.putExtra("car_intent_key", car);
                // Request code 666 is the only one onActivityResult acts on, so both ways of
                // opening ActivityShowCar share the same result path.
                startActivityForResult(intent, 666);
                break;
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
            case R.id.menu_item_back:
                onBackPressed();
                break;
            default:
                break;
        }
        // The back item is handled here and then still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Helper.logDebug("ActivityCarModel", "onActivityResult/ reqCode:" + requestCode + " - resCode:" + resultCode);

        // Only a RESULT_OK reply to request 666 with a non-null intent is forwarded. Anything else
        // leaves this activity open.
        if (requestCode == 666 && resultCode == RESULT_OK) {

            if (intent != null) {
                Helper.logDebug("carModell(onActivityResult)", "entered on activity result");
                // If the reply has no extras, the car field keeps its previous value, which may be
                // null, and that value is what gets returned.
                if (intent.getExtras() != null)
                    car = (ObjCar) intent.getExtras().getSerializable("car_intent_key");

                Helper.logDebug("carModell(onActivityResult)", "car is null? " + (car == null));

                Intent intent1 = new Intent();
                // The car is returned under the same "car_intent_key" that was used to send it, so
                // the caller reads it the same way.
                intent1.putExtra("car_intent_key", car);
                setResult(RESULT_OK, intent1);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCarSelected(ObjCar objCar, ImageView iv_car) {
        // The current level is stamped onto the car at click time, so a later type change affects
        // cars picked afterwards.
        objCar.setLevel(level);
        // The shared element name "iv_car" links the tapped image to ActivityShowCar for the
        // transition.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, iv_car, "iv_car");

        Intent intent = new Intent(this, ActivityShowCar.class);
        intent.putExtra("car_intent_key", objCar);
        startActivityForResult(intent, 666, options.toBundle());
    }

    @Override
    public void onModelSelect(ObjCarModel objCarModel) {

        // Only the model id is sent. The reply is parsed as classes, then cars, then types, so
        // carClassId moves to the new model's first class before the cars are keyed under it.
        String url = getString(R.string.url_main) + "cars/change_model";
        HashMap<String, String> params = new HashMap<>();
        params.put("model", String.valueOf(objCarModel.getId()));
        Helper.popUpProgress(this);
        webService.Request(url, params, new WebService.SuccessResponse() {
            @Override
            public void onSuccessResponse(boolean success, Object response) {
                Helper.progress.dismiss();
                if (success) {

                    try {
                        JSONObject jsonRes = new JSONObject(response.toString());
                        JSONArray jsClasses = jsonRes.optJSONArray("car_classes");
                        if (jsClasses != null)
                            parseClasses(jsClasses);
                        JSONArray jsCars = jsonRes.optJSONArray("cars");
                        if (jsCars != null)
                            parseCars(jsCars);

                        JSONObject jsTypes = jsonRes.optJSONObject("car_types");
                        if (jsTypes != null)
                            parseTypes(jsTypes);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onClassSelect(ObjCarClass objCarClass) {

        // carClassId is updated before any request, so a later change_type request or the taxi
        // complete-order button uses this class.
        carClassId = objCarClass.getId();
        SharedPreferences prfApp = getSharedPreferences("appType", Context.MODE_PRIVATE);
        String type = prfApp.getString("app_type", "mass");
        // Only mass mode asks the server for that class's cars and types. In taxi mode a class
        // pick just records carClassId.
        if (type.matches("mass")) {

            String url = getString(R.string.url_main) + "cars/change_class";
            HashMap<String, String> params = new HashMap<>();
            params.put("class", String.valueOf(objCarClass.getId()));
            Helper.popUpProgress(this);
            webService.Request(url, params, new WebService.SuccessResponse() {
                @Override
                public void onSuccessResponse(boolean success, Object response) {
                    Helper.progress.dismiss();
                    if (success) {
                        try {
                            JSONObject jsonRes = new JSONObject(response.toString());
                            JSONArray jsCars = jsonRes.optJSONArray("cars");
                            if (jsCars != null)
                                parseCars(jsCars);
                            JSONObject jsTypes = jsonRes.optJSONObject("car_types");
                            if (jsTypes != null)
                                parseTypes(jsTypes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }


    }

    /**
     * Dismisses the shared progress and dialog windows if they exist and are showing, so neither
     * outlives the activity.
     */
    private void dismissProgressDialog() {
        if (Helper.progress != null && Helper.progress.isShowing())
            Helper.progress.dismiss();
        if (Helper.dialog != null && Helper.dialog.isShowing())
            Helper.dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

}
