/*
 * Binds the view_gift_card layout, a ConstraintLayout root holding merchant logo and name, card
 * number and PIN labels with their values, expiration and terms texts, and two groups: a barcode
 * ConstraintLayout with its image and a LinearLayoutCompat number group. inflate produces the view
 * and hands it to bind, which looks up ten children in a fixed order, takes the root itself as
 * rootLayout, and constructs the binding only when every lookup succeeds.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * gcBarcodeGroup and gcBarcodeIv are found independently by id, so both must exist below the
   * root whatever their nesting.
   */
  @NonNull
  public final ConstraintLayout gcBarcodeGroup;

  @NonNull
  public final ImageView gcBarcodeIv;

  @NonNull
  public final TextView gcExpirationTv;

  /**
   * The label and value TextViews for the number and for the PIN are separate fields, each with
   * its own required id.
   */
  @NonNull
  public final TextView gcGiftCardNumberTv;

  @NonNull
  public final TextView gcGiftCardNumberValueTv;

  @NonNull
  public final TextView gcGiftCardPinTv;

  @NonNull
  public final TextView gcGiftCardPinValueTv;

  @NonNull
  public final ImageView gcMerchantLogoIv;

  @NonNull
  public final TextView gcMerchantNameTv;

  @NonNull
  public final LinearLayoutCompat gcNumberGroup;

  /**
   * Always the same object that getRoot returns; bind sets both from one cast of rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView termsAndConditionsTv;

  private ViewGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout gcBarcodeGroup, @NonNull ImageView gcBarcodeIv, @NonNull TextView gcExpirationTv, @NonNull TextView gcGiftCardNumberTv, @NonNull TextView gcGiftCardNumberValueTv, @NonNull TextView gcGiftCardPinTv, @NonNull TextView gcGiftCardPinValueTv, @NonNull ImageView gcMerchantLogoIv, @NonNull TextView gcMerchantNameTv, @NonNull LinearLayoutCompat gcNumberGroup, @NonNull ConstraintLayout rootLayout, @NonNull TextView termsAndConditionsTv) {
    this.rootView = rootView;
    this.gcBarcodeGroup = gcBarcodeGroup;
    this.gcBarcodeIv = gcBarcodeIv;
    this.gcExpirationTv = gcExpirationTv;
    this.gcGiftCardNumberTv = gcGiftCardNumberTv;
    this.gcGiftCardNumberValueTv = gcGiftCardNumberValueTv;
    this.gcGiftCardPinTv = gcGiftCardPinTv;
    this.gcGiftCardPinValueTv = gcGiftCardPinValueTv;
    this.gcMerchantLogoIv = gcMerchantLogoIv;
    this.gcMerchantNameTv = gcMerchantNameTv;
    this.gcNumberGroup = gcNumberGroup;
    this.rootLayout = rootLayout;
    this.termsAndConditionsTv = termsAndConditionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the gift card root rather than parent, so bind casts
    // and searches the right view; addView attaches it afterwards only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCardBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.gc_barcode_group;
      // Lookups run in field order, from gc_barcode_group to gc_number_group and then
      // terms_and_conditions_tv; the first missing one ends the search.
      ConstraintLayout gcBarcodeGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gcBarcodeGroup == null) {
        break missingId;
      }

      id = R.id.gc_barcode_iv;
      ImageView gcBarcodeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gcBarcodeIv == null) {
        break missingId;
      }

      id = R.id.gc_expiration_tv;
      TextView gcExpirationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcExpirationTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_number_tv;
      TextView gcGiftCardNumberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardNumberTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_number_value_tv;
      TextView gcGiftCardNumberValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardNumberValueTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_pin_tv;
      TextView gcGiftCardPinTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardPinTv == null) {
        break missingId;
      }

      id = R.id.gc_gift_card_pin_value_tv;
      TextView gcGiftCardPinValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcGiftCardPinValueTv == null) {
        break missingId;
      }

      id = R.id.gc_merchant_logo_iv;
      ImageView gcMerchantLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gcMerchantLogoIv == null) {
        break missingId;
      }

      id = R.id.gc_merchant_name_tv;
      TextView gcMerchantNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gcMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.gc_number_group;
      LinearLayoutCompat gcNumberGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (gcNumberGroup == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because the root itself is not among the views the lookup
      // searches. This cast runs before the terms lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when terms_and_conditions_tv is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.terms_and_conditions_tv;
      TextView termsAndConditionsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTv == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rootLayout, after all ten children have been
      // found.
      return new ViewGiftCardBinding((ConstraintLayout) rootView, gcBarcodeGroup, gcBarcodeIv, gcExpirationTv, gcGiftCardNumberTv, gcGiftCardNumberValueTv, gcGiftCardPinTv, gcGiftCardPinValueTv, gcMerchantLogoIv, gcMerchantNameTv, gcNumberGroup, rootLayout, termsAndConditionsTv);
    }
    // Example: if every child but gc_gift_card_pin_value_tv exists, id is left at
    // R.id.gc_gift_card_pin_value_tv and the NullPointerException message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
