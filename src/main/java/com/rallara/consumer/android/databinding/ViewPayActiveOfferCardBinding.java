/*
 * Holds typed references to the views of the pay active offer card layout, so callers need no
 * lookups of their own. Either inflate overload builds the layout and hands its root to bind. bind
 * finds the six required children by ID and only then makes the instance, whose final fields are
 * set once in the private constructor. If the layout lacks any of those children, bind fails with
 * the resource name of the first one it could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPayActiveOfferCardBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to FrameLayout, so a root of any other
   * view type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout barcodeLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cashBackTextView;

  @NonNull
  public final TextView merchantAddressTextView;

  @NonNull
  public final ImageView merchantImageView;

  @NonNull
  public final TextView merchantNameTextView;

  private ViewPayActiveOfferCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout barcodeLayout, @NonNull CardView cardView, @NonNull TextView cashBackTextView, @NonNull TextView merchantAddressTextView, @NonNull ImageView merchantImageView, @NonNull TextView merchantNameTextView) {
    this.rootView = rootView;
    this.barcodeLayout = barcodeLayout;
    this.cardView = cardView;
    this.cashBackTextView = cashBackTextView;
    this.merchantAddressTextView = merchantAddressTextView;
    this.merchantImageView = merchantImageView;
    this.merchantNameTextView = merchantNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayActiveOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayActiveOfferCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from its layout attributes.
    // Attaching is left to the addView below, so bind always gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_pay_active_offer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayActiveOfferCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID of the
    // view that was missing. The views are checked in a fixed order, and the first absent one ends
    // the search.
    missingId: {
      id = R.id.barcode_layout;
      FrameLayout barcodeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cash_back_text_view;
      TextView cashBackTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashBackTextView == null) {
        break missingId;
      }

      id = R.id.merchant_address_text_view;
      TextView merchantAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressTextView == null) {
        break missingId;
      }

      id = R.id.merchant_image_view;
      ImageView merchantImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = R.id.merchant_name_text_view;
      TextView merchantNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTextView == null) {
        break missingId;
      }

      return new ViewPayActiveOfferCardBinding((FrameLayout) rootView, barcodeLayout, cardView, cashBackTextView, merchantAddressTextView, merchantImageView, merchantNameTextView);
    }
    // For example, with no card_view child, id still holds R.id.card_view, and the message ends
    // with its full resource name: package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
