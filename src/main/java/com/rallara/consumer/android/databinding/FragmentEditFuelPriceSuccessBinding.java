/*
 * Binds the fuel-price success layout's view tree to an object with typed references to its image,
 * title and message and to the root success view. inflate creates the tree and hands it to bind,
 * which resolves the three children in order and throws an error naming the first one missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.success.UpsideSuccessView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class FragmentEditFuelPriceSuccessBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.rallara.design.components.success.UpsideSuccessView rootView;

  @androidx.annotation.NonNull
  public final ImageView discoverOfferEditFuelPriceImage;

  @androidx.annotation.NonNull
  public final TextView discoverOfferEditFuelPriceMessage;

  @androidx.annotation.NonNull
  public final TextView discoverOfferEditFuelPriceTitle;

  /**
   * Same object as rootView: bind passes the cast root for both fields.
   */
  @androidx.annotation.NonNull
  public final com.rallara.design.components.success.UpsideSuccessView successContainer;

  private FragmentEditFuelPriceSuccessBinding(
      @androidx.annotation.NonNull
      com.rallara.design.components.success.UpsideSuccessView rootView,
      @androidx.annotation.NonNull ImageView discoverOfferEditFuelPriceImage,
      @androidx.annotation.NonNull TextView discoverOfferEditFuelPriceMessage,
      @androidx.annotation.NonNull TextView discoverOfferEditFuelPriceTitle,
      @androidx.annotation.NonNull
      com.rallara.design.components.success.UpsideSuccessView successContainer) {
    this.rootView = rootView;
    this.discoverOfferEditFuelPriceImage = discoverOfferEditFuelPriceImage;
    this.discoverOfferEditFuelPriceMessage = discoverOfferEditFuelPriceMessage;
    this.discoverOfferEditFuelPriceTitle = discoverOfferEditFuelPriceTitle;
    this.successContainer = successContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public com.rallara.design.components.success.UpsideSuccessView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentEditFuelPriceSuccessBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentEditFuelPriceSuccessBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attaching happens
    // below, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_fuel_price_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentEditFuelPriceSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // First of three lookups; e.g. if only the title is missing, image and message pass and id
      // ends at R.id.discover_offer_edit_fuel_price_title.
      id = R.id.discover_offer_edit_fuel_price_image;
      ImageView discoverOfferEditFuelPriceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferEditFuelPriceImage == null) {
        break missingId;
      }

      id = R.id.discover_offer_edit_fuel_price_message;
      TextView discoverOfferEditFuelPriceMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferEditFuelPriceMessage == null) {
        break missingId;
      }

      id = R.id.discover_offer_edit_fuel_price_title;
      TextView discoverOfferEditFuelPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferEditFuelPriceTitle == null) {
        break missingId;
      }

      // This cast comes after the three child checks, so a wrong root type combined with a missing
      // child reports the missing child first; a wrong root with all children present throws
      // ClassCastException here.
      com.rallara.design.components.success.UpsideSuccessView successContainer = (com.rallara.design.components.success.UpsideSuccessView) rootView;

      return new FragmentEditFuelPriceSuccessBinding((UpsideSuccessView) rootView,
          discoverOfferEditFuelPriceImage, discoverOfferEditFuelPriceMessage,
          discoverOfferEditFuelPriceTitle, successContainer);
    }
    // Turns the failing id into its package-qualified resource name, ending in :id/ plus the
    // view's name, so the thrown message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
