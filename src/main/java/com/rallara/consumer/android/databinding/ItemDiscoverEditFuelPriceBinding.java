/*
 * Binds the editable fuel-price item layout, a LinearLayoutCompat root holding one
 * DiscoverEditFuelPriceView, and exposes that view as a final field. inflate hands the new tree to
 * bind, which looks the editor up once and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverEditFuelPriceView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverEditFuelPriceBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat; bind casts the root to it only after the editor has been found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DiscoverEditFuelPriceView discoverEditFuelPriceEditor;

  private ItemDiscoverEditFuelPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DiscoverEditFuelPriceView discoverEditFuelPriceEditor) {
    this.rootView = rootView;
    this.discoverEditFuelPriceEditor = discoverEditFuelPriceEditor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the layout until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_edit_fuel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.discover_edit_fuel_price_editor;
      // Throws ClassCastException if the layout puts a view of another class under this id.
      DiscoverEditFuelPriceView discoverEditFuelPriceEditor = (DiscoverEditFuelPriceView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelPriceEditor == null) {
        break missingId;
      }

      return new ItemDiscoverEditFuelPriceBinding((LinearLayoutCompat) rootView,
          discoverEditFuelPriceEditor);
    }
    // Reached only through the break, and there is only one lookup, so id here is the editor's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
