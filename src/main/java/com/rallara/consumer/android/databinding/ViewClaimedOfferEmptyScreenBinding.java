/*
 * Binds the claimed-offer empty-state layout and exposes its call-to-action button, illustration
 * image and title text. inflate hands the inflated root to bind. bind resolves the three children
 * by ID in that order and either returns the binding or throws a NullPointerException naming the
 * first ID it did not find.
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
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewClaimedOfferEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design library's PrimaryButton, so the layout must declare this ID on that widget
   * or a subclass of it, otherwise the cast in bind fails.
   */
  @NonNull
  public final PrimaryButton exploreOffersCta;

  @NonNull
  public final ImageView illustrationIv;

  @NonNull
  public final TextView titleTv;

  private ViewClaimedOfferEmptyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton exploreOffersCta, @NonNull ImageView illustrationIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.exploreOffersCta = exploreOffersCta;
    this.illustrationIv = illustrationIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimedOfferEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimedOfferEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root and leaves attaching to the next step. That
    // step calls addView on parent, so it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_claimed_offer_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimedOfferEmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exploreOffersCta;
      // The cast comes before the null check, so a view of another type under this ID throws
      // ClassCastException instead of the missing-view error.
      PrimaryButton exploreOffersCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (exploreOffersCta == null) {
        break missingId;
      }

      id = R.id.illustrationIv;
      ImageView illustrationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewClaimedOfferEmptyScreenBinding((ConstraintLayout) rootView, exploreOffersCta,
          illustrationIv, titleTv);
    }
    // Reached only by a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
