/*
 * Wraps the frg_car_same_cars layout, whose only view is a RecyclerView, so the root and
 * showCarRvOtherCars are the same object. inflate creates the view and bind casts it; there are no
 * child lookups and therefore no missing-ID error path.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.quarivik.rahinopassenger.R;

public final class FrgCarSameCarsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView showCarRvOtherCars;

  private FrgCarSameCarsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView showCarRvOtherCars) {
    this.rootView = rootView;
    this.showCarRvOtherCars = showCarRvOtherCars;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCarSameCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCarSameCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_car_same_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCarSameCarsBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the ID lookups the other holders use; a root that is
    // not a RecyclerView still throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView showCarRvOtherCars = (RecyclerView) rootView;

    return new FrgCarSameCarsBinding((RecyclerView) rootView, showCarRvOtherCars);
  }
}
