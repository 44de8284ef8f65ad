/*
 * Binds the carousel active-offer card layout, a ConstraintLayout holding a brand image and three
 * text views, to typed fields. inflate creates the tree without attaching, adds it to the parent
 * only on request, then calls bind. bind finds the four children by id in a fixed order and throws
 * NullPointerException with the first missing id's resource name. A binding therefore either has
 * all four views or is never made.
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

public final class ItemDiscoverCarouselPatpActiveOfferItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four public fields are final and set once by the constructor from the views bind found.
   */
  @NonNull
  public final ImageView itemDiscoverHorizontalLeadBrandImage;

  @NonNull
  public final TextView itemDiscoverHorizontalLeadDescription;

  @NonNull
  public final TextView itemDiscoverHorizontalLeadHeadline;

  @NonNull
  public final TextView itemDiscoverHorizontalLeadTitleDescription;

  private ItemDiscoverCarouselPatpActiveOfferItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemDiscoverHorizontalLeadBrandImage, @NonNull TextView itemDiscoverHorizontalLeadDescription, @NonNull TextView itemDiscoverHorizontalLeadHeadline, @NonNull TextView itemDiscoverHorizontalLeadTitleDescription) {
    this.rootView = rootView;
    this.itemDiscoverHorizontalLeadBrandImage = itemDiscoverHorizontalLeadBrandImage;
    this.itemDiscoverHorizontalLeadDescription = itemDiscoverHorizontalLeadDescription;
    this.itemDiscoverHorizontalLeadHeadline = itemDiscoverHorizontalLeadHeadline;
    this.itemDiscoverHorizontalLeadTitleDescription = itemDiscoverHorizontalLeadTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCarouselPatpActiveOfferItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCarouselPatpActiveOfferItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the parent is used only to work out layout params.
    View root = inflater.inflate(R.layout.item_discover_carousel_patp_active_offer_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCarouselPatpActiveOfferItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records id before its lookup, and break jumps past the return to
    // the error path with that id.
    missingId: {
      // Searched under the card's root; the cast assumes the view with this id is an ImageView.
      id = R.id.item_discover_horizontal_lead_brand_image;
      ImageView itemDiscoverHorizontalLeadBrandImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverHorizontalLeadBrandImage == null) {
        break missingId;
      }

      id = R.id.item_discover_horizontal_lead_description;
      TextView itemDiscoverHorizontalLeadDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverHorizontalLeadDescription == null) {
        break missingId;
      }

      id = R.id.item_discover_horizontal_lead_headline;
      TextView itemDiscoverHorizontalLeadHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverHorizontalLeadHeadline == null) {
        break missingId;
      }

      // Last required child; once it is found, every lookup has succeeded and the binding can be
      // built.
      id = R.id.item_discover_horizontal_lead_title_description;
      TextView itemDiscoverHorizontalLeadTitleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverHorizontalLeadTitleDescription == null) {
        break missingId;
      }

      return new ItemDiscoverCarouselPatpActiveOfferItemCardBinding((ConstraintLayout) rootView, itemDiscoverHorizontalLeadBrandImage, itemDiscoverHorizontalLeadDescription, itemDiscoverHorizontalLeadHeadline, itemDiscoverHorizontalLeadTitleDescription);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
