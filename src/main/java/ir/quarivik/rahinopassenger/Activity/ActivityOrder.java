package ir.quarivik.rahinopassenger.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.util.Calendar;
import android.icu.util.ULocale;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.quarivik.rahinopassenger.Adapter.AdapterRvSelectCar;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjAddress;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.connections.WebService;
import ir.quarivik.rahinopassenger.database.Database;
import ir.quarivik.rahinopassenger.databinding.ActivityOrderBinding;
import ir.quarivik.rahinopassenger.databinding.FrgDialogWarningTravelTypeChangeBinding;
import ir.quarivik.rahinopassenger.databinding.RowAddressBinding;
import ir.quarivik.rahinopassenger.fragment.FrgBtmDialogDiscount;
import ir.quarivik.rahinopassenger.fragment.FrgCarInfo;
import ir.quarivik.rahinopassenger.fragment.FrgDialogSearchForDriver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds the trip picked on the map (extra "travel") into an order: travel type, instant or
 * reserved with dates, passenger, cars, extra stops, discount and description, kept in the Realm
 * trip, then registers it. Declared singleTask: FrgCarInfo sends the chosen car back with a new
 * intent ("car_intent_key"), which also closes the car screens above this one.
 */
public class ActivityOrder extends AppCompatActivity implements AdapterRvSelectCar.HandleCarSelect,
        FrgBtmDialogDiscount.SubmitDiscount {

    public static final String TAG = "ActivityOrder";
    private static final int REQUEST_CAR = 101;
    private static final int REQUEST_DESTINATION = 102;

    private ActivityOrderBinding binding;
    private final Database db = new Database();
    private WebService webService;
    private AdapterRvSelectCar adapter;
    /**
     * cars starts with the add-car row; pureList holds the same car objects without it.
     */
    private final List<ObjCar> cars = new ArrayList<>();
    private final List<ObjCar> pureList = new ArrayList<>();
    /**
     * Key 0 is the start, 1 the end and 2.. the extra stops, as ActivityAddNewDestination reads
     * them (its marker icons stop at 5 entries).
     */
    private final HashMap<Integer, ObjAddress> destinations = new HashMap<>();
    private View[] typeViews;
    private int serviceType = ObjTrip.SERVICE_TYPE_SINGLE_TRACK;
    private boolean quick = true, otherPassenger = false;
    /**
     * Start date, start time, end date, end time of a reserved trip.
     */
    private final String[] when = {"", "", "", ""};
    private final int year = Calendar.getInstance(new ULocale("fa_IR@calendar=persian")).get(Calendar.YEAR);
    private int maxDiscount = 0;
    private String discount = "0", discountCode = "";
    private CharSequence discountLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webService = new WebService(this);

        ObjTravel travel = (ObjTravel) getIntent().getSerializableExtra(ActivityMapsOs.TRAVLE_INTENT_KEY);
        ObjLocation start = travel.getStartLocation(), end = travel.getEndLocation();
        binding.orderTvStart.setText(start.getAddress());
        binding.orderTvEnd.setText(end.getAddress());
        destinations.put(0, new ObjAddress(start.getLat(), start.getLng(), "", "", start.getAddress()));
        destinations.put(1, new ObjAddress(end.getLat(), end.getLng(), "", "", end.getAddress()));

        cars.add(new ObjCar());
        adapter = new AdapterRvSelectCar(this, cars, pureList, this);
        binding.orderRvCars.setLayoutManager(new LinearLayoutManager(this));
        binding.orderRvCars.setNestedScrollingEnabled(false);
        binding.orderRvCars.setAdapter(adapter);
        discountLabel = binding.tvDiscountCode.getText();

        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.orderBtnBack.setOnClickListener(v -> onBackPressed());
        // Two selectors of the same three types: the cards and the rows.
        typeViews = new View[]{binding.cvTypeGo, binding.cvTypeGoReturn, binding.cvTypeGoReturnVip,
                binding.orderLayoutType0, binding.orderLayoutType1, binding.orderLayoutType2};
        for (int i = 0; i < typeViews.length; i++) {
            int type = i % 3 + 1;
            typeViews[i].setOnClickListener(v -> {
                if (type != serviceType) confirmChange(() -> setType(type));
            });
        }
        binding.orderTvTypeInfo.setOnClickListener(v -> Helper.showInfoDialog("نوع سفر",
                "رفت: فقط مسیر رفت تا مقصد.\nرفت و برگشت: خودرو پس از رسیدن به مقصد شما را بازمی‌گرداند.\n"
                        + "رفت و برگشت دربستی: خودرو در تمام مدت سفر در اختیار شماست.", this));
        binding.cvFori.setOnClickListener(v -> {
            if (!quick) confirmChange(() -> setQuick(true));
        });
        binding.cvRezerv.setOnClickListener(v -> {
            if (quick) confirmChange(() -> setQuick(false));
        });
        binding.cvStartDate.setOnClickListener(v -> pick(binding.tvStartDate, 0));
        binding.cvStartTime.setOnClickListener(v -> pick(binding.tvStartTime, 1));
        binding.cvEndDate.setOnClickListener(v -> pick(binding.tvEndDate, 2));
        binding.cvEndTime.setOnClickListener(v -> pick(binding.tvEndTime, 3));
        binding.cvPassengerMySelf.setOnClickListener(v -> setPassenger(false));
        binding.cvPassengerOther.setOnClickListener(v -> setPassenger(true));
        binding.imgAddDest.setOnClickListener(v -> addDestination());
        binding.tvAddNewDestination.setOnClickListener(v -> addDestination());
        binding.tvDiscountCode.setOnClickListener(v -> Helper.showDialogFragment(getSupportFragmentManager(),
                new FrgBtmDialogDiscount(discountCode, this)));
        binding.orderBtnSearchForDriver.setOnClickListener(v -> submit());

        setType(serviceType);
        setQuick(true);
        setPassenger(false);
        binding.layoutTravelCost.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addCar(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CAR) {
            addCar(data);
        } else if (requestCode == REQUEST_DESTINATION) {
            ObjAddress stop = (ObjAddress) data.getSerializableExtra("source_destinations_list");
            int key = destinations.size();
            destinations.put(key, stop);
            RowAddressBinding row = RowAddressBinding.inflate(getLayoutInflater(), binding.lineAddresses, true);
            row.orderTvDestinationXLbl.setText("مقصد " + key);
            row.orderTvDestinationX.setText(stop.getAddress());
        }
    }

    private void addCar(Intent intent) {
        ObjCar car = (ObjCar) intent.getSerializableExtra(FrgCarInfo.CAR_INTENT_KEY);
        if (car == null) return;
        Helper.logDebug(TAG, "car added: " + car.getId());
        car.setCarCount(1);
        cars.add(car);
        pureList.add(car);
        adapter.notifyItemInserted(cars.size() - 1);
        adapter.setTotalPrice();
    }

    private void setType(int type) {
        serviceType = type;
        for (int i = 0; i < typeViews.length; i++) mark(typeViews[i], i % 3 == type - 1);
        int ends = type == ObjTrip.SERVICE_TYPE_SINGLE_TRACK ? View.GONE : View.VISIBLE;
        binding.cvEndDate.setVisibility(ends);
        binding.cvEndTime.setVisibility(ends);
        db.setServiceType(type);
        saveDates();
    }

    private void setQuick(boolean quick) {
        this.quick = quick;
        mark(binding.linFori, quick);
        mark(binding.linRezerv, !quick);
        binding.timeDate.setVisibility(quick ? View.GONE : View.VISIBLE);
        db.setQuick(quick);
        saveDates();
    }

    private void setPassenger(boolean other) {
        otherPassenger = other;
        mark(binding.linPassengerMySelf, !other);
        mark(binding.linPassengerOther, other);
        binding.linGeneralPassengerOther.setVisibility(other ? View.VISIBLE : View.GONE);
    }

    private static void mark(View view, boolean selected) {
        view.setBackgroundResource(selected ? R.drawable.selected_reception_bg : R.drawable.unselected_reception_bg);
    }

    /**
     * Even index: a date picker over this and next year; odd index: a time picker.
     */
    private void pick(TextView tv, int index) {
        if (index % 2 == 0)
            Helper.popUpGetDate(this, tv, year, year + 1, date -> confirmChange(() -> setWhen(tv, index, date)));
        else
            Helper.popUpGetTime(this, tv, (hour, minute) -> confirmChange(() ->
                    setWhen(tv, index, String.format(Locale.US, "%02d:%02d", hour, minute))));
    }

    private void setWhen(TextView tv, int index, String value) {
        tv.setText(value);
        when[index] = value;
        saveDates();
    }

    /**
     * An instant trip sends empty dates; a one-way trip sends an empty end.
     */
    private void saveDates() {
        boolean noEnd = quick || serviceType == ObjTrip.SERVICE_TYPE_SINGLE_TRACK;
        db.setDateAndTime(quick ? "" : when[0], quick ? "" : when[1], noEnd ? "" : when[2], noEnd ? "" : when[3]);
    }

    private boolean datesMissing() {
        if (!quick && (when[0].isEmpty() || when[1].isEmpty() || serviceType != ObjTrip.SERVICE_TYPE_SINGLE_TRACK
                && (when[2].isEmpty() || when[3].isEmpty()))) {
            warn("لطفا تاریخ و ساعت سفر را انتخاب کنید");
            return true;
        }
        return false;
    }

    private void warn(String message) {
        Helper.popUpWarning(this, "ثبت سفر", message, "باشه", 26, v -> Helper.dialog.dismiss());
    }

    /**
     * Cars are chosen for a type and a time, so changing either empties the car list once the
     * user agrees.
     */
    private void confirmChange(Runnable change) {
        if (pureList.isEmpty()) {
            change.run();
            return;
        }
        Dialog dialog = new Dialog(this);
        FrgDialogWarningTravelTypeChangeBinding warning = FrgDialogWarningTravelTypeChangeBinding.inflate(getLayoutInflater());
        dialog.setContentView(warning.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        warning.btnCancel.setOnClickListener(v -> dialog.dismiss());
        warning.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            db.removeAllCars();
            cars.subList(1, cars.size()).clear();
            pureList.clear();
            adapter.notifyDataSetChanged();
            adapter.setTotalPrice();
            change.run();
        });
        dialog.show();
    }

    private void addDestination() {
        if (destinations.size() > 5) {
            warn("امکان افزودن مقصد بیشتر وجود ندارد");
            return;
        }
        Intent intent = new Intent(this, ActivityAddNewDestination.class);
        intent.putExtra("startLat", destinations.get(0).getGlat());
        intent.putExtra("startLng", destinations.get(0).getGlng());
        intent.putExtra("source_destinations_list", destinations);
        startActivityForResult(intent, REQUEST_DESTINATION);
    }

    @Override
    public void onHandleCarSelect() {
        if (datesMissing()) return;
        Intent intent = new Intent(this, ActivityCarModel.class);
        intent.putExtra("is_quick", quick);
        intent.putExtra("startDate", quick ? "" : when[0]);
        intent.putExtra("startTime", quick ? "" : when[1]);
        intent.putExtra("endDate", quick || serviceType == ObjTrip.SERVICE_TYPE_SINGLE_TRACK ? "" : when[2]);
        intent.putExtra("endTime", quick || serviceType == ObjTrip.SERVICE_TYPE_SINGLE_TRACK ? "" : when[3]);
        startActivityForResult(intent, REQUEST_CAR);
    }

    @Override
    public void onRemoveCar(int position) {
        ObjCar car = cars.remove(position);
        pureList.remove(car);
        db.removeCar(car.getId());
        adapter.notifyItemRemoved(position);
        adapter.setTotalPrice();
    }

    /**
     * Sum of each car's total times its count, less the discount: "10%" takes a share and any
     * other value an amount, both capped by max_discout when it is set.
     */
    @Override
    public void onShowTravelCost(List<ObjCar> list) {
        int total = 0;
        for (ObjCar car : list) total += car.getCarCost().getTotalPrice() * car.getCarCount();
        int off = Helper.removeCommaFromPriceInt(discount);
        if (discount.contains("%")) off = total * off / 100;
        if (maxDiscount > 0) off = Math.min(off, maxDiscount);
        binding.layoutTravelCost.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvTravelCost.setText(Helper.addCommaToPriceInt(Math.max(0, total - off)));
        db.setCount(list);
    }

    @Override
    public void onSubmitDiscount(int maxDiscount, String discount, String code) {
        this.maxDiscount = maxDiscount;
        this.discount = discount;
        discountCode = code;
        binding.tvDiscountCode.setText(code.isEmpty() ? discountLabel : code);
        adapter.setTotalPrice();
    }

    private void submit() {
        if (pureList.isEmpty()) {
            warn("لطفا حداقل یک خودرو انتخاب کنید");
            return;
        }
        if (datesMissing()) return;
        String name = binding.otherName.getText().toString().trim();
        String mobile = Helper.formatNumbers(binding.otherMobile.getText().toString().trim());
        if (otherPassenger && name.isEmpty()) {
            binding.otherName.setError(Helper.fontError(this, "وارد کردن نام مسافر الزامیست"));
            return;
        }
        if (otherPassenger && !Helper.validateMobile(mobile)) {
            binding.otherMobile.setError(Helper.fontError(this, getString(R.string.invalid_phone)));
            return;
        }

        boolean mass = Database.getUserActivityChoosen(this).matches("mass");
        String url = getString(mass ? R.string.url_main : R.string.url_main_taxi)
                + (mass ? "orders/register" : "orders/register_taxi");
        HashMap<String, String> params = new HashMap<>(Database.mobilePassword(this));
        params.putAll(mass ? db.loadTripParams() : db.loadTripParamsForTaxi());
        params.put("is_quick", String.valueOf(quick));
        params.put("description", binding.description.getText().toString());
        params.put("discount_code", discountCode);
        if (otherPassenger) {
            params.put("passenger_name", name);
            params.put("passenger_mobile", mobile);
        }
        // Extra stops as "lat-lng" pairs joined by commas, the form order details come back in.
        StringBuilder stops = new StringBuilder();
        for (int i = 2; i < destinations.size(); i++)
            stops.append(i > 2 ? "," : "").append(destinations.get(i).getGlat()).append("-").append(destinations.get(i).getGlng());
        if (stops.length() > 0) params.put("destination_locs", stops.toString());

        Helper.popUpProgress(this);
        webService.Request(url, params, (success, response) -> {
            Helper.progress.dismiss();
            if (success)
                Helper.showDialogFragment(getSupportFragmentManager(), new FrgDialogSearchForDriver());
        });
    }
}
