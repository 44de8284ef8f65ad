/*
 * Binds the offer card's button area, a ConstraintLayout root with two Buttons, four TextViews, a
 * ViewStub and an included remaining-offers card. bind resolves each child by id in field order;
 * for the included card it finds the card's root view and passes it to
 * ViewRemainingOffersCardBinding.bind, so the nested binding is built before this one and stored
 * as a field instead of a raw View. A missing child throws a NullPointerException naming its id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverHubViewOfferCardButtonsContainerBinding implements ViewBinding {
  /**
   * Cast from the inflated root only after every child, including the nested card, is bound;
   * another root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOfferCardBottomLeftTextTv;

  @NonNull
  public final Button itemOfferCardClaimButtonB;

  @NonNull
  public final TextView itemOfferCardDailyMaximumReachedTv;

  @NonNull
  public final TextView itemOfferCardOffersAlreadyRequestedTv;

  @NonNull
  public final Button itemOfferCardPayButtonB;

  @NonNull
  public final TextView itemOfferCardRequestOffersTv;

  /**
   * Holds the stub object itself; ViewStub.inflate removes the stub from its parent, after which
   * this field still refers to the detached stub, not the inflated view.
   */
  @NonNull
  public final ViewStub remainingOffersCardCenter;

  /**
   * Nested binding for the included card; its root is reached through getRoot() and its own
   * children through its fields.
   */
  @NonNull
  public final ViewRemainingOffersCardBinding viewRemainingOffersCard;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null.
   */
  private ItemDiscoverHubViewOfferCardButtonsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOfferCardBottomLeftTextTv, @NonNull Button itemOfferCardClaimButtonB,
      @NonNull TextView itemOfferCardDailyMaximumReachedTv,
      @NonNull TextView itemOfferCardOffersAlreadyRequestedTv,
      @NonNull Button itemOfferCardPayButtonB, @NonNull TextView itemOfferCardRequestOffersTv,
      @NonNull ViewStub remainingOffersCardCenter,
      @NonNull ViewRemainingOffersCardBinding viewRemainingOffersCard) {
    this.rootView = rootView;
    this.itemOfferCardBottomLeftTextTv = itemOfferCardBottomLeftTextTv;
    this.itemOfferCardClaimButtonB = itemOfferCardClaimButtonB;
    this.itemOfferCardDailyMaximumReachedTv = itemOfferCardDailyMaximumReachedTv;
    this.itemOfferCardOffersAlreadyRequestedTv = itemOfferCardOffersAlreadyRequestedTv;
    this.itemOfferCardPayButtonB = itemOfferCardPayButtonB;
    this.itemOfferCardRequestOffersTv = itemOfferCardRequestOffersTv;
    this.remainingOffersCardCenter = remainingOffersCardCenter;
    this.viewRemainingOffersCard = viewRemainingOffersCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverHubViewOfferCardButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverHubViewOfferCardButtonsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_hub_view_offer_card_buttons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverHubViewOfferCardButtonsContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run in field order and stop at the first failure: a missing pay button reports its
    // id, and the text view, stub and nested card after it are not looked up.
    missingId: {
      id = R.id.item_offer_card_bottom_left_text_tv;
      TextView itemOfferCardBottomLeftTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardBottomLeftTextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_claim_button_b;
      Button itemOfferCardClaimButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardClaimButtonB == null) {
        break missingId;
      }

      id = R.id.item_offer_card_daily_maximum_reached_tv;
      TextView itemOfferCardDailyMaximumReachedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDailyMaximumReachedTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_offers_already_requested_tv;
      TextView itemOfferCardOffersAlreadyRequestedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardOffersAlreadyRequestedTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_pay_button_b;
      Button itemOfferCardPayButtonB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardPayButtonB == null) {
        break missingId;
      }

      id = R.id.item_offer_card_request_offers_tv;
      TextView itemOfferCardRequestOffersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardRequestOffersTv == null) {
        break missingId;
      }

      id = R.id.remaining_offers_card_center;
      // bind expects the stub still in the tree, since ViewStub takes itself out of its parent
      // once inflated.
      ViewStub remainingOffersCardCenter = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (remainingOffersCardCenter == null) {
        break missingId;
      }

      id = R.id.view_remaining_offers_card;
      // Found as a plain View: the root of the included layout, which carries the include's id.
      View viewRemainingOffersCard = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingOffersCard == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly and skips the
      // message built below.
      ViewRemainingOffersCardBinding binder = ViewRemainingOffersCardBinding.bind(viewRemainingOffersCard);

      // The root is cast only here, after every child and the nested card are bound.
      return new ItemDiscoverHubViewOfferCardButtonsContainerBinding((ConstraintLayout) rootView,
          itemOfferCardBottomLeftTextTv, itemOfferCardClaimButtonB,
          itemOfferCardDailyMaximumReachedTv, itemOfferCardOffersAlreadyRequestedTv,
          itemOfferCardPayButtonB, itemOfferCardRequestOffersTv, remainingOffersCardCenter, binder);
    }
    // id holds the id of the failed lookup, which getResourceName turns into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
