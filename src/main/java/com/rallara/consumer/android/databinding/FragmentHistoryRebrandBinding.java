/*
 * Caches the views of the main history layout: an error panel, a lifetime-earnings image, label
 * and amount, a ConstraintLayout Group, a progress frame, the list and a title. Inflating always
 * ends in bind, which resolves eight ids beneath the root in order and stops at the first one
 * absent. The error panel is wrapped by ViewHistoryErrorRebrandBinding before the next id is
 * tried. getRoot returns the ConstraintLayout root given to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewHistoryErrorRebrandBinding errorView;

  @NonNull
  public final ImageView lifeTimeEarningsIv;

  @NonNull
  public final TextView lifeTimeEarningsLabel;

  @NonNull
  public final TextView lifeTimeEarningsTv;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies its visibility to the views it
   * references in the layout.
   */
  @NonNull
  public final Group newLifeTimeEarningViewGroup;

  @NonNull
  public final FrameLayout progress;

  /**
   * Bound from the id recycler_view, so the field and the layout id are spelled differently. A
   * rename of the id must be matched in the lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only through bind, after every view has been found.
   */
  private FragmentHistoryRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHistoryErrorRebrandBinding errorView, @NonNull ImageView lifeTimeEarningsIv,
      @NonNull TextView lifeTimeEarningsLabel, @NonNull TextView lifeTimeEarningsTv,
      @NonNull Group newLifeTimeEarningViewGroup, @NonNull FrameLayout progress,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.lifeTimeEarningsIv = lifeTimeEarningsIv;
    this.lifeTimeEarningsLabel = lifeTimeEarningsLabel;
    this.lifeTimeEarningsTv = lifeTimeEarningsTv;
    this.newLifeTimeEarningViewGroup = newLifeTimeEarningViewGroup;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but never attached by the inflater.
   * It is added here only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentHistoryRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first absent id.
   */
  @NonNull
  public static FragmentHistoryRebrandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If errorView and the three life_time_earnings views resolve but newLifeTimeEarningViewGroup
    // does not, the break leaves id at R.id.newLifeTimeEarningViewGroup and the error names it.
    // Progress and the later ids are never looked up.
    missingId: {
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Failures within the included error layout surface from its own bind at this point.
      ViewHistoryErrorRebrandBinding binding_errorView = ViewHistoryErrorRebrandBinding.bind(errorView);

      id = R.id.life_time_earnings_iv;
      ImageView lifeTimeEarningsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeEarningsIv == null) {
        break missingId;
      }

      id = R.id.life_time_earnings_label;
      TextView lifeTimeEarningsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeEarningsLabel == null) {
        break missingId;
      }

      id = R.id.life_time_earnings_tv;
      TextView lifeTimeEarningsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeEarningsTv == null) {
        break missingId;
      }

      id = R.id.newLifeTimeEarningViewGroup;
      Group newLifeTimeEarningViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (newLifeTimeEarningViewGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast makes that the required root type of fragment_history_rebrand.
      return new FragmentHistoryRebrandBinding((ConstraintLayout) rootView, binding_errorView,
          lifeTimeEarningsIv, lifeTimeEarningsLabel, lifeTimeEarningsTv, newLifeTimeEarningViewGroup,
          progress, recyclerView, titleTv);
    }
    // At this point id is exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
