/*
 * Wraps the offer-card content layout: a ConstraintLayout root with ten child views plus three
 * nested earning-type bindings. The layout reaches bind in one of two ways: inflate creates it and
 * passes it to bind, or the caller passes an existing view to bind directly. bind looks up each
 * child by ID in a fixed order and stops at the first one not found, throwing with that view's
 * resource name. The three nested children are also handed to
 * ItemOfferEarningTypeHubviewBinding.bind, so their own inner views must be present too. A built
 * instance only exposes these references and keeps no other state.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the private constructor, so an instance can only
 * come from inflate or bind.
 */
public final class ItemHubViewOfferCardContentBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOfferCardAddressTextTv;

  @NonNull
  public final ImageView itemOfferCardBrandImageIv;

  @NonNull
  public final TextView itemOfferCardClosingReopeningTimeTv;

  /**
   * Each of the three earning-type fields is a separate ItemOfferEarningTypeHubviewBinding over a
   * view found under its own ID, so the three can be filled independently through their nested
   * fields.
   */
  @NonNull
  public final ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackFirst;

  @NonNull
  public final ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackSecond;

  @NonNull
  public final ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackThird;

  @NonNull
  public final TextView itemOfferCardDistanceTv;

  @NonNull
  public final TextView itemOfferCardRatingStarsAndCuisineTv;

  @NonNull
  public final TextView itemOfferCardTitleTv;

  @NonNull
  public final TextView itemOfferCardTopRightTitleBottomTv;

  @NonNull
  public final TextView itemOfferCardTopRightTitleTopTv;

  @NonNull
  public final TextView itemOfferCardYouHereTv;

  @NonNull
  public final TextView noAvailableOffersTv;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null.
   */
  private ItemHubViewOfferCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOfferCardAddressTextTv, @NonNull ImageView itemOfferCardBrandImageIv,
      @NonNull TextView itemOfferCardClosingReopeningTimeTv,
      @NonNull ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackFirst,
      @NonNull ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackSecond,
      @NonNull ItemOfferEarningTypeHubviewBinding itemOfferCardDiscountCashBackThird,
      @NonNull TextView itemOfferCardDistanceTv,
      @NonNull TextView itemOfferCardRatingStarsAndCuisineTv,
      @NonNull TextView itemOfferCardTitleTv,
      @NonNull TextView itemOfferCardTopRightTitleBottomTv,
      @NonNull TextView itemOfferCardTopRightTitleTopTv, @NonNull TextView itemOfferCardYouHereTv,
      @NonNull TextView noAvailableOffersTv) {
    this.rootView = rootView;
    this.itemOfferCardAddressTextTv = itemOfferCardAddressTextTv;
    this.itemOfferCardBrandImageIv = itemOfferCardBrandImageIv;
    this.itemOfferCardClosingReopeningTimeTv = itemOfferCardClosingReopeningTimeTv;
    this.itemOfferCardDiscountCashBackFirst = itemOfferCardDiscountCashBackFirst;
    this.itemOfferCardDiscountCashBackSecond = itemOfferCardDiscountCashBackSecond;
    this.itemOfferCardDiscountCashBackThird = itemOfferCardDiscountCashBackThird;
    this.itemOfferCardDistanceTv = itemOfferCardDistanceTv;
    this.itemOfferCardRatingStarsAndCuisineTv = itemOfferCardRatingStarsAndCuisineTv;
    this.itemOfferCardTitleTv = itemOfferCardTitleTv;
    this.itemOfferCardTopRightTitleBottomTv = itemOfferCardTopRightTitleBottomTv;
    this.itemOfferCardTopRightTitleTopTv = itemOfferCardTopRightTitleTopTv;
    this.itemOfferCardYouHereTv = itemOfferCardYouHereTv;
    this.noAvailableOffersTv = noAvailableOffersTv;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ItemHubViewOfferCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params for that container, then attaches it
   * only if asked. When attachToParent is true, parent is dereferenced and must be non-null.
   */
  @NonNull
  public static ItemHubViewOfferCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because attaching through inflate would return the parent
    // instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.item_hub_view_offer_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding, or throws NullPointerException for the first ID not found. For example, if
   * the distance text view is absent, the first six lookups succeed, the seventh fails, and the
   * message ends with the resource name of item_offer_card_distance_tv.
   */
  @NonNull
  public static ItemHubViewOfferCardContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, so only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.item_offer_card_address_text_tv;
      TextView itemOfferCardAddressTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardAddressTextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_brand_image_iv;
      ImageView itemOfferCardBrandImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardBrandImageIv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_closing_reopening_time_tv;
      TextView itemOfferCardClosingReopeningTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardClosingReopeningTimeTv == null) {
        break missingId;
      }

      // Looked up as a plain View and then handed to the nested binding's bind, which checks its
      // own children and may throw before this method finishes.
      id = R.id.item_offer_card_discount_cash_back_first;
      View itemOfferCardDiscountCashBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackFirst == null) {
        break missingId;
      }
      ItemOfferEarningTypeHubviewBinding binditemOfferCardDiscountCashBackFirst = ItemOfferEarningTypeHubviewBinding.bind(itemOfferCardDiscountCashBackFirst);

      id = R.id.item_offer_card_discount_cash_back_second;
      View itemOfferCardDiscountCashBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackSecond == null) {
        break missingId;
      }
      ItemOfferEarningTypeHubviewBinding binditemOfferCardDiscountCashBackSecond = ItemOfferEarningTypeHubviewBinding.bind(itemOfferCardDiscountCashBackSecond);

      id = R.id.item_offer_card_discount_cash_back_third;
      View itemOfferCardDiscountCashBackThird = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackThird == null) {
        break missingId;
      }
      ItemOfferEarningTypeHubviewBinding binditemOfferCardDiscountCashBackThird = ItemOfferEarningTypeHubviewBinding.bind(itemOfferCardDiscountCashBackThird);

      id = R.id.item_offer_card_distance_tv;
      TextView itemOfferCardDistanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_rating_stars_and_cuisine_tv;
      TextView itemOfferCardRatingStarsAndCuisineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardRatingStarsAndCuisineTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_title_tv;
      TextView itemOfferCardTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTitleTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_right_title_bottom_tv;
      TextView itemOfferCardTopRightTitleBottomTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopRightTitleBottomTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_right_title_top_tv;
      TextView itemOfferCardTopRightTitleTopTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopRightTitleTopTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_you_here_tv;
      TextView itemOfferCardYouHereTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardYouHereTv == null) {
        break missingId;
      }

      id = R.id.no_available_offers_tv;
      TextView noAvailableOffersTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAvailableOffersTv == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout, matching the field
      // type.
      return new ItemHubViewOfferCardContentBinding((ConstraintLayout) rootView,
          itemOfferCardAddressTextTv, itemOfferCardBrandImageIv, itemOfferCardClosingReopeningTimeTv,
          binditemOfferCardDiscountCashBackFirst, binditemOfferCardDiscountCashBackSecond,
          binditemOfferCardDiscountCashBackThird, itemOfferCardDistanceTv,
          itemOfferCardRatingStarsAndCuisineTv, itemOfferCardTitleTv,
          itemOfferCardTopRightTitleBottomTv, itemOfferCardTopRightTitleTopTv,
          itemOfferCardYouHereTv, noAvailableOffersTv);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed, so the message
    // names that view. getResourceName resolves it against rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
