/*
 * Gives typed access to the views of the offer card layout so callers can fill in one card without
 * repeated lookups. Both inflate overloads end in bind. bind finds every required child by
 * resource id and wraps three included sub-layouts in earning-type bindings and four in
 * small-thumbnail photo preview bindings. It then hands all of them to the private constructor. If
 * any required id is absent, bind throws instead of returning a partly filled object, so each
 * instance holds a full set of final references into the one view tree it was bound to.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.OffersAmountBannerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; instances come only from bind, since the constructor is private.
 */
public final class ItemOfferCardBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemOfferCardAddressAndDistanceContainerCl;

  @NonNull
  public final TextView itemOfferCardAddressTextTv;

  @NonNull
  public final ConstraintLayout itemOfferCardBottomContainerCl;

  @NonNull
  public final TextView itemOfferCardBottomLeftTextTv;

  @NonNull
  public final ImageView itemOfferCardBrandImageIv;

  @NonNull
  public final Button itemOfferCardClaimButtonB;

  @NonNull
  public final TextView itemOfferCardClosingReopeningTimeTv;

  @NonNull
  public final ConstraintLayout itemOfferCardContainerLl;

  @NonNull
  public final TextView itemOfferCardDailyMaximumReachedTv;

  /**
   * Not a view but a nested binding over an included sub-layout, built by passing the child view
   * found under its id to ItemOfferEarningTypeBinding.bind; the views inside that sub-layout are
   * reached through this object, and the second and third fields are filled the same way.
   */
  @NonNull
  public final ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackFirst;

  @NonNull
  public final ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackSecond;

  @NonNull
  public final ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackThird;

  @NonNull
  public final LinearLayout itemOfferCardDiscountContainerLl;

  @NonNull
  public final TextView itemOfferCardDistanceTv;

  @NonNull
  public final LinearLayout itemOfferCardFoodPhotosContainerLl;

  @NonNull
  public final TextView itemOfferCardRatingStarsAndCuisineTv;

  @NonNull
  public final TextView itemOfferCardRequestOffersTv;

  @NonNull
  public final TextView itemOfferCardTitleTv;

  /**
   * Typed as plain View, so without a cast only general View methods such as setVisibility apply
   * to it.
   */
  @NonNull
  public final View itemOfferCardTopBottomDividerV;

  @NonNull
  public final ConstraintLayout itemOfferCardTopContainerCl;

  @NonNull
  public final LinearLayout itemOfferCardTopLeftContainerLl;

  @NonNull
  public final LinearLayout itemOfferCardTopRightDiscountsContainerLl;

  @NonNull
  public final TextView itemOfferCardTopRightTitleBottomTv;

  @NonNull
  public final TextView itemOfferCardTopRightTitleTopTv;

  @NonNull
  public final TextView itemOfferCardYouHereTv;

  @NonNull
  public final TextView noAvailableOffersTv;

  /**
   * The element with this id must be an OffersAmountBannerView or a subclass, because bind assigns
   * the found view to a local of this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final OffersAmountBannerView offersAmountBannerLayout;

  /**
   * One of four nested photo preview bindings; each is produced by
   * ViewOfferPhotoPreviewSmallThumbnailBinding.bind on the child view found under the matching id.
   */
  @NonNull
  public final ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailFirst;

  @NonNull
  public final ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailFourth;

  @NonNull
  public final ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailSecond;

  @NonNull
  public final ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailThird;

  /**
   * Parameters are ordered alphabetically by field name, so the fourth thumbnail comes before the
   * second and third. The argument list in bind must keep exactly these positions, because
   * neighbouring parameters share a type and a swap would compile without error and bind the wrong
   * view.
   */
  private ItemOfferCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOfferCardAddressAndDistanceContainerCl,
      @NonNull TextView itemOfferCardAddressTextTv,
      @NonNull ConstraintLayout itemOfferCardBottomContainerCl,
      @NonNull TextView itemOfferCardBottomLeftTextTv, @NonNull ImageView itemOfferCardBrandImageIv,
      @NonNull Button itemOfferCardClaimButtonB,
      @NonNull TextView itemOfferCardClosingReopeningTimeTv,
      @NonNull ConstraintLayout itemOfferCardContainerLl,
      @NonNull TextView itemOfferCardDailyMaximumReachedTv,
      @NonNull ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackFirst,
      @NonNull ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackSecond,
      @NonNull ItemOfferEarningTypeBinding itemOfferCardDiscountCashBackThird,
      @NonNull LinearLayout itemOfferCardDiscountContainerLl,
      @NonNull TextView itemOfferCardDistanceTv,
      @NonNull LinearLayout itemOfferCardFoodPhotosContainerLl,
      @NonNull TextView itemOfferCardRatingStarsAndCuisineTv,
      @NonNull TextView itemOfferCardRequestOffersTv, @NonNull TextView itemOfferCardTitleTv,
      @NonNull View itemOfferCardTopBottomDividerV,
      @NonNull ConstraintLayout itemOfferCardTopContainerCl,
      @NonNull LinearLayout itemOfferCardTopLeftContainerLl,
      @NonNull LinearLayout itemOfferCardTopRightDiscountsContainerLl,
      @NonNull TextView itemOfferCardTopRightTitleBottomTv,
      @NonNull TextView itemOfferCardTopRightTitleTopTv, @NonNull TextView itemOfferCardYouHereTv,
      @NonNull TextView noAvailableOffersTv,
      @NonNull OffersAmountBannerView offersAmountBannerLayout,
      @NonNull ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailFirst,
      @NonNull ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailFourth,
      @NonNull ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailSecond,
      @NonNull ViewOfferPhotoPreviewSmallThumbnailBinding viewYelpPhotoPreviewThumbnailThird) {
    // Plain assignment with no checks; non-null values rely on bind, the only caller, which
    // reaches the constructor only after every lookup succeeded.
    this.rootView = rootView;
    this.itemOfferCardAddressAndDistanceContainerCl = itemOfferCardAddressAndDistanceContainerCl;
    this.itemOfferCardAddressTextTv = itemOfferCardAddressTextTv;
    this.itemOfferCardBottomContainerCl = itemOfferCardBottomContainerCl;
    this.itemOfferCardBottomLeftTextTv = itemOfferCardBottomLeftTextTv;
    this.itemOfferCardBrandImageIv = itemOfferCardBrandImageIv;
    this.itemOfferCardClaimButtonB = itemOfferCardClaimButtonB;
    this.itemOfferCardClosingReopeningTimeTv = itemOfferCardClosingReopeningTimeTv;
    this.itemOfferCardContainerLl = itemOfferCardContainerLl;
    this.itemOfferCardDailyMaximumReachedTv = itemOfferCardDailyMaximumReachedTv;
    this.itemOfferCardDiscountCashBackFirst = itemOfferCardDiscountCashBackFirst;
    this.itemOfferCardDiscountCashBackSecond = itemOfferCardDiscountCashBackSecond;
    this.itemOfferCardDiscountCashBackThird = itemOfferCardDiscountCashBackThird;
    this.itemOfferCardDiscountContainerLl = itemOfferCardDiscountContainerLl;
    this.itemOfferCardDistanceTv = itemOfferCardDistanceTv;
    this.itemOfferCardFoodPhotosContainerLl = itemOfferCardFoodPhotosContainerLl;
    this.itemOfferCardRatingStarsAndCuisineTv = itemOfferCardRatingStarsAndCuisineTv;
    this.itemOfferCardRequestOffersTv = itemOfferCardRequestOffersTv;
    this.itemOfferCardTitleTv = itemOfferCardTitleTv;
    this.itemOfferCardTopBottomDividerV = itemOfferCardTopBottomDividerV;
    this.itemOfferCardTopContainerCl = itemOfferCardTopContainerCl;
    this.itemOfferCardTopLeftContainerLl = itemOfferCardTopLeftContainerLl;
    this.itemOfferCardTopRightDiscountsContainerLl = itemOfferCardTopRightDiscountsContainerLl;
    this.itemOfferCardTopRightTitleBottomTv = itemOfferCardTopRightTitleBottomTv;
    this.itemOfferCardTopRightTitleTopTv = itemOfferCardTopRightTitleTopTv;
    this.itemOfferCardYouHereTv = itemOfferCardYouHereTv;
    this.noAvailableOffersTv = noAvailableOffersTv;
    this.offersAmountBannerLayout = offersAmountBannerLayout;
    this.viewYelpPhotoPreviewThumbnailFirst = viewYelpPhotoPreviewThumbnailFirst;
    this.viewYelpPhotoPreviewThumbnailFourth = viewYelpPhotoPreviewThumbnailFourth;
    this.viewYelpPhotoPreviewThumbnailSecond = viewYelpPhotoPreviewThumbnailSecond;
    this.viewYelpPhotoPreviewThumbnailThird = viewYelpPhotoPreviewThumbnailThird;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowed from View through the
   * covariant return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout parameters; use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // the parent while still using parent to build matching layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_offer_card, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed sequence. The first lookup that returns null leaves the
   * labeled block with id still holding that id, so the error names the first missing view and
   * later ids are never checked. Each found view is assigned to a typed local, so an element of
   * the wrong class throws ClassCastException rather than reaching the message below.
   */
  @NonNull
  public static ItemOfferCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name for the exception.
    int id;
    missingId: {
      id = R.id.item_offer_card_address_and_distance_container_cl;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an id carried only by the root would not satisfy any of these
      // lookups.
      ConstraintLayout itemOfferCardAddressAndDistanceContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardAddressAndDistanceContainerCl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_address_text_tv;
      TextView itemOfferCardAddressTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardAddressTextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_bottom_container_cl;
      ConstraintLayout itemOfferCardBottomContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardBottomContainerCl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_bottom_left_text_tv;
      TextView itemOfferCardBottomLeftTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardBottomLeftTextTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_brand_image_iv;
      ImageView itemOfferCardBrandImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardBrandImageIv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_claim_button_b;
      Button itemOfferCardClaimButtonB = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardClaimButtonB == null) {
        break missingId;
      }

      id = R.id.item_offer_card_closing_reopening_time_tv;
      TextView itemOfferCardClosingReopeningTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardClosingReopeningTimeTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_container_ll;
      ConstraintLayout itemOfferCardContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_daily_maximum_reached_tv;
      TextView itemOfferCardDailyMaximumReachedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDailyMaximumReachedTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_discount_cash_back_first;
      View itemOfferCardDiscountCashBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackFirst == null) {
        break missingId;
      }
      // An included sub-layout is first found as a plain View and then passed to its own binding's
      // bind, which resolves that sub-layout's children before this method moves on to the next
      // id.
      ItemOfferEarningTypeBinding binditemOfferCardDiscountCashBackFirst = ItemOfferEarningTypeBinding.bind(itemOfferCardDiscountCashBackFirst);

      id = R.id.item_offer_card_discount_cash_back_second;
      View itemOfferCardDiscountCashBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackSecond == null) {
        break missingId;
      }
      ItemOfferEarningTypeBinding binditemOfferCardDiscountCashBackSecond = ItemOfferEarningTypeBinding.bind(itemOfferCardDiscountCashBackSecond);

      id = R.id.item_offer_card_discount_cash_back_third;
      View itemOfferCardDiscountCashBackThird = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountCashBackThird == null) {
        break missingId;
      }
      ItemOfferEarningTypeBinding binditemOfferCardDiscountCashBackThird = ItemOfferEarningTypeBinding.bind(itemOfferCardDiscountCashBackThird);

      id = R.id.item_offer_card_discount_container_ll;
      LinearLayout itemOfferCardDiscountContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDiscountContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_distance_tv;
      TextView itemOfferCardDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardDistanceTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_food_photos_container_ll;
      LinearLayout itemOfferCardFoodPhotosContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardFoodPhotosContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_rating_stars_and_cuisine_tv;
      TextView itemOfferCardRatingStarsAndCuisineTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardRatingStarsAndCuisineTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_request_offers_tv;
      TextView itemOfferCardRequestOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardRequestOffersTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_title_tv;
      TextView itemOfferCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTitleTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_bottom_divider_v;
      View itemOfferCardTopBottomDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopBottomDividerV == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_container_cl;
      ConstraintLayout itemOfferCardTopContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopContainerCl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_left_container_ll;
      LinearLayout itemOfferCardTopLeftContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopLeftContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_right_discounts_container_ll;
      LinearLayout itemOfferCardTopRightDiscountsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopRightDiscountsContainerLl == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_right_title_bottom_tv;
      TextView itemOfferCardTopRightTitleBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopRightTitleBottomTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_top_right_title_top_tv;
      TextView itemOfferCardTopRightTitleTopTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardTopRightTitleTopTv == null) {
        break missingId;
      }

      id = R.id.item_offer_card_you_here_tv;
      TextView itemOfferCardYouHereTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferCardYouHereTv == null) {
        break missingId;
      }

      id = R.id.no_available_offers_tv;
      TextView noAvailableOffersTv = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableOffersTv == null) {
        break missingId;
      }

      id = R.id.offers_amount_banner_layout;
      OffersAmountBannerView offersAmountBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersAmountBannerLayout == null) {
        break missingId;
      }

      // Worked case: if this thumbnail is absent but all earlier ids were found, id holds this
      // thumbnail's id at the break, the exception text ends with its resource name, and the three
      // thumbnails after it are never looked up.
      id = R.id.view_yelp_photo_preview_thumbnail_first;
      View viewYelpPhotoPreviewThumbnailFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailFirst == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewSmallThumbnailBinding binviewYelpPhotoPreviewThumbnailFirst = ViewOfferPhotoPreviewSmallThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailFirst);

      id = R.id.view_yelp_photo_preview_thumbnail_fourth;
      View viewYelpPhotoPreviewThumbnailFourth = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailFourth == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewSmallThumbnailBinding binviewYelpPhotoPreviewThumbnailFourth = ViewOfferPhotoPreviewSmallThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailFourth);

      id = R.id.view_yelp_photo_preview_thumbnail_second;
      View viewYelpPhotoPreviewThumbnailSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailSecond == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewSmallThumbnailBinding binviewYelpPhotoPreviewThumbnailSecond = ViewOfferPhotoPreviewSmallThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailSecond);

      id = R.id.view_yelp_photo_preview_thumbnail_third;
      View viewYelpPhotoPreviewThumbnailThird = ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailThird == null) {
        break missingId;
      }
      ViewOfferPhotoPreviewSmallThumbnailBinding binviewYelpPhotoPreviewThumbnailThird = ViewOfferPhotoPreviewSmallThumbnailBinding.bind(viewYelpPhotoPreviewThumbnailThird);

      // The cast requires the view passed to bind to be the layout's root ConstraintLayout, not an
      // inner view. Arguments follow the constructor's alphabetical order, including the fourth
      // thumbnail before the second.
      return new ItemOfferCardBinding((ConstraintLayout) rootView,
          itemOfferCardAddressAndDistanceContainerCl, itemOfferCardAddressTextTv,
          itemOfferCardBottomContainerCl, itemOfferCardBottomLeftTextTv, itemOfferCardBrandImageIv,
          itemOfferCardClaimButtonB, itemOfferCardClosingReopeningTimeTv, itemOfferCardContainerLl,
          itemOfferCardDailyMaximumReachedTv, binditemOfferCardDiscountCashBackFirst,
          binditemOfferCardDiscountCashBackSecond, binditemOfferCardDiscountCashBackThird,
          itemOfferCardDiscountContainerLl, itemOfferCardDistanceTv,
          itemOfferCardFoodPhotosContainerLl, itemOfferCardRatingStarsAndCuisineTv,
          itemOfferCardRequestOffersTv, itemOfferCardTitleTv, itemOfferCardTopBottomDividerV,
          itemOfferCardTopContainerCl, itemOfferCardTopLeftContainerLl,
          itemOfferCardTopRightDiscountsContainerLl, itemOfferCardTopRightTitleBottomTv,
          itemOfferCardTopRightTitleTopTv, itemOfferCardYouHereTv, noAvailableOffersTv,
          offersAmountBannerLayout, binviewYelpPhotoPreviewThumbnailFirst,
          binviewYelpPhotoPreviewThumbnailFourth, binviewYelpPhotoPreviewThumbnailSecond,
          binviewYelpPhotoPreviewThumbnailThird);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance can exist with a null field, which keeps every @NonNull
    // annotation on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
