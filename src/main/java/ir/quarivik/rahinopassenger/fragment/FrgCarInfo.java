/*
 * Shows one car's details inside ActivityShowCar and builds the order the passenger will submit.
 * onCreateView takes the car from the activity intent through handleIntent, then parses the JSON
 * response passed in by getInstance. It fills the header views and copies those fields into car,
 * then hands the receptions, tariff groups and facilities arrays to their parse methods, each of
 * which binds a RecyclerView adapter. Tariff clicks and reception changes come back through
 * onTarrifClick and onShowTotalPrice. Each stores its share in tarrifCost or receptionCost and
 * calls calculateTotal, which adds definedPrice and writes the total into car and objectCarOrder.
 * The select button saves objectCarOrder through Database and opens ActivityOrder with car.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.willy.ratingbar.ScaleRatingBar;

import io.realm.RealmList;

import ir.quarivik.rahinopassenger.Activity.ActivityCompare;
import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Adapter.AdapterRVTarrifTitles;
import ir.quarivik.rahinopassenger.Adapter.AdapterRVTarrifs;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCarFacilities;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvReception;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjCarCost;
import ir.quarivik.rahinopassenger.Pojo.ObjFacilities;
import ir.quarivik.rahinopassenger.Pojo.ObjReception;
import ir.quarivik.rahinopassenger.Pojo.ObjReceptionContent;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjectCarOrder;
import ir.quarivik.rahinopassenger.Pojo.ObjectReception;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrif;
import ir.quarivik.rahinopassenger.Pojo.ObjectTarrifContent;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.database.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the cards and buttons, and the callback target for
 * both the reception adapter and the tariff adapter.
 */
public class FrgCarInfo extends Fragment implements View.OnClickListener, AdapterRvReception.ShowTotalPrice, AdapterRVTarrifs.TarrifClicks {

    /**
     * Key under which the ObjCar is read from the host activity's intent and put into the intents
     * for ActivityCompare and ActivityOrder.
     */
    public static final String CAR_INTENT_KEY = "car_intent_key";
    /**
     * Request code used when ActivityCompare is started for a result from the host activity.
     */
    public static final int REQUEST_CODE = 999;
    /**
     * Minimum gap in milliseconds between two accepted taps on the expandable cards, compared
     * against SystemClock.elapsedRealtime in onClick.
     */
    public static final int CLICK_TIME = 400;
    public static final int BREAKFAST_ECONOMY = 0;
    public static final int BREAKFAST_LUXURY = 1;
    public static final int EVENING_MEAL_ECONOMY = 2;
    public static final int EVENING_MEAL_LUXURY = 3;

    private Context context;
    private CardView cvFacilities;
    private CardView cvReceptions;
    private TextView carModel, carName, tarrifTextTV;
    /**
     * Used only in onClick, to save objectCarOrder when the car is selected.
     */
    private Database db = new Database();
    private ExpandableRelativeLayout expFacilities, expReceptions;
    private ImageView facilitiesChevron, receptionChevron;
    private RecyclerView rvFacilities, rvReception, rvTarrifs, rvTarrifTitle;
    private ScaleRatingBar ratingBar;
    private Button btnSelect, btnCompare;
    private ObjCar car;
    private TextView tvReceptionCost;
    private TextView tvTarrifCost;
    private ObjCarCost carCost;
    private AdapterRVTarrifs adapterTarrifs;
    private AdapterRVTarrifTitles adapterTitles;
    /**
     * Filled step by step: the preselected or clicked tariff id, the selected receptions and the
     * reception price, then the car id and level just before it is saved.
     */
    private ObjectCarOrder objectCarOrder;
    private String carLevel, carFullName;
    private int carId;
    JSONObject responseJson;
    /**
     * The three parts summed by calculateTotal: the clicked tariff's price, the selected
     * receptions' prices, and the fixed tariff_price from the response.
     */
    private int tarrifCost = 0, receptionCost = 0, definedPrice = 0;
    /**
     * Time of the last accepted tap. Both expandable cards read and write it, so a tap on either
     * one blocks taps on both for CLICK_TIME ms.
     */
    private long mLastClickTime = 0;
    private long mmLastClickTime = 0;
    private Activity activity;
    private ObjTravel travel;

