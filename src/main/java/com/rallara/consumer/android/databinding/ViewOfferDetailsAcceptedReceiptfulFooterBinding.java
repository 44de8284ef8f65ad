/*
 * Binds the accepted offer footer: a ConstraintLayout root holding a receipt button, an inner
 * content layout, a Group with a minimum amount icon and text, two more icon and text pairs, and a
 * nested timer view. bind resolves the children in declaration order. For the timer container it
 * hands the found view to ViewOfferDetailsAcceptedFooterTimerBinding.bind, so the nested binding
 * is built before the remaining lookups run. The first missing child aborts with a
 * NullPointerException naming its resource, and the inflate overloads go through bind, so they
 * fail the same way.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOfferDetailsAcceptedReceiptfulFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button addReceiptB;

  /**
   * Holds the same object as rootView and getRoot(), taken from the root cast in bind rather than
   * from a lookup.
   */
  public final ConstraintLayout container;

  public final ConstraintLayout content;

  public final Group minAmountGroup;

  public final ImageView minAmountIv;

  public final TextView minAmountTv;

  /**
   * A nested binding rather than a view; its root LinearLayout is the child found under the
   * timer_container ID.
   */
  public final ViewOfferDetailsAcceptedFooterTimerBinding timerContainer;

  public final ImageView useCreditCardTextIv;

  public final TextView useCreditCardTextTv;

  public final ImageView validAtAddressIv;

  public final TextView validAtAddressTv;

  private ViewOfferDetailsAcceptedReceiptfulFooterBinding(ConstraintLayout rootView,
      Button addReceiptB, ConstraintLayout container,
      ConstraintLayout content, Group minAmountGroup,
      ImageView minAmountIv, TextView minAmountTv,
      ViewOfferDetailsAcceptedFooterTimerBinding timerContainer,
      ImageView useCreditCardTextIv, TextView useCreditCardTextTv,
      ImageView validAtAddressIv, TextView validAtAddressTv) {
    this.rootView = rootView;
    this.addReceiptB = addReceiptB;
    this.container = container;
    this.content = content;
    this.minAmountGroup = minAmountGroup;
    this.minAmountIv = minAmountIv;
    this.minAmountTv = minAmountTv;
    this.timerContainer = timerContainer;
    this.useCreditCardTextIv = useCreditCardTextIv;
    this.useCreditCardTextTv = useCreditCardTextTv;
    this.validAtAddressIv = validAtAddressIv;
    this.validAtAddressTv = validAtAddressTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewOfferDetailsAcceptedReceiptfulFooterBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferDetailsAcceptedReceiptfulFooterBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the layout root with parent-derived layout
    // params. The explicit addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_offer_details_accepted_receiptful_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferDetailsAcceptedReceiptfulFooterBinding bind(View rootView) {
    int id;
    // id holds the ID of the lookup being tried, so after a break it names the missing child. With
    // the button and content present but the group absent, the message names min_amount_group.
    missingId: {
      id = R.id.add_receipt_b;
      Button addReceiptB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addReceiptB == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that is not a ConstraintLayout fails this cast
      // with ClassCastException before any later child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.min_amount_group;
      Group minAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (minAmountGroup == null) {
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
      // Kept as a plain View because only its presence is checked here; the nested bind below
      // casts it and checks its own children.
      View timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }
      // If the timer view lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that inner ID. The later lookups then never run and the outer
      // message is not built.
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

      return new ViewOfferDetailsAcceptedReceiptfulFooterBinding((ConstraintLayout) rootView,
          addReceiptB, container, content, minAmountGroup, minAmountIv, minAmountTv,
          binding_timerContainer, useCreditCardTextIv, useCreditCardTextTv, validAtAddressIv,
          validAtAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
