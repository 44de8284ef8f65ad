/*
 * Binds the rebranded fuel-offer row, a ConstraintLayout root with a divider view and six
 * TextViews held in final fields. Next to the older fuel-offer binding it has no nested details
 * container and adds the divider, while the six TextView ids match the older layout's. bind
 * resolves the seven children in order, throws on the first missing one, and builds the binding
 * only when all are present.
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

public final class ItemDiscoverFuelOfferRebrandBinding implements ViewBinding {
  /**
   * Set from the inflated root cast to ConstraintLayout in bind; another root class throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for the divider without the
   * binding failing.
   */
  @NonNull
  public final View divider;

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
   * Private; bind is its only caller and passes it only views that were found.
   */
  private ItemDiscoverFuelOfferRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView itemDiscoverFuelOfferDiscountAmountTv,
      @NonNull TextView itemDiscoverFuelOfferDiscountPriceTv,
      @NonNull TextView itemDiscoverFuelOfferFuelGradeTv,
      @NonNull TextView itemDiscoverFuelOfferFuelSubgradeTv,
      @NonNull TextView itemDiscoverFuelOfferParentGrade,
      @NonNull TextView itemDiscoverFuelOfferSignPriceTv) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static ItemDiscoverFuelOfferRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes give no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFuelOfferRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_discover_fuel_offer_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFuelOfferRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // The divider is checked first, so a layout missing both the divider and a TextView reports
    // the divider.
    missingId: {
      id = R.id.divider;
      // No cast, so this lookup can fail only by the id being absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The root cast comes after every lookup, so missing children are reported before a wrong
      // root type.
      return new ItemDiscoverFuelOfferRebrandBinding((ConstraintLayout) rootView, divider,
          itemDiscoverFuelOfferDiscountAmountTv, itemDiscoverFuelOfferDiscountPriceTv,
          itemDiscoverFuelOfferFuelGradeTv, itemDiscoverFuelOfferFuelSubgradeTv,
          itemDiscoverFuelOfferParentGrade, itemDiscoverFuelOfferSignPriceTv);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
