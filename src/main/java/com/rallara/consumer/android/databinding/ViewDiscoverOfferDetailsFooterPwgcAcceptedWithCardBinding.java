/*
 * Binds an offer-details footer whose ConstraintLayout root must contain a Button, a TextView, a
 * LinearLayout and an included card view, exposing each as a typed field. The inflate overloads
 * inflate a fixed layout and pass the root to bind. bind resolves the four ids in a fixed order
 * and stops at the first absent one. The included card is wrapped in its own
 * WalletCardItemBinding, so its contents are reached through that nested binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button offerDetailsFooterPwgcActionB;

  @NonNull
  public final TextView offerDetailsFooterPwgcPendingChargeTv;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  /**
   * A nested binding rather than a View, built in bind from the view found at selected_card.
   */
  @NonNull
  public final WalletCardItemBinding selectedCard;

  private ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button offerDetailsFooterPwgcActionB,
      @NonNull TextView offerDetailsFooterPwgcPendingChargeTv,
      @NonNull LinearLayout paymentMethodContainer, @NonNull WalletCardItemBinding selectedCard) {
    this.rootView = rootView;
    this.offerDetailsFooterPwgcActionB = offerDetailsFooterPwgcActionB;
    this.offerDetailsFooterPwgcPendingChargeTv = offerDetailsFooterPwgcPendingChargeTv;
    this.paymentMethodContainer = paymentMethodContainer;
    this.selectedCard = selectedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attachment; addView below does the attaching and
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_pwgc_accepted_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offer_details_footer_pwgc_action_b;
      Button offerDetailsFooterPwgcActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterPwgcActionB == null) {
        break missingId;
      }

      // Checks run in declaration order. So if both this TextView and payment_method_container are
      // absent, id still holds offer_details_footer_pwgc_pending_charge_tv at the break, and only
      // that name reaches the message.
      id = R.id.offer_details_footer_pwgc_pending_charge_tv;
      TextView offerDetailsFooterPwgcPendingChargeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterPwgcPendingChargeTv == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.selected_card;
      // Kept untyped here; only its presence is checked, not its class, before it is handed to
      // WalletCardItemBinding.bind.
      View selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }
      // Anything this nested bind throws leaves the method directly, skipping the missingId
      // message path below.
      WalletCardItemBinding binding_selectedCard = WalletCardItemBinding.bind(selectedCard);

      return new ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardBinding((ConstraintLayout) rootView,
          offerDetailsFooterPwgcActionB, offerDetailsFooterPwgcPendingChargeTv,
          paymentMethodContainer, binding_selectedCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
