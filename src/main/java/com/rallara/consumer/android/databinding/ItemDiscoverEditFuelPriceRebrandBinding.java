/*
 * Holds a typed reference into the rebranded fuel-price editing row, whose LinearLayoutCompat root
 * wraps one DiscoverEditFuelPriceRebrandView. It follows the same inflate-then-bind path as the
 * older edit binding and looks up the same discover_edit_fuel_price_editor id; only the class
 * expected under that id differs.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.rebrand.DiscoverEditFuelPriceRebrandView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverEditFuelPriceRebrandBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, after the editor lookup succeeds; a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DiscoverEditFuelPriceRebrandView discoverEditFuelPriceEditor;

  private ItemDiscoverEditFuelPriceRebrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DiscoverEditFuelPriceRebrandView discoverEditFuelPriceEditor) {
    this.rootView = rootView;
    this.discoverEditFuelPriceEditor = discoverEditFuelPriceEditor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_discover_edit_fuel_price_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverEditFuelPriceRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.discover_edit_fuel_price_editor;
      // If this id held the older DiscoverEditFuelPriceView, this cast would throw
      // ClassCastException.
      DiscoverEditFuelPriceRebrandView discoverEditFuelPriceEditor = (DiscoverEditFuelPriceRebrandView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelPriceEditor == null) {
        break missingId;
      }

      return new ItemDiscoverEditFuelPriceRebrandBinding((LinearLayoutCompat) rootView,
          discoverEditFuelPriceEditor);
    }
    // Converts the numeric id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
