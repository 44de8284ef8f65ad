/*
 * Binds the item_discover_carousel_item_card layout, a MaterialCardView holding badges, two
 * buttons, a constraint Group, two images, a rating bar and ten TextViews. inflate builds the tree
 * and bind resolves all eighteen children by id in a fixed order. Each is then kept as a typed
 * final field. If any lookup returns null, nothing is constructed and bind throws an exception
 * naming the first missing id. As a result, a returned binding always has every field filled.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar;
import com.rallara.design.components.badges.PillBadge;
import com.rallara.design.components.badges.RectangleBadge;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverCarouselItemCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final RectangleBadge badgePwgc;

  public final PillBadge badgeRemainingOffers;

  public final SecondaryButton btnMoreInfo;

  public final PrimaryButton btnPositive;

  public final Group groupCTAs;

  public final ImageView ivBrand;

  public final ImageView ivCStore;

  public final DiscoverYelpRatingBar ratingStars;

  public final TextView tvAddress;

  public final TextView tvClaimed;

  public final TextView tvDiscount;

  public final TextView tvDistance;

  public final TextView tvFuelDiscount;

  public final TextView tvFuelPrice;

  public final TextView tvLocationStatus;

  public final TextView tvMaxReached;

  public final TextView tvTags;

  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ItemDiscoverCarouselItemCardBinding(MaterialCardView rootView,
      RectangleBadge badgePwgc, PillBadge badgeRemainingOffers,
      SecondaryButton btnMoreInfo, PrimaryButton btnPositive,
      Group groupCTAs, ImageView ivBrand, ImageView ivCStore,
      DiscoverYelpRatingBar ratingStars, TextView tvAddress,
      TextView tvClaimed, TextView tvDiscount, TextView tvDistance,
      TextView tvFuelDiscount, TextView tvFuelPrice,
      TextView tvLocationStatus, TextView tvMaxReached, TextView tvTags,
      TextView tvTitle) {
    this.rootView = rootView;
    this.badgePwgc = badgePwgc;
    this.badgeRemainingOffers = badgeRemainingOffers;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPositive = btnPositive;
    this.groupCTAs = groupCTAs;
    this.ivBrand = ivBrand;
    this.ivCStore = ivCStore;
    this.ratingStars = ratingStars;
    this.tvAddress = tvAddress;
    this.tvClaimed = tvClaimed;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvFuelDiscount = tvFuelDiscount;
    this.tvFuelPrice = tvFuelPrice;
    this.tvLocationStatus = tvLocationStatus;
    this.tvMaxReached = tvMaxReached;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemDiscoverCarouselItemCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout root, which bind casts to
   * MaterialCardView. When attachToParent is true, the root is added to the parent afterwards,
   * which needs a non-null parent.
   */
  public static ItemDiscoverCarouselItemCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_carousel_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eighteen lookups run from badgePwgc to tvTitle, each setting id before it searches. If
   * tvDistance and tvTitle were both absent, the break happens at tvDistance, so the message names
   * only tvDistance. The views found before the break are dropped.
   */
  public static ItemDiscoverCarouselItemCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.badgePwgc;
      // findChildViewById returns a plain View. A view that has this id but a different class
      // throws ClassCastException here rather than the missing-view exception.
      RectangleBadge badgePwgc = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgePwgc == null) {
        break missingId;
      }

      id = R.id.badgeRemainingOffers;
      PillBadge badgeRemainingOffers = (PillBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgeRemainingOffers == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      SecondaryButton btnMoreInfo = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      PrimaryButton btnPositive = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.groupCTAs;
      // A ConstraintLayout Group is itself a View with an id, so it is found and checked for null
      // like the other children.
      Group groupCTAs = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupCTAs == null) {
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

      id = R.id.tvMaxReached;
      TextView tvMaxReached = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxReached == null) {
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

      // The root is cast to MaterialCardView only after every child is found, so a root of another
      // type throws ClassCastException at this point.
      return new ItemDiscoverCarouselItemCardBinding((MaterialCardView) rootView, badgePwgc,
          badgeRemainingOffers, btnMoreInfo, btnPositive, groupCTAs, ivBrand, ivCStore, ratingStars,
          tvAddress, tvClaimed, tvDiscount, tvDistance, tvFuelDiscount, tvFuelPrice,
          tvLocationStatus, tvMaxReached, tvTags, tvTitle);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
