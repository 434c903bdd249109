/*
 * Shows the price cards that apply to one travel range. The range passes through the arguments:
 * the one-argument constructor stores it, onAttach reads it back, and onCreateView binds the cards
 * and shows or hides them with setTravelRange. Inside-town and around-town ranges show the daily,
 * two-hour, three-hour and extra-hour cards. Outside-town shows only the distance card.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import ir.quarivik.rahinopassenger.Pojo.ObjTravel;
import ir.quarivik.rahinopassenger.R;

public class FrgShowOneCost extends Fragment {
    private Context context;

    /**
     * Int codes 0 to 2 for the three ranges; setTravelRange switches on the ObjTravel.Range enum
     * instead.
     */
    public static final int INSIDE_TOWN=0;
    public static final int AROUND_TOWN=1;
    public static final int OUTSIDE_TOWN=2;

    private TextView tvExtraHour,tvServiceDailyPrice,tvServiceThreeHourPrice
            ,tvServiceTwoHourPrice,tvDistancePrice;
    private ObjTravel.Range travelRange;
    private CardView cvDaily,cvThreeHour,cvTwoHour,cvExtraHourly,cvDistance;


    /**
     * Android uses this no-argument constructor when it rebuilds the fragment, and the range then
     * comes back from the saved arguments.
     */
    public FrgShowOneCost() {
    }

    /**
     * The range is kept in the arguments, from which onAttach reads it, also when Android rebuilds
     * the fragment. It must be non-null, because a switch on a null enum throws
     * NullPointerException.
     */
    public FrgShowOneCost(ObjTravel.Range range){
        Bundle arguments = new Bundle();
        arguments.putSerializable("range", range);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_frg_dialog_car_price, container, false);

        tvExtraHour = view.findViewById(R.id.frg_price_tv_extra_hour_moving);
        tvServiceDailyPrice = view.findViewById(R.id.frg_price_tv_service_daily_price);
        tvServiceThreeHourPrice = view.findViewById(R.id.frg_price_tv_service_three_hours_price);
        tvServiceTwoHourPrice = view.findViewById(R.id.frg_price_tv_service_two_hours_price);
        tvDistancePrice = view.findViewById(R.id.frg_price_tv_service_distance_price);

        cvDaily=view.findViewById(R.id.cv_daily);
        cvDistance=view.findViewById(R.id.cv_distance);
        cvExtraHourly=view.findViewById(R.id.cv_extra_hour);
        cvThreeHour=view.findViewById(R.id.cv_three_hour);
        cvTwoHour=view.findViewById(R.id.cv_two_hour);

        // travelRange is already set here, because onAttach runs before onCreateView.
        setTravelRange(travelRange);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
        // requireArguments throws IllegalStateException when the fragment has no arguments, for
        // example when it was built with the no-argument constructor and nothing set them.
        travelRange = (ObjTravel.Range) requireArguments().getSerializable("range");
    }

    private void setTravelRange(ObjTravel.Range range){
        switch (range){
            // InsideTown and AroundTown use the same card set, so they are hidden and shown
            // identically.
            case InsideTown:
                cvDistance.setVisibility(View.GONE);
                cvDaily.setVisibility(View.VISIBLE);
                cvTwoHour.setVisibility(View.VISIBLE);
                cvThreeHour.setVisibility(View.VISIBLE);
                cvExtraHourly.setVisibility(View.VISIBLE);
                break;
            case AroundTown:
                cvDistance.setVisibility(View.GONE);
                cvDaily.setVisibility(View.VISIBLE);
                cvTwoHour.setVisibility(View.VISIBLE);
                cvThreeHour.setVisibility(View.VISIBLE);
                cvExtraHourly.setVisibility(View.VISIBLE);
                break;
            // Outside town prices by distance only, so every time-based card is hidden.
            case OutsideTown:
                cvDistance.setVisibility(View.VISIBLE);
                cvDaily.setVisibility(View.GONE);
                cvTwoHour.setVisibility(View.GONE);
                cvThreeHour.setVisibility(View.GONE);
                cvExtraHourly.setVisibility(View.GONE);
                break;

            // Any other Range value leaves each card as the layout declares it.
            default:
                break;
        }
    }
}
