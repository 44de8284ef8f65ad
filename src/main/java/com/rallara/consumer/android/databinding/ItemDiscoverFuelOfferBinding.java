/*
 * Binds the fuel-offer row, a ConstraintLayout root with a nested details ConstraintLayout and six
 * TextViews, and exposes each as a final field. inflate builds the view tree and passes it to
 * bind, which resolves the seven children in a fixed order and either returns a fully filled
 * binding or throws. The constructor is private and reached only from bind after every lookup has
 * returned non-null, so no field of a returned binding is null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverFuelOfferBinding implements ViewBinding {
  /**
   * Cast from the inflated root only after all seven children are found; a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found from the root like the TextViews; each lookup searches the whole subtree, so the
   * TextViews are found whether or not they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout itemDiscoverFuelOfferDetails;

  @NonNull
  public final TextView itemDiscoverFuelOfferDiscountAmountTv;

  @NonNull
  public final TextView itemDiscoverFuelOfferDiscountPriceTv;

  @NonNull
  public final TextView itemDiscoverFuelOfferFuelGradeTv;

  @NonNull
  public final TextView itemDiscoverFuelOfferFuelSubgradeTv;

  @NonNull
  public final TextView itemDiscoverFuelOfferParentGrade;

  @NonNull
  public final TextView itemDiscoverFuelOfferSignPriceTv;

  /**
   * Private, so bind is the only way in, and bind passes only views it has checked for null.
   */
  private ItemDiscoverFuelOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDiscoverFuelOfferDetails,
      @NonNull TextView itemDiscoverFuelOfferDiscountAmountTv,
      @NonNull TextView itemDiscoverFuelOfferDiscountPriceTv,
      @NonNull TextView itemDiscoverFuelOfferFuelGradeTv,
      @NonNull TextView itemDiscoverFuelOfferFuelSubgradeTv,
      @NonNull TextView itemDiscoverFuelOfferParentGrade,
      @NonNull TextView itemDiscoverFuelOfferSignPriceTv) {
    this.rootView = rootView;
    this.itemDiscoverFuelOfferDetails = itemDiscoverFuelOfferDetails;
    this.itemDiscoverFuelOfferDiscountAmountTv = itemDiscoverFuelOfferDiscountAmountTv;
    this.itemDiscoverFuelOfferDiscountPriceTv = itemDiscoverFuelOfferDiscountPriceTv;
    this.itemDiscoverFuelOfferFuelGradeTv = itemDiscoverFuelOfferFuelGradeTv;
    this.itemDiscoverFuelOfferFuelSubgradeTv = itemDiscoverFuelOfferFuelSubgradeTv;
    this.itemDiscoverFuelOfferParentGrade = itemDiscoverFuelOfferParentGrade;
    this.itemDiscoverFuelOfferSignPriceTv = itemDiscoverFuelOfferSignPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverFuelOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFuelOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_fuel_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFuelOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run in field order and the first failure stops the rest: if the subgrade view is
    // missing, parentGrade and signPrice are never looked up.
    missingId: {
      id = R.id.item_discover_fuel_offer_details;
      // Throws ClassCastException if the layout uses another class under this id.
      ConstraintLayout itemDiscoverFuelOfferDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferDetails == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_discount_amount_tv;
      TextView itemDiscoverFuelOfferDiscountAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferDiscountAmountTv == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_discount_price_tv;
      TextView itemDiscoverFuelOfferDiscountPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_fuel_grade_tv;
      TextView itemDiscoverFuelOfferFuelGradeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferFuelGradeTv == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_fuel_subgrade_tv;
      TextView itemDiscoverFuelOfferFuelSubgradeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferFuelSubgradeTv == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_parent_grade;
      TextView itemDiscoverFuelOfferParentGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferParentGrade == null) {
        break missingId;
      }

      id = R.id.item_discover_fuel_offer_sign_price_tv;
      TextView itemDiscoverFuelOfferSignPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemDiscoverFuelOfferSignPriceTv == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new ItemDiscoverFuelOfferBinding((ConstraintLayout) rootView,
          itemDiscoverFuelOfferDetails, itemDiscoverFuelOfferDiscountAmountTv,
          itemDiscoverFuelOfferDiscountPriceTv, itemDiscoverFuelOfferFuelGradeTv,
          itemDiscoverFuelOfferFuelSubgradeTv, itemDiscoverFuelOfferParentGrade,
          itemDiscoverFuelOfferSignPriceTv);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
