/*
 * Binds the rebranded fuel-price entry layout. Its root is a LinearLayout holding a link button, a
 * currency input, an error label and two fuel labels. Callers either inflate, which builds a fresh
 * root and can add it to a parent, or bind an existing root. bind resolves the five child IDs in
 * order and throws naming the first one absent, so any binding it returns has every field
 * non-null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.textfields.UpsideCurrencyEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverEditFuelPriceRebrandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinkTextView btnAddPrice;

  public final UpsideCurrencyEditText etPrice;

  public final TextView tvError;

  public final TextView tvFuelLabel;

  public final TextView tvFuelSubLabel;

  private ViewDiscoverEditFuelPriceRebrandBinding(LinearLayout rootView, LinkTextView btnAddPrice,
      UpsideCurrencyEditText etPrice, TextView tvError, TextView tvFuelLabel,
      TextView tvFuelSubLabel) {
    this.rootView = rootView;
    this.btnAddPrice = btnAddPrice;
    this.etPrice = etPrice;
    this.tvError = tvError;
    this.tvFuelLabel = tvFuelLabel;
    this.tvFuelSubLabel = tvFuelSubLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached root with no parent; the caller must add getRoot to a container later.
   */
  public static ViewDiscoverEditFuelPriceRebrandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverEditFuelPriceRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so parent only supplies layout
    // params. The adding is done below by addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_edit_fuel_price_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverEditFuelPriceRebrandBinding bind(View rootView) {
    int id;
    // Each ID is stored in id just before its lookup, so a break out of this block leaves id on
    // the view that was not found.
    missingId: {
      id = R.id.btnAddPrice;
      LinkTextView btnAddPrice = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      UpsideCurrencyEditText etPrice = (UpsideCurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFuelLabel;
      TextView tvFuelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelSubLabel;
      TextView tvFuelSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFuelSubLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If bind is given a root of another type, it
      // throws ClassCastException here, after all lookups have succeeded.
      return new ViewDiscoverEditFuelPriceRebrandBinding((LinearLayout) rootView, btnAddPrice,
          etPrice, tvError, tvFuelLabel, tvFuelSubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
