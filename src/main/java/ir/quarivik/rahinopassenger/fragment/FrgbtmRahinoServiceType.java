/*
 * Shows a bottom sheet with two service choices, taxi and mass. Tapping either one passes the
 * matching string to Database.setUserActivityChoosen with the attached context. Neither click
 * handler dismisses the sheet or calls the host.
 */
package ir.quarivik.rahinopassenger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.quarivik.rahinopassenger.R;
import ir.quarivik.rahinopassenger.database.Database;

public class FrgbtmRahinoServiceType extends BottomSheetDialogFragment {
    private Context context;

    /**
     * Takes no arguments, because the sheet needs no input to build its two options.
     */
    public static FrgbtmRahinoServiceType newInstance(){
        return new FrgbtmRahinoServiceType();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the Database calls in the click handlers, which run only while the sheet is
        // attached.
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_btm_rahino_service_type, container, false);
        init_views(view);
        return view;
    }

    private void init_views(View v) {
        LinearLayout layoutTaxi=v.findViewById(R.id.layoutTaxi);
        LinearLayout layoutMass=v.findViewById(R.id.layoutMass);

        layoutTaxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is passed as the literal "taxi", and the mass option below passes
                // "mass".
                Database.setUserActivityChoosen(context,"taxi");
            }
        });

        layoutMass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Database.setUserActivityChoosen(context,"mass");
            }
        });
    }
}
