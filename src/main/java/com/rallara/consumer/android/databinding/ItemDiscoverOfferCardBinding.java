/*
 * Binds the offer card layout to typed public fields: a MaterialCardView root holding badges, two
 * buttons, brand and store images, a rating bar and a set of text views. Callers either inflate
 * the layout, which then calls bind, or pass an already inflated root straight to bind. bind looks
 * up every required child by id in a fixed order and builds the binding only if all are found;
 * otherwise it throws naming the first missing id. The fields are final and set once, so a binding
 * always reflects the one view tree it was built from.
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

public final class ItemDiscoverOfferCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RectangleBadge badgePwgc;

  @NonNull
  public final PillBadge badgeRemainingOffers;

  @NonNull
  public final SecondaryButton btnMoreInfo;

  @NonNull
  public final PrimaryButton btnPositive;

  @NonNull
  public final ConstraintLayout clOfferContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so changing it can override visibility set on those views individually.
   */
  @NonNull
  public final Group groupCTAs;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCStore;

  @NonNull
  public final ImageView ivHubview;

  @NonNull
  public final DiscoverYelpRatingBar ratingStars;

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
  public final TextView tvMaxReached;

  @NonNull
  public final TextView tvReopens;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is through bind, which has already checked every child for null.
   * The arguments follow the same order as the lookups there.
   */
  private ItemDiscoverOfferCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RectangleBadge badgePwgc, @NonNull PillBadge badgeRemainingOffers,
      @NonNull SecondaryButton btnMoreInfo, @NonNull PrimaryButton btnPositive,
      @NonNull ConstraintLayout clOfferContent, @NonNull Group groupCTAs, @NonNull ImageView ivBrand,
      @NonNull ImageView ivCStore, @NonNull ImageView ivHubview,
      @NonNull DiscoverYelpRatingBar ratingStars, @NonNull TextView tvAddress,
      @NonNull TextView tvClaimed, @NonNull TextView tvDiscount, @NonNull TextView tvDistance,
      @NonNull TextView tvFuelDiscount, @NonNull TextView tvFuelPrice,
      @NonNull TextView tvLocationStatus, @NonNull TextView tvMaxReached,
      @NonNull TextView tvReopens, @NonNull TextView tvTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badgePwgc = badgePwgc;
    this.badgeRemainingOffers = badgeRemainingOffers;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPositive = btnPositive;
    this.clOfferContent = clOfferContent;
    this.groupCTAs = groupCTAs;
    this.ivBrand = ivBrand;
    this.ivCStore = ivCStore;
    this.ivHubview = ivHubview;
    this.ratingStars = ratingStars;
    this.tvAddress = tvAddress;
    this.tvClaimed = tvClaimed;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvFuelDiscount = tvFuelDiscount;
    this.tvFuelPrice = tvFuelPrice;
    this.tvLocationStatus = tvLocationStatus;
    this.tvMaxReached = tvMaxReached;
    this.tvReopens = tvReopens;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the card itself, the same view that inflate attaches to the parent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root rather than
    // the parent, which inflate would return if attaching. Attaching, when asked, is a separate
    // addView. A true attachToParent with a null parent fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_discover_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverOfferCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the id that failed. Reaching the end of the block means all lookups succeeded.
    missingId: {
      id = R.id.badgePwgc;
      // findChildViewById searches the views beneath rootView, not rootView itself, and a null
      // result means this layout lacks the id. The cast throws ClassCastException if the view
      // under that id is some other class.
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

      id = R.id.clOfferContent;
      ConstraintLayout clOfferContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOfferContent == null) {
        break missingId;
      }

      id = R.id.groupCTAs;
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

      id = R.id.ivHubview;
      ImageView ivHubview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHubview == null) {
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

      // The root cast runs only after all children are found. A root of the wrong class therefore
      // surfaces as ClassCastException rather than the missing-id message.
      return new ItemDiscoverOfferCardBinding((MaterialCardView) rootView, badgePwgc,
          badgeRemainingOffers, btnMoreInfo, btnPositive, clOfferContent, groupCTAs, ivBrand,
          ivCStore, ivHubview, ratingStars, tvAddress, tvClaimed, tvDiscount, tvDistance,
          tvFuelDiscount, tvFuelPrice, tvLocationStatus, tvMaxReached, tvReopens, tvTags, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if tvTitle
    // alone were missing, the message would end in id/tvTitle after the package. When several ids
    // are missing, only the first in lookup order (starting from badgePwgc) is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The search stops at the first null, so fixing one missing id can reveal the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
