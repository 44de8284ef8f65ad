/*
 * Wraps an inflated footer whose root is a LinearLayoutCompat and which must contain one
 * PrimaryButton, exposing that button as a typed field. Both inflate overloads build the view tree
 * from a fixed layout resource and hand its root to bind. bind is also the entry point for a tree
 * inflated elsewhere. The constructor is private, so every instance comes out of bind after its
 * lookup has succeeded.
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

public final class ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding
    implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts its argument to this type, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta;

  private ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterNoOffersLeftCta = discoverOfferDetailsFooterNoOffersLeftCta;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below.
    // That call dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_no_offers_left_already_requested_more_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_offer_details_footer_no_offers_left_cta;
      PrimaryButton discoverOfferDetailsFooterNoOffersLeftCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterNoOffersLeftCta == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsFooterNoOffersLeftAlreadyRequestedMoreRebrandBinding((LinearLayoutCompat) rootView, discoverOfferDetailsFooterNoOffersLeftCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
