/*
 * Holds typed references into an inflated footer: a LinearLayoutCompat root and the one
 * PrimaryButton inside it. Inflation through either inflate overload ends in bind, which looks the
 * button up beneath the root. bind is the only caller of the private constructor, so an instance
 * always has both fields set. A tree inflated some other way can be passed to bind directly.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta;

  private ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterNoOffersLeftCta = discoverOfferDetailsFooterNoOffersLeftCta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type narrows ViewBinding's View to LinearLayoutCompat, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_no_offers_left_can_request_more_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_no_offers_left_cta;
      // The cast assumes the view at this id is a PrimaryButton; a different class fails with
      // ClassCastException here rather than with the missing-view error below.
      PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCta == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsFooterNoOffersLeftCanRequestMoreRebrandBinding((LinearLayoutCompat) rootView, discoverOfferDetailsFooterNoOffersLeftCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