    /**
     * Packs the car id, its level and the car's JSON response text as arguments; onCreateView
     * reads them back under the same three keys.
     */
    public static Fragment getInstance(int carId, String level, String response) {
        FrgCarInfo frgCarInfo = new FrgCarInfo();
        Bundle args = new Bundle();
        args.putString("response", response);
        args.putString("level", level);
        args.putInt("carId", carId);
        frgCarInfo.setArguments(args);
        return frgCarInfo;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity; onCreateView also casts it to ActivityShowCar.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_car_info, container, false);
        initViews(view);
        // Created before the tariffs are parsed, because parseTarrifs writes the preselected
        // tariff id into it.
        objectCarOrder = new ObjectCarOrder();
        // Must run before the parsing below, since car comes from the intent and the parse methods
        // and calculateTotal write into it.
        handleIntent();

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            String response = bundle.getString("response");
            carLevel = bundle.getString("level");
            carId = bundle.getInt("carId");

            try {
                responseJson = new JSONObject(response);

                carModel.setText(responseJson.optJSONObject("info").optString("car_model", ""));
                // Name and second_title are joined with a space, so "X" and "Y" show as "X Y";
                // missing keys give empty strings.
                carName.setText(responseJson.optJSONObject("info").optString("car_name", "") + " " +
                        responseJson.optJSONObject("info").optString("second_title", ""));
                // A missing stars value shows as one star, and car gets the same default below.
                ratingBar.setRating((float) responseJson.optJSONObject("info").optDouble("stars", 1));

                car.setName(responseJson.optJSONObject("info").optString("car_name", ""));
                car.setModelName(responseJson.optJSONObject("info").optString("car_model", ""));
                car.setSecondTitle(responseJson.optJSONObject("info").optString("second_title", ""));
                car.setStars(responseJson.optJSONObject("info").optDouble("stars", 1));

                // Reset so that an empty or "null" images value leaves car with no pictures rather
                // than whatever gallery came from the intent.
                car.setGallery(new ArrayList<>());

                String images = responseJson.optString("images", "");

                // images is a comma-separated list, so "a.jpg,b.jpg" becomes a two-entry gallery.
                if (!images.isEmpty() && !images.matches("null")) {
                    String[] photos = images.split(",");
                    List<String> pics = Arrays.asList(photos);
                    car.setGallery(pics);
                }

                JSONArray arrReceptions = responseJson.optJSONArray("receptions");
                parseReceptions(arrReceptions);

                JSONArray arrTarrifs = responseJson.optJSONArray("tariffs");
                // The whole response text is passed on so a tariff title click can open
                // FrgShowAllCosts with it.
                parseTarrifs(arrTarrifs, response);

                JSONArray arrFacilities = responseJson.optJSONArray("facilities");
                parseFacilities(arrFacilities);

                // A fixed price that is added to every total; it is 0 when the key is absent.
                definedPrice = responseJson.optInt("tariff_price", 0);
                String tarrifText = responseJson.optString("tariff_text", "");

                // The tariff note is shown only when the response gives non-empty text; otherwise
                // the view is removed from the layout.
                if (tarrifText != null) {
                    if (!tarrifText.isEmpty()) {
                        tarrifTextTV.setVisibility(View.VISIBLE);
                        tarrifTextTV.setText(tarrifText);
                    } else {
                        tarrifTextTV.setVisibility(View.GONE);
                    }
                } else {
                    tarrifTextTV.setVisibility(View.GONE);
                }

                // This needs adapterTarrifs, which parseTarrifs created above.
                adapterTarrifs.checkDefinedPrice(definedPrice);

                // First total at load: tarrifCost and receptionCost are still 0 here, so a
                // tariff_price of 50000 shows 50000.
                calculateTotal();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ((ActivityShowCar) context).updateCarInfo(new ActivityShowCar.UpdateInfo() {
            @Override
            public void onUpdateInfo(ObjCar car) {
                Helper.logDebug("FrgCarInfo", "inside frg car info update");
                // Later updates from the activity replace car, so the next cost changes and
                // intents use the new object.
                FrgCarInfo.this.setCar(car);
            }
        });
        return view;
    }

