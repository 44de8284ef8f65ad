/*
 * Gives typed, final references to the views of one offer-details footer layout so callers avoid
 * repeated id lookups and casts. Both inflate overloads build the root from the layout resource
 * and end in bind, while bind alone can wrap a root that already exists. bind resolves six child
 * views in a fixed order and passes them with the root to the private constructor, so an instance
 * exists only when every view was found. A missing view ends binding with a NullPointerException
 * naming the absent id, never with a partly filled object.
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

public final class ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type narrows the ViewBinding one to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final TextView discoverOfferDetailsFooterChangePaymentMethod;

  public final Button discoverOfferDetailsFooterIvePaidCta;

  public final TextView discoverOfferDetailsRedemptionInfoAddress;

  public final TextView discoverOfferDetailsRedemptionInfoCard;

  public final LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer;

  public final TextView discoverOfferDetailsRedemptionInfoTimer;

  private ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding(
      ConstraintLayout rootView,
      TextView discoverOfferDetailsFooterChangePaymentMethod,
      Button discoverOfferDetailsFooterIvePaidCta,
      TextView discoverOfferDetailsRedemptionInfoAddress,
      TextView discoverOfferDetailsRedemptionInfoCard,
      LinearLayoutCompat discoverOfferDetailsRedemptionInfoContainer,
      TextView discoverOfferDetailsRedemptionInfoTimer) {
    // Only bind calls this constructor, after checking each view for null, so every public field
    // is non-null for the life of the instance.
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

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while passing
    // false keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptles_accepted, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_change_payment_method;
      TextView discoverOfferDetailsFooterChangePaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterChangePaymentMethod == null) {
        // Leaves id holding the id that was not found and skips every later lookup and the
        // constructor.
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_footer_ive_paid_cta;
      Button discoverOfferDetailsFooterIvePaidCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsFooterIvePaidCta == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_address;
      TextView discoverOfferDetailsRedemptionInfoAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsRedemptionInfoAddress == null) {
        break missingId;
      }

      id = com.rallara.consumer.android.R.id.discover_offer_details_redemption_info_card;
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

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the NullPointerException below.
      return new ViewDiscoverOfferDetailsFooterReceiptlesAcceptedBinding((ConstraintLayout) rootView,
          discoverOfferDetailsFooterChangePaymentMethod, discoverOfferDetailsFooterIvePaidCta,
          discoverOfferDetailsRedemptionInfoAddress, discoverOfferDetailsRedemptionInfoCard,
          discoverOfferDetailsRedemptionInfoContainer, discoverOfferDetailsRedemptionInfoTimer);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/entry
    // form, so a failed card lookup gives a message ending in
    // id/discover_offer_details_redemption_info_card. The String may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
