/*
 * Binds the cash-back widget layout: a root ConstraintLayout with an ImageView and two TextViews
 * for a title and a value. Either inflate overload creates the tree and hands it to bind, which
 * finds coins_iv, title_tv and value_tv in that order. It returns a binding only when all three
 * are present; otherwise it throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout {@code layout_widget_cash_back}.
 */
@SuppressWarnings("unused")
public final class LayoutWidgetCashBackBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private LayoutWidgetCashBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinsIv, @NonNull TextView titleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.coinsIv = coinsIv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root the parent's kind of
    // LayoutParams. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_widget_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetCashBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coins_iv;
      ImageView coinsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinsIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. A different root type fails here with
      // ClassCastException, after all three children were found.
      return new LayoutWidgetCashBackBinding((ConstraintLayout) rootView, coinsIv, titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
