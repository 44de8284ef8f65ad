/*
 * Binds the four views of a footer layout that has an add-card button, address and timer text and
 * their container, but no change-payment view, paid button or card text. The inflate overloads
 * create the root and delegate to bind, which looks up the button, address, container and timer in
 * that order and builds the instance only when all four exist. The first view not found stops the
 * lookups and is named in a NullPointerException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding implements ViewBinding {
  /**
   * getRoot returns this same view, so it is the one a caller adds to its own hierarchy after the
   * one-argument inflate.
   */
  private final ConstraintLayout rootView;

  public final Button discoverOfferDetailsFooterAddCardCta;

  public final TextView discoverOfferDetailsRedemptionInfoAddress;

  public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;

  public final TextView discoverOfferDetailsRedemptionInfoTimer;

  private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding(
      ConstraintLayout rootView, Button discoverOfferDetailsFooterAddCardCta,
      TextView discoverOfferDetailsRedemptionInfoAddress,
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer,
      TextView discoverOfferDetailsRedemptionInfoTimer) {
    this.rootView = rootView;
    this.discoverOfferDetailsFooterAddCardCta = discoverOfferDetailsFooterAddCardCta;
    this.discoverOfferDetailsRedemptionInfoAddress = discoverOfferDetailsRedemptionInfoAddress;
    this.discoverOfferDetailsRedemptionInfoContainer = discoverOfferDetailsRedemptionInfoContainer;
    this.discoverOfferDetailsRedemptionInfoTimer = discoverOfferDetailsRedemptionInfoTimer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a container are not resolved, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted_no_card, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater, which was told not to attach, so
      // the root is added to parent only by this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding bind(
      View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_add_card_cta;
      // findChildViewById searches the views beneath rootView, so each id must sit under the root,
      // not on the root view itself.
      Button discoverOfferDetailsFooterAddCardCta = (Button) ViewBindings.findChildViewById(rootView, id);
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

      // All four locals are non-null here, since each null check above breaks out before reaching
      // this line.
      return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedNoCardBinding(
          (ConstraintLayout) rootView, discoverOfferDetailsFooterAddCardCta,
          discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoContainer,
          discoverOfferDetailsRedemptionInfoTimer);
    }
    // For example, if the button is found but the address is not, id still holds the address id,
    // and the message ends with id/discover_offer_details_redemption_info_address after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
