/*
 * Binds the views of the rebrand receiptful accepted footer layout, rooted at a ConstraintLayout.
 * The inflate overloads create the layout and pass its root to bind. bind looks up eleven required
 * children in a fixed order and stores them in final public fields. The timer parts (a container,
 * an icon and a text) are plain views held directly with no nested binding, and the add receipt
 * control is a PrimaryButton. Binding stops at the first missing id with a NullPointerException
 * carrying its resource name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the found view to PrimaryButton, so a view of another class under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final PrimaryButton addReceiptB;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView minAmountIv;

  @NonNull
  public final TextView minAmountTv;

  /**
   * The timer container is held as a LinearLayout, and its icon and text are separate fields
   * rather than a nested binding, so bind requires all three ids.
   */
  @NonNull
  public final LinearLayout timerContainerLl;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final ImageView useCreditCardTextIv;

  @NonNull
  public final TextView useCreditCardTextTv;

  @NonNull
  public final ImageView validAtAddressIv;

  @NonNull
  public final TextView validAtAddressTv;

  private ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding(
      @NonNull ConstraintLayout rootView, @NonNull PrimaryButton addReceiptB,
      @NonNull ConstraintLayout content, @NonNull ImageView minAmountIv,
      @NonNull TextView minAmountTv, @NonNull LinearLayout timerContainerLl,
      @NonNull ImageView timerIv, @NonNull TextView timerTv, @NonNull ImageView useCreditCardTextIv,
      @NonNull TextView useCreditCardTextTv, @NonNull ImageView validAtAddressIv,
      @NonNull TextView validAtAddressTv) {
    this.rootView = rootView;
    this.addReceiptB = addReceiptB;
    this.content = content;
    this.minAmountIv = minAmountIv;
    this.minAmountTv = minAmountTv;
    this.timerContainerLl = timerContainerLl;
    this.timerIv = timerIv;
    this.timerTv = timerTv;
    this.useCreditCardTextIv = useCreditCardTextIv;
    this.useCreditCardTextTv = useCreditCardTextTv;
    this.validAtAddressIv = validAtAddressIv;
    this.validAtAddressTv = validAtAddressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root's XML layout params are not applied to any container.
   */
  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than here, so the view passed to bind is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptful_accepted_rebrand, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, as addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding bind(
      @NonNull View rootView) {
    int id;
    // The breaks in this labelled block skip the return, and id keeps the value set just before
    // the lookup that failed.
    missingId: {
      id = R.id.add_receipt_b;
      PrimaryButton addReceiptB = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (addReceiptB == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.min_amount_iv;
      ImageView minAmountIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minAmountIv == null) {
        break missingId;
      }

      id = R.id.min_amount_tv;
      TextView minAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minAmountTv == null) {
        break missingId;
      }

      // Example: with the first four views present and nothing under R.id.timer_container_ll, the
      // break leaves id at that value, and the exception text ends with its full resource name.
      id = R.id.timer_container_ll;
      LinearLayout timerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerContainerLl == null) {
        break missingId;
      }

      id = R.id.timer_iv;
      ImageView timerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timerIv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.use_credit_card_text_iv;
      ImageView useCreditCardTextIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useCreditCardTextIv == null) {
        break missingId;
      }

      id = R.id.use_credit_card_text_tv;
      TextView useCreditCardTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useCreditCardTextTv == null) {
        break missingId;
      }

      id = R.id.valid_at_address_iv;
      ImageView validAtAddressIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (validAtAddressIv == null) {
        break missingId;
      }

      id = R.id.valid_at_address_tv;
      TextView validAtAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validAtAddressTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups; a root of
      // another class fails with ClassCastException instead of the missing-id error.
      return new ViewDiscoverOfferDetailsFooterReceiptfulAcceptedRebrandBinding((ConstraintLayout) rootView,
          addReceiptB, content, minAmountIv, minAmountTv, timerContainerLl, timerIv, timerTv,
          useCreditCardTextIv, useCreditCardTextTv, validAtAddressIv, validAtAddressTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
