/*
 * Lists the other cars that share a model id and class id, inside the ActivityShowCar screen. The
 * current car and trip are read from the host activity's intent. Tapping a car opens another
 * ActivityShowCar for a result. When that screen returns RESULT_OK, the chosen car is handed back
 * as this host's own result and the host finishes. The host must be an ActivityShowCar, since
 * onCreateView casts the context to it.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.quarivik.rahinopassenger.Activity.ActivityShowCar;
import ir.quarivik.rahinopassenger.Adapter.AdapterRvCars;
import ir.quarivik.rahinopassenger.Helper.DataProvider;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.R;

import java.util.List;

public class FrgSameCars extends Fragment implements AdapterRvCars.CarSelected {
    private ObjCar car;
    private ObjTravel travel;
    private int carId,carModelId,carClassId;
    private RecyclerView rvOtherCars;
    private Activity activity;
    private Context context;
    /**
     * Request code sent with startActivityForResult and checked in onActivityResult.
     */
    public static final int REQUEST_CODE=777;

    /**
     * Takes no arguments, because all input comes from the host activity's intent.
     */
    public static Fragment getInstance(){
        Fragment frg = new FrgSameCars();
        return frg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Throws ClassCastException unless the context is an Activity; handleIntent and
        // onActivityResult use this reference.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_car_same_cars, container, false);

        rvOtherCars = v.findViewById(R.id.show_car_rv_other_cars);

        car = handleIntent();
        // The list is fetched once and captured as final, so the update callback below rebuilds
        // the adapter from this same list.
        final List<ObjCar> otherCars = DataProvider.getCars(carModelId, carClassId);
        AdapterRvCars adapter = new AdapterRvCars(context, otherCars, carModelId, carClassId, false, "", this);
        rvOtherCars.setAdapter(adapter);

        ((ActivityShowCar)context).updateSameCars(new ActivityShowCar.UpdateSameCars() {
            @Override
            public void onUpdateSameCars(ObjCar car) {
                Helper.logDebug("FrgSameCar","inside frg same car update");
                AdapterRvCars adapter = new AdapterRvCars(context, otherCars, carModelId, carClassId, false, "", FrgSameCars.this);
                rvOtherCars.setAdapter(adapter);
            }
        });


        return v;
    }


    private ObjCar handleIntent(){
        if(activity.getIntent().getExtras()!=null){
            car = (ObjCar) activity.getIntent().getSerializableExtra("car_intent_key");
            // travel is kept so that it can be forwarded to the next car screen in onCarSelected.
            travel = (ObjTravel) activity.getIntent().getSerializableExtra("travel");

            Helper.logDebug("ShowCar","id is "+carId);

            return car;
        }
        return car;
    }


    @Override
    public void onCarSelected(ObjCar car, ImageView imageView) {
        // Opens another ActivityShowCar for the tapped car, carrying the same travel, so the trip
        // context follows the user from screen to screen.
        Intent intent = new Intent(context, ActivityShowCar.class);
        intent.putExtra("car_intent_key", car);
        intent.putExtra("travel",travel);

        // Called on the fragment rather than the activity, so the result is routed back to this
        // fragment's onActivityResult.
        startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==REQUEST_CODE && resultCode== Activity.RESULT_OK){
            if(data!=null){
                if(data.getExtras()!=null){
                    // When the result has no extras, car keeps the value read from the host's
                    // intent, and that car is what gets returned.
                    car = (ObjCar) data.getExtras().getSerializable("car_intent_key");
                    data.getExtras().getString("car_full_name");
                }
                Intent intent = new Intent();
                intent.putExtra("car_intent_key",car);
                // If this host was itself opened by the same fragment in an earlier
                // ActivityShowCar, that screen receives this result and repeats the step, so the
                // choice passes back through each screen in turn.
                activity.setResult(Activity.RESULT_OK,intent);
                activity.finish();

                Helper.logDebug("","onActivityResult in FrgSameCars");
            }
        }
        Helper.logDebug("","onActivityResult in FrgSameCars REQUEST CODE WRONG!");
    }
}
