/*
 * Binds the map view variant of the offer card. Its ConstraintLayout root holds a
 * MaterialCardView, badges, brand and store images, a rating bar and text views, including an
 * additional info line, with no buttons or button group. As with the list card binding, inflate
 * funnels into bind. bind looks up each required child in a fixed order and either returns the
 * filled binding or throws naming the first missing id. Nothing is looked up lazily; every field
 * is set once in the constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar;
import com.rallara.design.components.badges.PillBadge;
import com.rallara.design.components.badges.RectangleBadge;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverOfferCardMapViewBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the list card whose root is the card itself. The
   * card is therefore reached through cvContent, while getRoot returns its container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectangleBadge badgePwgc;

  @NonNull
  public final PillBadge badgeRemainingOffers;

  /**
   * Card-specific calls go through this field, since getRoot returns the ConstraintLayout around
   * it.
   */
  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCStore;

  @NonNull
  public final DiscoverYelpRatingBar ratingStars;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFuelDiscount;

  @NonNull
  public final TextView tvFuelPrice;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvReopens;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child lookup has returned non-null. Parameter order matches
   * the lookup order.
   */
  private ItemDiscoverOfferCardMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleBadge badgePwgc, @NonNull PillBadge badgeRemainingOffers,
      @NonNull MaterialCardView cvContent, @NonNull ImageView ivBrand, @NonNull ImageView ivCStore,
      @NonNull DiscoverYelpRatingBar ratingStars, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvClaimed, @NonNull TextView tvDiscount,
      @NonNull TextView tvDistance, @NonNull TextView tvFuelDiscount, @NonNull TextView tvFuelPrice,
      @NonNull TextView tvLocationStatus, @NonNull TextView tvReopens, @NonNull TextView tvTags,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgePwgc = badgePwgc;
    this.badgeRemainingOffers = badgeRemainingOffers;
    this.cvContent = cvContent;
    this.ivBrand = ivBrand;
    this.ivCStore = ivCStore;
    this.ratingStars = ratingStars;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAddress = tvAddress;
    this.tvClaimed = tvClaimed;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvFuelDiscount = tvFuelDiscount;
    this.tvFuelPrice = tvFuelPrice;
    this.tvLocationStatus = tvLocationStatus;
    this.tvReopens = tvReopens;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverOfferCardMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverOfferCardMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind instead of the
    // parent. Attaching is an explicit addView afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_offer_card_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverOfferCardMapViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps to the code after this block with id naming the failed lookup;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.badgePwgc;
      // Searches the descendants of rootView; rootView itself is not matched. A view under this id
      // of another class throws ClassCastException at the cast instead of reaching the null check.
      RectangleBadge badgePwgc = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgePwgc == null) {
        break missingId;
      }

      id = R.id.badgeRemainingOffers;
      PillBadge badgeRemainingOffers = (PillBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgeRemainingOffers == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.ivCStore;
      ImageView ivCStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCStore == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      DiscoverYelpRatingBar ratingStars = (DiscoverYelpRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      // tvAdditionalInfo is checked between the rating bar and the address, so a layout missing it
      // is reported here before tvAddress is looked up.
      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvClaimed;
      TextView tvClaimed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimed == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFuelDiscount;
      TextView tvFuelDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDiscount == null) {
        break missingId;
      }

      id = R.id.tvFuelPrice;
      TextView tvFuelPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPrice == null) {
        break missingId;
      }

      id = R.id.tvLocationStatus;
      TextView tvLocationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tvReopens;
      TextView tvReopens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReopens == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root last means a root of another class throws ClassCastException only once
      // all children are found.
      return new ItemDiscoverOfferCardMapViewBinding((ConstraintLayout) rootView, badgePwgc,
          badgeRemainingOffers, cvContent, ivBrand, ivCStore, ratingStars, tvAdditionalInfo,
          tvAddress, tvClaimed, tvDiscount, tvDistance, tvFuelDiscount, tvFuelPrice,
          tvLocationStatus, tvReopens, tvTags, tvTitle);
    }
    // The message carries the full resource name in package:id/entry form. For example, a layout
    // lacking only tvReopens yields a message ending in id/tvReopens. With several gaps, only the
    // first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
