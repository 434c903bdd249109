/*
 * Wraps the activity_car_model layout in an object holding typed references to fourteen of its
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required child by id and stops at the first one it cannot find, throwing with that id's resource
 * name. When every child is found, bind hands them all to the private constructor, and callers
 * then read the views from the public final fields instead of searching the hierarchy again.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.quarivik.rahinopassenger.R;

/**
 * The constructor is private, so instances come only from bind, and every child field has passed a
 * null check before it is stored.
 */
public final class ActivityCarModelBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is not public, and callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout carAppbar;

  @NonNull
  public final TextView carImgbTypeInfo;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final RecyclerView carRvClass;

  @NonNull
  public final RecyclerView carRvModel;

  @NonNull
  public final RecyclerView carRvType;

  @NonNull
  public final NestedScrollView carScrollview;

  @NonNull
  public final Toolbar carToolbar;

  @NonNull
  public final TextView carTvChoose;

  @NonNull
  public final TextView carTvClassChoose;

  @NonNull
  public final TextView carTvModelChoose;

  @NonNull
  public final TextView carTvToolbarTitle;

  @NonNull
  public final TextView carTvTypeChoose;

  @NonNull
  public final Button complteOrder;

  /**
   * Stores the references as given without checks of its own, relying on bind having rejected each
   * null.
   */
  private ActivityCarModelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout carAppbar, @NonNull TextView carImgbTypeInfo,
      @NonNull RecyclerView carRv, @NonNull RecyclerView carRvClass,
      @NonNull RecyclerView carRvModel, @NonNull RecyclerView carRvType,
      @NonNull NestedScrollView carScrollview, @NonNull Toolbar carToolbar,
      @NonNull TextView carTvChoose, @NonNull TextView carTvClassChoose,
      @NonNull TextView carTvModelChoose, @NonNull TextView carTvToolbarTitle,
      @NonNull TextView carTvTypeChoose, @NonNull Button complteOrder) {
    this.rootView = rootView;
    this.carAppbar = carAppbar;
    this.carImgbTypeInfo = carImgbTypeInfo;
    this.carRv = carRv;
    this.carRvClass = carRvClass;
    this.carRvModel = carRvModel;
    this.carRvType = carRvType;
    this.carScrollview = carScrollview;
    this.carToolbar = carToolbar;
    this.carTvChoose = carTvChoose;
    this.carTvClassChoose = carTvClassChoose;
    this.carTvModelChoose = carTvModelChoose;
    this.carTvToolbarTitle = carTvToolbarTitle;
    this.carTvTypeChoose = carTvTypeChoose;
    this.complteOrder = complteOrder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root comes back detached.
   */
  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added to it. With
   * false, any parent given only shapes inflation.
   */
  @NonNull
  public static ActivityCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent. bind needs that root to cast it.
    View root = inflater.inflate(R.layout.activity_car_model, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it has already received layout params built
      // from this parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id, the same order as the constructor's parameters. If
   * car_rv and car_toolbar are both absent, the message names car_rv.
   */
  @NonNull
  public static ActivityCarModelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // The block ends in a return, so code after it runs only through a break, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.car_appbar;
      AppBarLayout carAppbar = ViewBindings.findChildViewById(rootView, id);
      if (carAppbar == null) {
        break missingId;
      }

      id = R.id.car_imgb_type_info;
      TextView carImgbTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (carImgbTypeInfo == null) {
        break missingId;
      }

      id = R.id.car_rv;
      RecyclerView carRv = ViewBindings.findChildViewById(rootView, id);
      if (carRv == null) {
        break missingId;
      }

      id = R.id.car_rv_class;
      RecyclerView carRvClass = ViewBindings.findChildViewById(rootView, id);
      if (carRvClass == null) {
        break missingId;
      }

      id = R.id.car_rv_model;
      RecyclerView carRvModel = ViewBindings.findChildViewById(rootView, id);
      if (carRvModel == null) {
        break missingId;
      }

      id = R.id.car_rv_type;
      RecyclerView carRvType = ViewBindings.findChildViewById(rootView, id);
      if (carRvType == null) {
        break missingId;
      }

      id = R.id.car_scrollview;
      NestedScrollView carScrollview = ViewBindings.findChildViewById(rootView, id);
      if (carScrollview == null) {
        break missingId;
      }

      id = R.id.car_toolbar;
      Toolbar carToolbar = ViewBindings.findChildViewById(rootView, id);
      if (carToolbar == null) {
        break missingId;
      }

      id = R.id.car_tv_choose;
      TextView carTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (carTvChoose == null) {
        break missingId;
      }

      id = R.id.car_tv_class_choose;
      TextView carTvClassChoose = ViewBindings.findChildViewById(rootView, id);
      if (carTvClassChoose == null) {
        break missingId;
      }

      id = R.id.car_tv_model_choose;
      TextView carTvModelChoose = ViewBindings.findChildViewById(rootView, id);
      if (carTvModelChoose == null) {
        break missingId;
      }

      id = R.id.car_tv_toolbar_title;
      TextView carTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.car_tv_type_choose;
      TextView carTvTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (carTvTypeChoose == null) {
        break missingId;
      }

      id = R.id.complte_order;
      Button complteOrder = ViewBindings.findChildViewById(rootView, id);
      if (complteOrder == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException here instead of the missing-view message.
      return new ActivityCarModelBinding((CoordinatorLayout) rootView, carAppbar, carImgbTypeInfo,
          carRv, carRvClass, carRvModel, carRvType, carScrollview, carToolbar, carTvChoose,
          carTvClassChoose, carTvModelChoose, carTvToolbarTitle, carTvTypeChoose, complteOrder);
    }
    // getResourceName yields a full name of the form package:id/entry, so for car_rv the message
    // ends in id/car_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
