/*
 * Wraps the frg_show_selected_reception layout, whose root view is itself a RecyclerView, so the
 * binding exposes that one view under two names. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root to bind.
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

public final class FrgShowSelectedReceptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, kept as a named field so callers can reach the list without calling
   * getRoot.
   */
  @NonNull
  public final RecyclerView frgShowSelectReception;

  private FrgShowSelectedReceptionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView frgShowSelectReception) {
    this.rootView = rootView;
    this.frgShowSelectReception = frgShowSelectReception;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgShowSelectedReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgShowSelectedReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_show_selected_reception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgShowSelectedReceptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is cast directly, so a root of any other type
    // throws ClassCastException here.
    RecyclerView frgShowSelectReception = (RecyclerView) rootView;

    return new FrgShowSelectedReceptionBinding((RecyclerView) rootView, frgShowSelectReception);
  }
}
