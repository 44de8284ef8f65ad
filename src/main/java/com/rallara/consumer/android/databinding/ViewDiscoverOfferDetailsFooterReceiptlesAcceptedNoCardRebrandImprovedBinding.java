/*
 * Binds five views of a footer layout: an add-card primary button, address and timer text, their
 * container and a banner notification view. The inflate overloads produce the root from the layout
 * resource and pass it to bind, which resolves each id in a fixed order and constructs the binding
 * only when every lookup succeeds. The private constructor only stores what bind found, so callers
 * can read the public fields without null checks.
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

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root; getRoot hands back this exact object.
   */
  private final ConstraintLayout rootView;

  public final PrimaryButton discoverOfferDetailsFooterAddCardCta;

  public final TextView discoverOfferDetailsRedemptionInfoAddress;

  public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;

  public final TextView discoverOfferDetailsRedemptionInfoTimer;

  public final UpsideBannerNotificationView noCardWarning;

  private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding(
      ConstraintLayout rootView,
      PrimaryButton discoverOfferDetailsFooterAddCardCta,
      TextView discoverOfferDetailsRedemptionInfoAddress,
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer,
      TextView discoverOfferDetailsRedemptionInfoTimer,
      UpsideBannerNotificationView noCardWarning) {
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

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding inflate(
      LayoutInflater inflater) {
    // Single-argument form: no parent is given, so the returned root is not attached anywhere and
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but false for attaching; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted_no_card_rebrand_improved, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is invoked on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding bind(
      View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, skipping later lookups and the constructor.
    missingId: {
      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_add_card_cta;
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
      // Casting null yields null in Java, so the null check below, not the cast, catches a missing
      // banner.
      UpsideBannerNotificationView noCardWarning = (UpsideBannerNotificationView) ViewBindings.findChildViewById(rootView, id);
      if (noCardWarning == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, so the instance always holds all five
      // views.
      return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandImprovedBinding(
          (ConstraintLayout) rootView, discoverOfferDetailsFooterAddCardCta,
          discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer,
          discoverOfferDetailsRedemptionInfoTimer, noCardWarning);
    }
    // Uses the id set just before the failed lookup; for a missing container, the message ends in
    // id/discover_offer_details_redemption_info_container after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
