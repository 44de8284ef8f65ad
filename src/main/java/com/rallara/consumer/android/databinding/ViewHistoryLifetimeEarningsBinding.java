/*
 * Binds the view_history_lifetime_earnings layout, exposing an ImageView and two TextViews under a
 * ConstraintLayout root. inflate loads the layout and delegates to bind. bind resolves circleBg,
 * titleTv and totalValue by id in that order. It either returns a binding with all three set or
 * throws a NullPointerException naming the first id not found.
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

public final class ViewHistoryLifetimeEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleBg;

  /**
   * R.id.titleTv is the same constant used by other bindings in this package; each binding
   * searches only under its own root, so the shared id does not mix views between layouts.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalValue;

  private ViewHistoryLifetimeEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleBg, @NonNull TextView titleTv, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.titleTv = titleTv;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryLifetimeEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryLifetimeEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_history_lifetime_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryLifetimeEarningsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, so the message names that view, for example
    // R.id.totalValue when the circle and title were found.
    missingId: {
      id = R.id.circleBg;
      ImageView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      return new ViewHistoryLifetimeEarningsBinding((ConstraintLayout) rootView, circleBg, titleTv,
          totalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
