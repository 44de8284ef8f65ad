/*
 * Wraps the inflated gas-price editing layout in an object that holds typed references to its
 * views, so callers reach each view through a field instead of repeated lookups. Either inflate
 * method builds the view tree and hands it to bind, which finds each required child in a fixed
 * order and fails with the resource name of the first one it cannot find. The nested progress-bar
 * layout is wrapped in its own binding object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.views.DispatchableBackpressRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLegacyEditGasPricesBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it is the same object as gasPricesHolderRl.
   */
  private final DispatchableBackpressRelativeLayout rootView;

  public final FrameLayout flGasPriceEditorContainer;

  public final DispatchableBackpressRelativeLayout gasPricesHolderRl;

  public final RecyclerView gasPricesRv;

  public final ImageView ivCloseDetails;

  /**
   * Binding for the included progress-bar layout rather than a raw view; its own views are reached
   * through this object.
   */
  public final LayoutProgressBarBinding progressBarFl;

  public final RelativeLayout rlFakeToolbar;

  public final Button submitGasPriceChangesB;

  public final View vToolbarDivider;

  private FragmentLegacyEditGasPricesBinding(DispatchableBackpressRelativeLayout rootView,
      FrameLayout flGasPriceEditorContainer,
      DispatchableBackpressRelativeLayout gasPricesHolderRl, RecyclerView gasPricesRv,
      ImageView ivCloseDetails, LayoutProgressBarBinding progressBarFl,
      RelativeLayout rlFakeToolbar, Button submitGasPriceChangesB, View vToolbarDivider) {
    this.rootView = rootView;
    this.flGasPriceEditorContainer = flGasPriceEditorContainer;
    this.gasPricesHolderRl = gasPricesHolderRl;
    this.gasPricesRv = gasPricesRv;
    this.ivCloseDetails = ivCloseDetails;
    this.progressBarFl = progressBarFl;
    this.rlFakeToolbar = rlFakeToolbar;
    this.submitGasPriceChangesB = submitGasPriceChangesB;
    this.vToolbarDivider = vToolbarDivider;
  }

  @Override
  public DispatchableBackpressRelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentLegacyEditGasPricesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLegacyEditGasPricesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // parameters; the tree is added by hand below, which means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_legacy_edit_gas_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLegacyEditGasPricesBinding bind(View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out of this block leaves id naming
    // the first view that was not found; for example if gas_prices_rv is absent, id holds that ID
    // and the container found earlier is discarded.
    missingId: {
      id = R.id.fl_gas_price_editor_container;
      FrameLayout flGasPriceEditorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGasPriceEditorContainer == null) {
        break missingId;
      }

      // The holder is the root view itself, so it is cast instead of being searched for among the
      // children.
      DispatchableBackpressRelativeLayout gasPricesHolderRl = (DispatchableBackpressRelativeLayout) rootView;

      id = R.id.gas_prices_rv;
      RecyclerView gasPricesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gasPricesRv == null) {
        break missingId;
      }

      id = R.id.iv_close_details;
      ImageView ivCloseDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDetails == null) {
        break missingId;
      }

      id = R.id.progress_bar_fl;
      View progressBarFl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFl == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_progressBarFl = LayoutProgressBarBinding.bind(progressBarFl);

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      id = R.id.submit_gas_price_changes_b;
      Button submitGasPriceChangesB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitGasPriceChangesB == null) {
        break missingId;
      }

      id = R.id.v_toolbar_divider;
      View vToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarDivider == null) {
        break missingId;
      }

      return new FragmentLegacyEditGasPricesBinding((DispatchableBackpressRelativeLayout) rootView,
          flGasPriceEditorContainer, gasPricesHolderRl, gasPricesRv, ivCloseDetails,
          binding_progressBarFl, rlFakeToolbar, submitGasPriceChangesB, vToolbarDivider);
    }
    // Only reached by a break; getResourceName turns the stored numeric ID into the readable name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
