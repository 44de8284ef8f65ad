/*
 * Binds the layout_widget_single_offer layout, an offer card, to seven direct view references plus
 * one nested binding for its buttons container. Both inflate overloads inflate the layout resource
 * and pass the root to bind. bind walks eight ids in a fixed order. Each plain view is checked for
 * null and kept in a final field. The buttons container view is first checked, then wrapped by its
 * own binding's bind. The first missing id ends bind with a NullPointerException that names it. An
 * exception thrown by the nested bind leaves bind directly, without passing through that report.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetSingleOfferBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemDiscoverOfferCardAddressTv;

  public final ImageView itemDiscoverOfferCardBrandImageIv;

  /**
   * Holds a whole binding object for the included buttons layout, not a view; reach its views
   * through it.
   */
  public final ItemMomentSingleOfferWidgetButtonsContainerBinding itemDiscoverOfferCardButtonsContainer;

  public final TextView itemDiscoverOfferCardDiscountTv;

  public final TextView itemDiscoverOfferCardDistanceTv;

  public final ImageView itemDiscoverOfferCardHubviewImageIv;

  public final TextView itemDiscoverOfferCardLocationStatus;

  public final TextView itemDiscoverOfferCardTitleTv;

  private LayoutWidgetSingleOfferBinding(ConstraintLayout rootView,
      TextView itemDiscoverOfferCardAddressTv,
      ImageView itemDiscoverOfferCardBrandImageIv,
      ItemMomentSingleOfferWidgetButtonsContainerBinding itemDiscoverOfferCardButtonsContainer,
      TextView itemDiscoverOfferCardDiscountTv,
      TextView itemDiscoverOfferCardDistanceTv,
      ImageView itemDiscoverOfferCardHubviewImageIv,
      TextView itemDiscoverOfferCardLocationStatus,
      TextView itemDiscoverOfferCardTitleTv) {
    this.rootView = rootView;
    this.itemDiscoverOfferCardAddressTv = itemDiscoverOfferCardAddressTv;
    this.itemDiscoverOfferCardBrandImageIv = itemDiscoverOfferCardBrandImageIv;
    this.itemDiscoverOfferCardButtonsContainer = itemDiscoverOfferCardButtonsContainer;
    this.itemDiscoverOfferCardDiscountTv = itemDiscoverOfferCardDiscountTv;
    this.itemDiscoverOfferCardDistanceTv = itemDiscoverOfferCardDistanceTv;
    this.itemDiscoverOfferCardHubviewImageIv = itemDiscoverOfferCardHubviewImageIv;
    this.itemDiscoverOfferCardLocationStatus = itemDiscoverOfferCardLocationStatus;
    this.itemDiscoverOfferCardTitleTv = itemDiscoverOfferCardTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetSingleOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetSingleOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_single_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetSingleOfferBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // The checks run in the order the fields are declared; if the distance and title views are
    // both absent, the message names item_discover_offer_card_distance_tv.
    missingId: {
      id = R.id.item_discover_offer_card_address_tv;
      TextView itemDiscoverOfferCardAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardAddressTv == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_brand_image_iv;
      ImageView itemDiscoverOfferCardBrandImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardBrandImageIv == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_buttons_container;
      // Kept as a plain View because the nested binding's bind receives it and works with it.
      View itemDiscoverOfferCardButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardButtonsContainer == null) {
        break missingId;
      }
      // Runs before the discount, distance, hubview, location-status and title checks, so the
      // nested bind happens even if one of those later ids turns out to be missing.
      ItemMomentSingleOfferWidgetButtonsContainerBinding binditemDiscoverOfferCardButtonsContainer = ItemMomentSingleOfferWidgetButtonsContainerBinding.bind(itemDiscoverOfferCardButtonsContainer);

      id = R.id.item_discover_offer_card_discount_tv;
      TextView itemDiscoverOfferCardDiscountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardDiscountTv == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_distance_tv;
      TextView itemDiscoverOfferCardDistanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_hubview_image_iv;
      ImageView itemDiscoverOfferCardHubviewImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardHubviewImageIv == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_location_status;
      TextView itemDiscoverOfferCardLocationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardLocationStatus == null) {
        break missingId;
      }

      id = R.id.item_discover_offer_card_title_tv;
      TextView itemDiscoverOfferCardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverOfferCardTitleTv == null) {
        break missingId;
      }

      // The nested binding is passed in, not the raw container view, so the field holds the
      // wrapper built above.
      return new LayoutWidgetSingleOfferBinding((ConstraintLayout) rootView,
          itemDiscoverOfferCardAddressTv, itemDiscoverOfferCardBrandImageIv,
          binditemDiscoverOfferCardButtonsContainer, itemDiscoverOfferCardDiscountTv,
          itemDiscoverOfferCardDistanceTv, itemDiscoverOfferCardHubviewImageIv,
          itemDiscoverOfferCardLocationStatus, itemDiscoverOfferCardTitleTv);
    }
    // Reached only from a break, so id holds the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
