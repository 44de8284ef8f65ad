/*
 * Binds the views of the receiptful accepted offer footer layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * finds, in a fixed order, the add receipt button, the content container, the minimum amount,
 * credit card and address icon/text pairs, and the timer include. The timer include gets its own
 * binding, and a missing child throws NullPointerException naming the first absent id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addReceiptB;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView minAmountIv;

  @NonNull
  public final TextView minAmountTv;

  /**
   * Nested binding for the included timer layout, built from the view found under
   * R.id.timer_container.
   */
  @NonNull
  public final ViewOfferDetailsAcceptedFooterTimerBinding timerContainer;

  @NonNull
  public final ImageView useCreditCardTextIv;

  @NonNull
  public final TextView useCreditCardTextTv;

  @NonNull
  public final ImageView validAtAddressIv;

  @NonNull
  public final TextView validAtAddressTv;

  private ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button addReceiptB,
      @NonNull ConstraintLayout content, @NonNull ImageView minAmountIv,
      @NonNull TextView minAmountTv,
      @NonNull ViewOfferDetailsAcceptedFooterTimerBinding timerContainer,
      @NonNull ImageView useCreditCardTextIv, @NonNull TextView useCreditCardTextTv,
      @NonNull ImageView validAtAddressIv, @NonNull TextView validAtAddressTv) {
    this.rootView = rootView;
    this.addReceiptB = addReceiptB;
    this.content = content;
    this.minAmountIv = minAmountIv;
    this.minAmountTv = minAmountTv;
    this.timerContainer = timerContainer;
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
   * Inflates with no parent and no attach, so the returned root has no parent and its XML layout
   * params are not resolved against any container.
   */
  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself; parent is still used to build
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_discover_offer_details_footer_receiptful_accepted, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the id of the failed lookup; the block ends in a return, so the
    // error path is reached only through a break.
    missingId: {
      id = R.id.add_receipt_b;
      Button addReceiptB = (Button) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.timer_container;
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }
      // Calling the nested bind here checks the timer layout's own children now, so it can throw
      // for an id inside that layout.
      ViewOfferDetailsAcceptedFooterTimerBinding binding_timerContainer = ViewOfferDetailsAcceptedFooterTimerBinding.bind(timerContainer);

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

      // The root cast runs only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      return new ViewDiscoverOfferDetailsFooterReceiptfulAcceptedBinding((ConstraintLayout) rootView,
          addReceiptB, content, minAmountIv, minAmountTv, binding_timerContainer, useCreditCardTextIv,
          useCreditCardTextTv, validAtAddressIv, validAtAddressTv);
    }
    // Example: if the button, content and both minimum amount views are found but the timer
    // include is not, id holds R.id.timer_container and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
