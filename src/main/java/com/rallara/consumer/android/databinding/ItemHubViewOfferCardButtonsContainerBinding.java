/*
 * Binds the item_hub_view_offer_card_buttons_container layout, a ConstraintLayout root, to three
 * TextViews and a claim Button. It is used both on its own and as the nested buttons binding of
 * both offer card bindings, which pass the sub-layout's view to bind. Every instance comes from
 * bind with all four views present.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHubViewOfferCardButtonsContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemOfferCardBottomLeftTextTv;

  /**
   * Typed as Button, so a view of another class under this id makes bind throw ClassCastException
   * instead of the missing-view error.
   */
  public final Button itemOfferCardClaimButtonB;

  public final TextView itemOfferCardDailyMaximumReachedTv;

  public final TextView itemOfferCardRequestOffersTv;

  private ItemHubViewOfferCardButtonsContainerBinding(ConstraintLayout rootView,
      TextView itemOfferCardBottomLeftTextTv,
      Button itemOfferCardClaimButtonB,
      TextView itemOfferCardDailyMaximumReachedTv,
      TextView itemOfferCardRequestOffersTv) {
    this.rootView = rootView;
    this.itemOfferCardBottomLeftTextTv = itemOfferCardBottomLeftTextTv;
    this.itemOfferCardClaimButtonB = itemOfferCardClaimButtonB;
    this.itemOfferCardDailyMaximumReachedTv = itemOfferCardDailyMaximumReachedTv;
    this.itemOfferCardRequestOffersTv = itemOfferCardRequestOffersTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHubViewOfferCardButtonsContainerBinding inflate(LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemHubViewOfferCardButtonsContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hub_view_offer_card_buttons_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bottom-left text, claim button, daily-maximum text, then request-offers text. Only the
   * first missing one is reported. When nested, rootView is the view found by the parent binding,
   * and it must be a ConstraintLayout for the final cast.
   */
  public static ItemHubViewOfferCardButtonsContainerBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.item_offer_card_request_offers_tv;
      TextView itemOfferCardRequestOffersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardRequestOffersTv == null) {
        break missingId;
      }

      return new ItemHubViewOfferCardButtonsContainerBinding((ConstraintLayout) rootView,
          itemOfferCardBottomLeftTextTv, itemOfferCardClaimButtonB,
          itemOfferCardDailyMaximumReachedTv, itemOfferCardRequestOffersTv);
    }
    // The resource name gives the id as package:type/entry, so the thrown NullPointerException
    // identifies which of the four views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
