/*
 * Holds typed references to the views of the activity_score layout, whose root is a
 * RelativeLayout. The inflate methods create the tree and pass it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind checks the nine required ids one after another. It either
 * returns a fully filled instance or throws with the name of the first missing id, so a caller
 * never sees a partly filled binding.
 */
package ir.quarivik.rahinopassenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.quarivik.rahinopassenger.R;

public final class ActivityScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Material AppBarLayout class; the view at the appbar id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout layoutYourScore;

  /**
   * rvMyOffers and rvOffers are two separate RecyclerViews under different ids; each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvMyOffers;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvEmptyRv and tvEmptyRvMyOffers are separate TextViews, checked individually just like the
   * lists.
   */
  @NonNull
  public final TextView tvEmptyRv;

  @NonNull
  public final TextView tvEmptyRvMyOffers;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Reached only from bind after every lookup has returned a non-null view; it stores the
   * references unchanged.
   */
  private ActivityScoreBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout layoutYourScore, @NonNull RecyclerView rvMyOffers,
      @NonNull RecyclerView rvOffers, @NonNull Toolbar toolbar, @NonNull TextView tvEmptyRv,
      @NonNull TextView tvEmptyRvMyOffers, @NonNull TextView tvMyScore,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutYourScore = layoutYourScore;
    this.rvMyOffers = rvMyOffers;
    this.rvOffers = rvOffers;
    this.toolbar = toolbar;
    this.tvEmptyRv = tvEmptyRv;
    this.tvEmptyRvMyOffers = tvEmptyRvMyOffers;
    this.tvMyScore = tvMyScore;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its result is the layout root itself. When attachToParent is
    // true, addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break here skips the return and goes to the throw with id still set to the lookup that
    // failed. The ids are checked in the order written, so the first missing one in that order is
    // the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layout_your_score;
      LinearLayout layoutYourScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourScore == null) {
        break missingId;
      }

      id = R.id.rv_my_offers;
      RecyclerView rvMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOffers == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view must be the androidx.appcompat Toolbar; the typed assignment throws
      // ClassCastException for android.widget.Toolbar or any other class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_rv;
      TextView tvEmptyRv = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRv == null) {
        break missingId;
      }

      id = R.id.tv_empty_rv_my_offers;
      TextView tvEmptyRvMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRvMyOffers == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is reported only after all nine
      // children were found.
      return new ActivityScoreBinding((RelativeLayout) rootView, appbar, layoutYourScore, rvMyOffers,
          rvOffers, toolbar, tvEmptyRv, tvEmptyRvMyOffers, tvMyScore, tvToolbar);
    }
    // For example, if appbar and layout_your_score are present but rv_my_offers is not, id is
    // R.id.rv_my_offers and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
