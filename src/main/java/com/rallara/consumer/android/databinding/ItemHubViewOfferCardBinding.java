/*
 * Binds the item_hub_view_offer_card layout, a ConstraintLayout root. It holds the same buttons,
 * content and header nested bindings and banner view as the carousel card, plus a divider view.
 * Each nested sub-layout is found by id, then validated by its own binding's bind. Only a fully
 * bound tree reaches the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.OffersAmountBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHubViewOfferCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ItemHubViewOfferCardButtonsContainerBinding buttons;

  public final ItemHubViewOfferCardContentBinding content;

  public final ItemHubViewOfferImageHeaderBinding header;

  /**
   * Kept as a plain View, so any view class under this id is accepted without a cast.
   */
  public final View itemOfferCardTopBottomDividerV;

  public final OffersAmountBannerView offersAmountBannerLayout;

  private ItemHubViewOfferCardBinding(ConstraintLayout rootView,
      ItemHubViewOfferCardButtonsContainerBinding buttons,
      ItemHubViewOfferCardContentBinding content,
      ItemHubViewOfferImageHeaderBinding header,
      View itemOfferCardTopBottomDividerV,
      OffersAmountBannerView offersAmountBannerLayout) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.content = content;
    this.header = header;
    this.itemOfferCardTopBottomDividerV = itemOfferCardTopBottomDividerV;
    this.offersAmountBannerLayout = offersAmountBannerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHubViewOfferCardBinding inflate(LayoutInflater inflater) {
    // Without a parent the root has no container-generated layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHubViewOfferCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_hub_view_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is buttons, content, header, divider, banner. For example, if the header is present but
   * the divider is missing, id holds the divider's id at the break and the message names it.
   * Nested-layout failures throw earlier from their own bind.
   */
  public static ItemHubViewOfferCardBinding bind(View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      ItemHubViewOfferCardButtonsContainerBinding bindbuttons = ItemHubViewOfferCardButtonsContainerBinding.bind(buttons);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ItemHubViewOfferCardContentBinding bindcontent = ItemHubViewOfferCardContentBinding.bind(content);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemHubViewOfferImageHeaderBinding bindheader = ItemHubViewOfferImageHeaderBinding.bind(header);

      id = R.id.item_offer_card_top_bottom_divider_v;
      // No cast follows, so the only way this step fails is a missing id.
      View itemOfferCardTopBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopBottomDividerV == null) {
        break missingId;
      }

      id = R.id.offers_amount_banner_layout;
      OffersAmountBannerView offersAmountBannerLayout = (OffersAmountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (offersAmountBannerLayout == null) {
        break missingId;
      }

      return new ItemHubViewOfferCardBinding((ConstraintLayout) rootView, bindbuttons, bindcontent,
          bindheader, itemOfferCardTopBottomDividerV, offersAmountBannerLayout);
    }
    // Reached only by a break, with id set to the first directly checked view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
