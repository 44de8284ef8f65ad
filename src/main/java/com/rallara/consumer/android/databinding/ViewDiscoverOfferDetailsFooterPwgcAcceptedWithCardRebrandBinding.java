/*
 * Binds an offer-details footer whose ConstraintLayout root holds a PrimaryButton, a TextView, a
 * LinearLayout and an included card view, each exposed as a typed field. Either inflate overload
 * ends in bind, which looks the four ids up in a fixed order and throws on the first one missing.
 * Otherwise bind calls the private constructor, so every instance has all four set. The included
 * card gets its own DiscoverOfferDetailWalletCardItemRebrandBinding, through which its inner views
 * are reached.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton offerDetailsFooterPwgcActionB;

  @NonNull
  public final TextView offerDetailsFooterPwgcPendingChargeTv;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  /**
   * Typed as a nested binding over the included card, built in bind from the view at
   * selected_card, not as the View itself.
   */
  @NonNull
  public final DiscoverOfferDetailWalletCardItemRebrandBinding selectedCard;

  private ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton offerDetailsFooterPwgcActionB,
      @NonNull TextView offerDetailsFooterPwgcPendingChargeTv,
      @NonNull LinearLayout paymentMethodContainer,
      @NonNull DiscoverOfferDetailWalletCardItemRebrandBinding selectedCard) {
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
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and attachment off, the returned root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets it supply layout params. The explicit
    // addView then attaches and dereferences parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_pwgc_accepted_with_card_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offer_details_footer_pwgc_action_b;
      // The cast requires the view at this id to be a PrimaryButton; another class throws
      // ClassCastException here instead of reaching the missing-view message.
      PrimaryButton offerDetailsFooterPwgcActionB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsFooterPwgcActionB == null) {
        break missingId;
      }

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
      // Only presence is checked for this one; its class is left to the nested bind.
      View selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate straight out and never go through the message
      // path below.
      DiscoverOfferDetailWalletCardItemRebrandBinding binding_selectedCard = DiscoverOfferDetailWalletCardItemRebrandBinding.bind(selectedCard);

      return new ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding(
          (ConstraintLayout) rootView, offerDetailsFooterPwgcActionB,
          offerDetailsFooterPwgcPendingChargeTv, paymentMethodContainer, binding_selectedCard);
    }
    // id is left at the failed lookup, for example selected_card when only the card is absent.
    // getResourceName turns that id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
