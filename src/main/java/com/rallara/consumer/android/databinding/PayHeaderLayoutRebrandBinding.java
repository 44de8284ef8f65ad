/*
 * Wraps the redesigned pay header layout, rooted in a CoordinatorLayout instead of a
 * ConstraintLayout. It holds a collapsing top bar, a help image button and two Compose
 * loading-state views. bind looks them up in a fixed order and returns the holder, or throws
 * naming the first id it could not find. It shares id names with the older header binding but has
 * its own layout and fewer fields.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayHeaderLayoutRebrandBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind's final cast needs the
   * inflated root to be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView brandedHelpBtnLoadingState;

  @NonNull
  public final ImageButton helpIb;

  @NonNull
  public final ComposeView payWithAppLoadingState;

  @NonNull
  public final CollapsingTopBar topBar;

  private PayHeaderLayoutRebrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView brandedHelpBtnLoadingState, @NonNull ImageButton helpIb,
      @NonNull ComposeView payWithAppLoadingState, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.brandedHelpBtnLoadingState = brandedHelpBtnLoadingState;
    this.helpIb = helpIb;
    this.payWithAppLoadingState = payWithAppLoadingState;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayHeaderLayoutRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayHeaderLayoutRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true. parent must then
    // not be null.
    View root = inflater.inflate(R.layout.pay_header_layout_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayHeaderLayoutRebrandBinding bind(@NonNull View rootView) {
    int id;
    // The ids match those of the older header binding, but these lookups run against this layout's
    // views, so the two bindings do not share instances.
    missingId: {
      id = R.id.branded_help_btn_loading_state;
      ComposeView brandedHelpBtnLoadingState =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (brandedHelpBtnLoadingState == null) {
        break missingId;
      }

      id = R.id.help_ib;
      ImageButton helpIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (helpIb == null) {
        break missingId;
      }

      id = R.id.pay_with_app_loading_state;
      ComposeView payWithAppLoadingState =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (payWithAppLoadingState == null) {
        break missingId;
      }

      // topBar is checked last, so it is reported only when all three earlier children were
      // present.
      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after all lookups succeed, so a wrong root type shows
      // up as a ClassCastException, not a missing-id error.
      return new PayHeaderLayoutRebrandBinding((CoordinatorLayout) rootView,
          brandedHelpBtnLoadingState, helpIb, payWithAppLoadingState, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