    /**
     * Each facility element becomes an ObjFacilities built from its key and value. An empty array
     * instead yields a single placeholder entry whose value is "-", so the list is never blank.
     */
    private void parseFacilities(JSONArray response) {
        List<ObjFacilities> facilitiesList = new ArrayList<>();

        if (response.length() == 0) {

            ObjFacilities facilities = new ObjFacilities(0,
                    0,
                    "امکانات ندارد",
                    "-",
                    "-");
            List<ObjFacilities> facilitiesList2 = new ArrayList<>();
            facilitiesList2.add(facilities);

            car.setFacilities(facilitiesList2);

        } else {
            for (int i = 0; i < response.length(); i++) {
                JSONObject facilityObj = response.optJSONObject(i);

                ObjFacilities facilities = new ObjFacilities(0,
                        0,
                        facilityObj.optString("key"),
                        facilityObj.optString("value"),
                        "-");
                facilitiesList.add(facilities);
            }

            car.setFacilities(facilitiesList);
        }

        // The adapter reads the list back from car, whichever branch set it.
        AdapterRvCarFacilities adapterRvCarFacilities = new AdapterRvCarFacilities(car.getFacilities(), context);
        rvFacilities.setAdapter(adapterRvCarFacilities);
        Helper.addDividerToRecyclerView(rvFacilities, context);
    }

    private void initViews(View view) {
        carModel = view.findViewById(R.id.show_car_tv_car_model);
        carName = view.findViewById(R.id.show_car_tv_car_name);
        expFacilities = view.findViewById(R.id.show_car_exp_facilities);
        expReceptions = view.findViewById(R.id.show_car_exp_reception);
        facilitiesChevron = view.findViewById(R.id.show_car_iv_facilities_chevron);
        receptionChevron = view.findViewById(R.id.show_car_iv_receptions_chevron);
        rvFacilities = view.findViewById(R.id.show_car_rv_facilities);
        ratingBar = view.findViewById(R.id.show_car_rating_bar);
        btnSelect = view.findViewById(R.id.show_car_btn_select_car);
        btnCompare = view.findViewById(R.id.show_car_btn_compare_car);
        // This info label opens a help dialog about receptions; it has no other role, so it is
        // kept only as a local.
        TextView infoPaziraee = view.findViewById(R.id.show_car_iv_reception_info);
        cvFacilities = view.findViewById(R.id.show_car_cv_facilities);
        cvReceptions = view.findViewById(R.id.show_car_cv_reception_cost);
        rvReception = view.findViewById(R.id.rv_reception);
        tvReceptionCost = view.findViewById(R.id.tv_reception_cost);
        tvTarrifCost = view.findViewById(R.id.tv_tarrif_cost);
        tarrifTextTV = view.findViewById(R.id.tarrif_text_tv);
        rvReception.setHasFixedSize(false);
        rvTarrifTitle = view.findViewById(R.id.car_info_tarrif_titles_rv);
        rvTarrifs = view.findViewById(R.id.car_info_tarrifs_rv);
        // Tariff group titles scroll horizontally in reverse, so the first group sits at the right
        // end.
        rvTarrifTitle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
        rvTarrifs.setLayoutManager(new LinearLayoutManager(context));

        btnSelect.setOnClickListener(this);
        btnCompare.setOnClickListener(this);
        infoPaziraee.setOnClickListener(this);
        cvFacilities.setOnClickListener(this);
        cvReceptions.setOnClickListener(this);

        // Both sections start collapsed, and onClick toggles them.
        expFacilities.collapse();
        expReceptions.collapse();

        // The app type is read from the "appType" preferences and defaults to "mass". Only the
        // exact value "taxi" hides the facilities and reception cards.
        SharedPreferences appTypePrefs = context.getSharedPreferences("appType", Context.MODE_PRIVATE);
        String appType = appTypePrefs.getString("app_type", "mass");

        if (appType.matches("taxi")) {
            cvFacilities.setVisibility(View.GONE);
            cvReceptions.setVisibility(View.GONE);
        } else {
            cvFacilities.setVisibility(View.VISIBLE);
            cvReceptions.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every group becomes an ObjectTarrif holding all its contents, for the title row. Only
     * contents of groups flagged is_select go into the flat list shown in rvTarrifs. A content
     * flagged is_select sets the order's tariff id, so if several are flagged the last one wins.
     */
    private void parseTarrifs(JSONArray arr, final String response) {
        List<ObjectTarrif> objectTarrifs = new ArrayList<>();
        List<ObjectTarrifContent> contents = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++) {
            JSONObject object = arr.optJSONObject(i);

            ObjectTarrif objectTarrif = new ObjectTarrif();
            objectTarrif.setTitle(object.optString("title"));
            objectTarrif.setSelected(object.optBoolean("is_select"));

            JSONArray arrTarrifContents = object.optJSONArray("tariffs");
            objectTarrif.setTarrifs(getTarrifContents(arrTarrifContents));

            // only the tariffs of the selected group are listed
            if (object.optBoolean("is_select")) {
                for (int j = 0; j < arrTarrifContents.length(); j++) {
                    JSONObject contentObj = arrTarrifContents.optJSONObject(j);
                    ObjectTarrifContent content = new ObjectTarrifContent();
                    content.setId(contentObj.optString("id"));
                    content.setTitle(contentObj.optString("title"));
                    content.setPrice(contentObj.optDouble("price", 0));
                    content.setDescription(contentObj.optString("description"));
                    content.setClickable(contentObj.optBoolean("clickable"));
                    content.setSelected(contentObj.optBoolean("is_select"));

                    if (contentObj.optBoolean("is_select")) {
                        objectCarOrder.setTarrif(contentObj.optString("id"));
                    }

                    contents.add(content);
                }
            }

            objectTarrifs.add(objectTarrif);
        }

        adapterTitles = new AdapterRVTarrifTitles(objectTarrifs, new AdapterRVTarrifTitles.TarrifTitleClicks() {
            @Override
            public void onTarrifTitleClick(List<ObjectTarrifContent> contents, int position) {
                // Opens the all-costs dialog with the full response and the position of the tapped
                // title.
                Helper.showDialogFragment(((AppCompatActivity) context).getSupportFragmentManager(), FrgShowAllCosts.getInstance(response, position));
            }
        });
        rvTarrifTitle.setAdapter(adapterTitles);

        // Tariff clicks in the list are routed to onTarrifClick.
        adapterTarrifs = new AdapterRVTarrifs(contents, FrgCarInfo.this::onTarrifClick);
        rvTarrifs.setAdapter(adapterTarrifs);
    }

    /**
     * Converts each element into an ObjectTarrifContent with the same fields as the loop in
     * parseTarrifs; a missing price becomes 0.
     */
    private List<ObjectTarrifContent> getTarrifContents(JSONArray array) {
        List<ObjectTarrifContent> contents = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ObjectTarrifContent content = new ObjectTarrifContent();
            content.setId(object.optString("id"));
            content.setTitle(object.optString("title"));
            content.setPrice(object.optDouble("price", 0));
            content.setDescription(object.optString("description"));
            content.setClickable(object.optBoolean("clickable"));
            content.setSelected(object.optBoolean("is_select"));

            contents.add(content);
        }

        return contents;
    }

