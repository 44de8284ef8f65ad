/*
 * Binds six views of a footer layout that uses TertiaryButton and PrimaryButton types for its
 * change-payment and paid actions, plus card, address and timer text and their container. The
 * inflate overloads create the root from the layout resource and call bind, which finds each id
 * beneath the root, casts it to its declared type and stops at the first missing one. Only when
 * all six are found does bind call the private constructor, so no partly bound instance exists;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.TertiaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is absent no other lookup runs and its id is the one
   * reported.
   */
  public final TertiaryButton discoverOfferDetailsFooterChangePaymentMethod;

  /**
   * Must be a PrimaryButton or a subclass in the layout, otherwise the cast in bind throws a
   * ClassCastException.
   */
  public final PrimaryButton discoverOfferDetailsFooterIvePaidCta;

  public final TextView discoverOfferDetailsRedemptionInfoAddress;

  public final TextView discoverOfferDetailsRedemptionInfoCard;

  public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;

  public final TextView discoverOfferDetailsRedemptionInfoTimer;

  private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding(
      ConstraintLayout rootView,
      TertiaryButton discoverOfferDetailsFooterChangePaymentMethod,
      PrimaryButton discoverOfferDetailsFooterIvePaidCta,
      TextView discoverOfferDetailsRedemptionInfoAddress,
      TextView discoverOfferDetailsRedemptionInfoCard,
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer,
      TextView discoverOfferDetailsRedemptionInfoTimer) {
    // Each assignment stores a reference found by bind; no view is created here.
    this.rootView = rootView;
    this.discoverOfferDetailsFooterChangePaymentMethod = discoverOfferDetailsFooterChangePaymentMethod;
    this.discoverOfferDetailsFooterIvePaidCta = discoverOfferDetailsFooterIvePaidCta;
    this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
    this.discoverOfferDetailsRedemptionInfoCard = discoverOfferDetailsRedemptionInfoCard;
    this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
    this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding inflate(
      LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the caller adds the
    // root itself.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted_rebrand, parent, false);
    if (attachToParent) {
      // addView runs after inflation completes, so the root is appended as the parent's last
      // child.
      parent.addView(root);
    }
    // Because bind runs after attaching, a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding bind(
      View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_change_payment_method;
      TertiaryButton discoverOfferDetailsFooterChangePaymentMethod = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterChangePaymentMethod == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_ive_paid_cta;
      PrimaryButton discoverOfferDetailsFooterIvePaidCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterIvePaidCta == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_address;
      TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoAddress == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_card;
      // Both the card and the address ids must exist in this layout; a layout lacking the card
      // text fails at this check.
      TextView discoverOfferDetailsRedemptionInfoCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoCard == null) {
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

      // The root cast requires a ConstraintLayout root element, or a ClassCastException is thrown
      // instead.
      return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedRebrandBinding(
          (ConstraintLayout) rootView, discoverOfferDetailsFooterChangePaymentMethod,
          discoverOfferDetailsFooterIvePaidCta, discoverOfferDetailsRedemptionInfoAddress,
          discoverOfferDetailsRedemptionInfoCard, discoverOfferDetailsRedemptionInfoContainer,
          discoverOfferDetailsRedemptionInfoTimer);
    }
    // For a missing paid button, id still holds its id, so the message reads "Missing required
    // view with ID: " followed by the package name and
    // id/discover_offer_details_footer_ive_paid_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
