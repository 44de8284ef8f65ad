/*
 * Loads the site title and address layout and holds typed references to its views. inflate builds
 * the layout from its resource and passes the new root to bind. bind looks up the directions
 * button, the two text views and the rating bar by ID, then stores them with the root in one
 * immutable object. The container field and the root are the same ConstraintLayout. bind either
 * returns a binding with every field set or throws, naming the first view it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverYelpRatingBar;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is any other type fails with ClassCastException before any binding is built.
   */
  private final ConstraintLayout rootView;

  public final PrimaryButton viewDiscoverOfferDetailsSiteNewDirectionsBtn;

  public final TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv;

  public final TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  public final ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl;

  public final DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb;

  private ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding(
      ConstraintLayout rootView,
      PrimaryButton viewDiscoverOfferDetailsSiteNewDirectionsBtn,
      TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv,
      TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv,
      ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl,
      DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb) {
    this.rootView = rootView;
    this.viewDiscoverOfferDetailsSiteNewDirectionsBtn = viewDiscoverOfferDetailsSiteNewDirectionsBtn;
    this.viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv = viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv;
    this.viewDiscoverOfferDetailsSiteTitleAddressAddressTv = viewDiscoverOfferDetailsSiteTitleAddressAddressTv;
    this.viewDiscoverOfferDetailsSiteTitleAddressContainerCl = viewDiscoverOfferDetailsSiteTitleAddressContainerCl;
    this.viewDiscoverOfferDetailsSiteTitleAddressRatingRb = viewDiscoverOfferDetailsSiteTitleAddressRatingRb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding inflate(
      LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent without adding it. Attaching separately below means bind always gets
    // the layout's own root, never the parent. If attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.view_discover_offer_details_site_title_address_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // view that was missing. Views are checked in a fixed order (button, additional info, address,
    // rating bar), and only the first missing one is reported.
    missingId: {
      id = R.id.view_discover_offer_details_site_new_directions_btn;
      PrimaryButton viewDiscoverOfferDetailsSiteNewDirectionsBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsSiteNewDirectionsBtn == null) {
        break missingId;
      }

      id = R.id.view_discover_offer_details_site_title_address_additional_info_tv;
      TextView viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv == null) {
        break missingId;
      }

      id = R.id.view_discover_offer_details_site_title_address_address_tv;
      TextView viewDiscoverOfferDetailsSiteTitleAddressAddressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsSiteTitleAddressAddressTv == null) {
        break missingId;
      }

      // The root layout doubles as the container view
      ConstraintLayout viewDiscoverOfferDetailsSiteTitleAddressContainerCl = (ConstraintLayout) rootView;

      id = R.id.view_discover_offer_details_site_title_address_rating_rb;
      DiscoverYelpRatingBar viewDiscoverOfferDetailsSiteTitleAddressRatingRb = (DiscoverYelpRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (viewDiscoverOfferDetailsSiteTitleAddressRatingRb == null) {
        break missingId;
      }

      return new ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding((ConstraintLayout) rootView,
          viewDiscoverOfferDetailsSiteNewDirectionsBtn, viewDiscoverOfferDetailsSiteTitleAddressAdditionalInfoTv, viewDiscoverOfferDetailsSiteTitleAddressAddressTv, viewDiscoverOfferDetailsSiteTitleAddressContainerCl,
          viewDiscoverOfferDetailsSiteTitleAddressRatingRb);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so the message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
