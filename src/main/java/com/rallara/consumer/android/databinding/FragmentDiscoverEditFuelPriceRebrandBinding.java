/*
 * Binds the fragment_discover_edit_fuel_price_rebrand layout, rooted in a CoordinatorLayout, to
 * three views and one nested LayoutProgressBarBinding. The inflate overloads build the tree and
 * pass its root to bind. bind finds each id in order, stops at the first one absent and throws a
 * NullPointerException naming it. Otherwise it returns a binding with every field set. Three of
 * its ids match those in FragmentDiscoverEditFuelPriceBinding, while the views behind two of them
 * have different types here.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverEditFuelPriceRebrandBinding implements ViewBinding {
  /**
   * A CoordinatorLayout here rather than a ConstraintLayout, so bind fails with ClassCastException
   * on a root of another type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView discoverEditFuelRv;

  /**
   * The same id as discover_edit_fuel_submit elsewhere, but cast to PrimaryButton. A layout
   * holding a plain Button under this id would fail the cast.
   */
  @NonNull
  public final PrimaryButton discoverEditFuelSubmit;

  @NonNull
  public final CollapsingTopBar editGasCollapsingTopbar;

  @NonNull
  public final LayoutProgressBarBinding progressBarFl;

  private FragmentDiscoverEditFuelPriceRebrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView discoverEditFuelRv, @NonNull PrimaryButton discoverEditFuelSubmit,
      @NonNull CollapsingTopBar editGasCollapsingTopbar,
      @NonNull LayoutProgressBarBinding progressBarFl) {
    this.rootView = rootView;
    this.discoverEditFuelRv = discoverEditFuelRv;
    this.discoverEditFuelSubmit = discoverEditFuelSubmit;
    this.editGasCollapsingTopbar = editGasCollapsingTopbar;
    this.progressBarFl = progressBarFl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView after
    // inflating with attach false.
    View root = inflater.inflate(R.layout.fragment_discover_edit_fuel_price_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverEditFuelPriceRebrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.discover_edit_fuel_rv;
      RecyclerView discoverEditFuelRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelRv == null) {
        break missingId;
      }

      id = R.id.discover_edit_fuel_submit;
      PrimaryButton discoverEditFuelSubmit = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverEditFuelSubmit == null) {
        break missingId;
      }

      id = R.id.edit_gas_collapsing_topbar;
      CollapsingTopBar editGasCollapsingTopbar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (editGasCollapsingTopbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      // Wraps the included progress layout; its inner checks belong to
      // LayoutProgressBarBinding.bind.
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      return new FragmentDiscoverEditFuelPriceRebrandBinding((CoordinatorLayout) rootView,
          discoverEditFuelRv, discoverEditFuelSubmit, editGasCollapsingTopbar,
          binding_progressBarFl);
    }
    // Reached only by a break, so id names the first absent view, such as
    // edit_gas_collapsing_topbar if the top bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
