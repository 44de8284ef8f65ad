/*
 * Binds the view_history_rebrand_item layout: a ConstraintLayout root with an arrow ImageView, two
 * RectangleBadge views, and body, cashback and title TextViews. bind resolves six children by id
 * and takes container from the root itself, so container and getRoot() are one object. The lookups
 * run in the order arrow_right, badge, body, boostBadge, cashbackTv, titleTv. The first absent
 * view ends bind with a NullPointerException naming its id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryRebrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id arrow_right; the field name differs from the id's spelling.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RectangleBadge badge;

  @NonNull
  public final TextView body;

  /**
   * A second RectangleBadge, found by its own boostBadge id and independent of badge.
   */
  @NonNull
  public final RectangleBadge boostBadge;

  @NonNull
  public final TextView cashbackTv;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTv;

  private ViewHistoryRebrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull RectangleBadge badge, @NonNull TextView body,
      @NonNull RectangleBadge boostBadge, @NonNull TextView cashbackTv,
      @NonNull ConstraintLayout container, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.badge = badge;
    this.body = body;
    this.boostBadge = boostBadge;
    this.cashbackTv = cashbackTv;
    this.container = container;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryRebrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryRebrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching waits for the check below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_history_rebrand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryRebrandItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, for example R.id.boostBadge when the arrow,
    // badge and body were found.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.badge;
      RectangleBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.boostBadge;
      RectangleBadge boostBadge = ViewBindings.findChildViewById(rootView, id);
      if (boostBadge == null) {
        break missingId;
      }

      id = R.id.cashbackTv;
      TextView cashbackTv = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTv == null) {
        break missingId;
      }

      // The root cast sits between the cashbackTv and titleTv lookups, so the first five children
      // are checked before a wrong root type can throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewHistoryRebrandItemBinding((ConstraintLayout) rootView, arrowRight, badge, body,
          boostBadge, cashbackTv, container, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
