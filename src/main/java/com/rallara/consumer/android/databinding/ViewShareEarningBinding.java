/*
 * Binds the view_share_earning layout, a ConstraintLayout root holding three required TextViews.
 * inflate inflates the layout without attaching, optionally adds it to the given parent, and
 * passes the root to bind. bind resolves each TextView by id. It either returns a complete binding
 * with all fields set once, or throws before any binding exists.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewShareEarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareEarningDescription;

  @NonNull
  public final TextView sharePromocode;

  @NonNull
  public final TextView shareTitle;

  private ViewShareEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareEarningDescription, @NonNull TextView sharePromocode,
      @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.shareEarningDescription = shareEarningDescription;
    this.sharePromocode = sharePromocode;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only contributes layout parameters. Attaching is done
    // explicitly afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_share_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareEarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order description, promo code, title. When several views are absent,
      // only the first in this order is reported.
      id = R.id.shareEarningDescription;
      TextView shareEarningDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareEarningDescription == null) {
        break missingId;
      }

      id = R.id.sharePromocode;
      TextView sharePromocode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sharePromocode == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a root of another type with all children
      // present throws ClassCastException instead of the missing-view error.
      return new ViewShareEarningBinding((ConstraintLayout) rootView, shareEarningDescription,
          sharePromocode, shareTitle);
    }
    // Converts the failed id into its resource name for the exception message; the id comes from
    // whichever assignment preceded the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
