package ir.quarivik.rahinopassenger.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import ir.quarivik.rahinopassenger.Activity.ActivityOrder;
import ir.quarivik.rahinopassenger.Activity.ActivityTravels;
import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.databinding.FrgDialogSearchForDriverBinding;

/**
 * Notice that a driver is being searched for, shown after a new order, a repeat or a return trip.
 * Track opens the trip list; cancel closes the notice, and the order screen with it.
 */
public class FrgDialogSearchForDriver extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(Helper.width(requireContext()) - Helper.dpToPx(48, requireContext()),
                    WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrgDialogSearchForDriverBinding binding = FrgDialogSearchForDriverBinding.inflate(inflater, container, false);
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        binding.btnSeek.setOnClickListener(v -> {
            // "recently": back from the trip list goes to a fresh map.
            startActivity(new Intent(requireContext(), ActivityTravels.class).putExtra("recently", true));
            dismiss();
            requireActivity().finish();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            if (requireActivity() instanceof ActivityOrder) requireActivity().finish();
        });
        return binding.getRoot();
    }
}
