/*
 * Wraps the view_discover_offer_details_all_offer_claimed_rebrand layout, whose only bound view is
 * its LinearLayout root; there are no child fields, so bind does no id lookups.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflated root as the return value, and the explicit
    // addView attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_offer_details_all_offer_claimed_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when given null; a root that is not a LinearLayout
    // instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewDiscoverOfferDetailsAllOfferClaimedRebrandBinding((LinearLayout) rootView);
  }
}
