/*
 * Binds the five views of a footer layout that pairs an add-card primary button with a banner
 * notification view, alongside the address, container and timer views. inflate builds the root
 * from the layout resource and calls bind, which resolves the five ids in order, casting each to
 * its declared type, and passes them with the root to the private constructor. Binding either
 * yields an instance with every field set or throws, naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.banner.notification.UpsideBannerNotificationView;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrimaryButton discoverOfferDetailsFooterAddCardCta;

  public final TextView discoverOfferDetailsRedemptionInfoAddress;

  public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;

  public final TextView discoverOfferDetailsRedemptionInfoTimer;

  /**
   * Looked up last, so its absence is reported only when the other four views are present.
   */
  public final UpsideBannerNotificationView noCardWarning;

  private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding(
      ConstraintLayout rootView,
      PrimaryButton discoverOfferDetailsFooterAddCardCta,
      TextView discoverOfferDetailsRedemptionInfoAddress,
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer,
      TextView discoverOfferDetailsRedemptionInfoTimer,
      UpsideBannerNotificationView noCardWarning) {
    // Fields are final and set once here, so a binding keeps pointing at the same view objects
    // even if the hierarchy is later changed.
    this.rootView = rootView;
    this.discoverOfferDetailsFooterAddCardCta = discoverOfferDetailsFooterAddCardCta;
    this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
    this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
    this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
    this.noCardWarning = noCardWarning;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller is responsible for adding the returned
    // root anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted_no_card_rebrand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding bind(
      View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_add_card_cta;
      // The cast requires the view under this id to be a PrimaryButton or a subclass; a plain
      // Button there fails with a ClassCastException rather than the missing-view error.
      PrimaryButton discoverOfferDetailsFooterAddCardCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterAddCardCta == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_address;
      TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoAddress == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_container;
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoContainer == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_timer;
      TextView discoverOfferDetailsRedemptionInfoTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoTimer == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.no_card_warning;
      UpsideBannerNotificationView noCardWarning = (UpsideBannerNotificationView) ViewBindings.findChildViewById(rootView, id);
      if (noCardWarning == null) {
        // Breaks with id equal to no_card_warning, so the thrown message names that entry.
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast assumes a ConstraintLayout
      // root element.
      return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandBinding(
          (ConstraintLayout) rootView, discoverOfferDetailsFooterAddCardCta,
          discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer,
          discoverOfferDetailsRedemptionInfoTimer, noCardWarning);
    }
    // getResourceName gives the package:id/entry form, so a missing timer yields a message ending
    // in id/discover_offer_details_redemption_info_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