    /**
     * Each reception gets its id, title and unit_price and starts as NotSelected, together with
     * its content items (title and icon). The adapter reports selection changes back through
     * onShowTotalPrice.
     */
    private void parseReceptions(JSONArray arr) {

        List<ObjReception> objReceptions = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++) {
            JSONObject object = arr.optJSONObject(i);
            ObjReception objReception = new ObjReception();
            objReception.setId(object.optInt("id"));
            objReception.setName(object.optString("title"));
            objReception.setPerPrice(object.optInt("unit_price"));
            objReception.setType(ObjReception.Type.NotSelected);

            List<ObjReceptionContent> objReceptionContents = new ArrayList<>();

            JSONArray contentsArr = object.optJSONArray("content");

            for (int j = 0; j < contentsArr.length(); j++) {
                JSONObject contentObj = contentsArr.optJSONObject(j);
                ObjReceptionContent content = new ObjReceptionContent();
                content.setName(contentObj.optString("title"));
                content.setIconURL(contentObj.optString("icon"));

                objReceptionContents.add(content);
            }

            objReception.setReceptionContents(objReceptionContents);
            Helper.logDebug("FragCarInfo", objReception.toString());
            objReceptions.add(objReception);

            // The adapter gets this fragment as its ShowTotalPrice callback.
            AdapterRvReception adapterRvReception = new AdapterRvReception(objReceptions, context, this);
            rvReception.setAdapter(adapterRvReception);
        }
    }

    private void handleIntent() {
        // car and travel are read only when the intent carries extras.
        if (activity.getIntent().getExtras() != null) {
            car = (ObjCar) activity.getIntent().getSerializableExtra(CAR_INTENT_KEY);

            travel = (ObjTravel) activity.getIntent().getSerializableExtra("travel");

            // Any travel passed in is set to the AroundTown range.
            if (travel != null) travel.setTravelRange(ObjTravel.Range.AroundTown);
            Helper.logDebug("ShowCar", "id is " + car.getId());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_car_btn_compare_car:
                // The car is serialized into the intent. The compare screen is started from the
                // host activity, so its result is delivered to that activity.
                Intent intent = new Intent(context, ActivityCompare.class);
                intent.putExtra(CAR_INTENT_KEY, car);
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.show_car_cv_facilities:
                // Debounce: if the last accepted tap was at 10000 ms and this one comes at 10300
                // ms, the gap of 300 is under 400 and the tap is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_TIME) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                expFacilities.toggle();
                // The chevron turns a further 180 degrees on each accepted toggle, so it flips
                // between its open and closed directions.
                facilitiesChevron.animate().rotation(facilitiesChevron.getRotation() + 180);
                break;
            case R.id.show_car_cv_reception_cost:
                if (SystemClock.elapsedRealtime() - mLastClickTime < CLICK_TIME) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                expReceptions.toggle();
                receptionChevron.animate().rotation(receptionChevron.getRotation() + 180);
                break;
            case R.id.show_car_iv_reception_info:
                Helper.showInfoDialog("پذیرایی", context.getString(R.string.guide_paziraee), context);
                break;
            case R.id.show_car_btn_select_car:

                // A car can be selected without a tariff id only when the response's tariff_price
                // is neither empty nor "0". With no tariff chosen, "0" shows the toast and stops,
                // while "45000" goes ahead.
                if (objectCarOrder.getTarrif() == null || objectCarOrder.getTarrif().isEmpty()) {
                    if (responseJson.optString("tariff_price").matches("") || responseJson.optString("tariff_price").matches("0")) {
                        Helper.ToastLong(context, "انتخاب تعرفه الزامیست!");
                        return;
                    }
                }

                // The id and level from the arguments are added just before saving.
                objectCarOrder.setId(carId);
                objectCarOrder.setLevel(carLevel);

                db.saveTripCar(objectCarOrder);

                Intent orderActivityIntent = new Intent(context, ActivityOrder.class);
                orderActivityIntent.putExtra(CAR_INTENT_KEY, car);
                startActivity(orderActivityIntent);
                // The host activity is finished, so going back from the order screen does not
                // return here.
                activity.finish();
                break;
        }
    }

    @Override
    public void onShowTotalPrice(List<ObjReception> objReceptions) {
        int totalPrice = 0;
        List<ObjReception> receptionList = new ArrayList<>();
        RealmList<ObjectReception> objectReceptions = new RealmList<>();

        for (int i = 0; i < objReceptions.size(); i++) {
            if (objReceptions.get(i).getType() == ObjReception.Type.Selected) {
                receptionList.add(objReceptions.get(i));

                objectReceptions.add(new ObjectReception(objReceptions.get(i).getId(), objReceptions.get(i).getCount()));
            }
        }

        objectCarOrder.setReceptions(objectReceptions);

        for (int i = 0; i < receptionList.size(); i++) {
            totalPrice += receptionList.get(i).getPrice();
        }

        // The animation counts up from 0 each time, not from the previous value.
        Helper.animateTextViewLong(tvReceptionCost, 0, totalPrice);

        receptionCost = totalPrice;
        calculateTotal();
    }

    @Override
    public void onTarrifClick(ObjectTarrifContent objectTarrifContent) {
        objectCarOrder.setTarrif(objectTarrifContent.getId());

        tarrifCost = (int) objectTarrifContent.getPrice();

        calculateTotal();
    }

    /**
     * Sums the three parts, so tariff 100000, receptions 50000 and defined 0 give 150000. car gets
     * an ObjCarCost with the total in the first slot and zeros in the rest, and the reception
     * price is stored separately on both the order and car.
     */
    private void calculateTotal() {
        int totalPrice = tarrifCost + receptionCost + definedPrice;
        Helper.animateTextViewLong(tvTarrifCost, 0, totalPrice);
        car.setCarCost(new ObjCarCost(totalPrice, 0, 0, 0,
                0, 0));
        objectCarOrder.setReceptionPrice(receptionCost);
        car.setReceptionPrice(receptionCost);

        // Asks for a new layout pass and redraw of the reception section and its card after the
        // numbers change.
        expReceptions.requestLayout();
        expReceptions.invalidate();

        cvReceptions.invalidate();
        cvReceptions.requestLayout();
    }

    /**
     * Called from the activity's update callback; later cost updates and intents use the new car.
     */
    public void setCar(ObjCar car) {
        this.car = car;
    }
}
