/*
 * Binds the rebranded cash-back widget layout, exposing the same three children and ids as
 * LayoutWidgetCashBackBinding (coins_iv, title_tv, value_tv) under a different layout resource.
 * Callers inflate it, optionally attaching it to a parent, or pass an existing tree to bind. bind
 * checks each child in order and throws a NullPointerException naming the first one missing.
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
 * View binding for layout {@code layout_widget_cash_back_rebranded}.
 */
@SuppressWarnings("unused")
public final class LayoutWidgetCashBackRebrandedBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinsIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private constructor; bind supplies views it has already checked for null.
   */
  private LayoutWidgetCashBackRebrandedBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutWidgetCashBackRebrandedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against a container, so
    // callers that add it later supply their own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetCashBackRebrandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_widget_cash_back_rebranded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetCashBackRebrandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the id resources are shared with the other cash-back widget, code can fill
      // coinsIv, titleTv and valueTv the same way for both layouts, though the two binding classes
      // are separate types.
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

      return new LayoutWidgetCashBackRebrandedBinding((ConstraintLayout) rootView, coinsIv, titleTv,
          valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
