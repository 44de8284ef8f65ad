/*
 * Wraps the fragment_pay_non_self_checkout_explainer layout in an object with typed references to
 * its ConstraintLayout root and nine child views. Both inflate overloads inflate without
 * attaching, optionally add the result to a parent, and then call bind. bind checks the nine IDs
 * one at a time in declaration order and throws on the first one it cannot find, so a returned
 * instance always has every field filled.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayNonSelfCheckoutExplainerBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot. It is a different object from coordinatorTopBar,
   * which is a nested child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnContinue;

  /**
   * A CoordinatorLayout nested inside the root, not the root itself; it is found by ID like any
   * other child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final RectangleBadge discoverOfferDetailsPayWithAppLabel;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpExplainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotEligibleLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments are null.
   */
  private FragmentPayNonSelfCheckoutExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnContinue, @NonNull CoordinatorLayout coordinatorTopBar,
      @NonNull RectangleBadge discoverOfferDetailsPayWithAppLabel, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPatpExplainer, @NonNull NestedScrollView scrollView,
      @NonNull CollapsingTopBar topBar, @NonNull TextView tvDescription,
      @NonNull TextView tvNotEligibleLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.coordinatorTopBar = coordinatorTopBar;
    this.discoverOfferDetailsPayWithAppLabel = discoverOfferDetailsPayWithAppLabel;
    this.ivHelp = ivHelp;
    this.ivPatpExplainer = ivPatpExplainer;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvDescription = tvDescription;
    this.tvNotEligibleLabel = tvNotEligibleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayNonSelfCheckoutExplainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is created detached and without parent LayoutParams;
    // the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayNonSelfCheckoutExplainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes LayoutParams, and
    // attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pay_non_self_checkout_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayNonSelfCheckoutExplainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id pointing at the first
    // missing view; the views after it are never searched.
    missingId: {
      id = R.id.btnContinue;
      PrimaryButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_pay_with_app_label;
      RectangleBadge discoverOfferDetailsPayWithAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPayWithAppLabel == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPatpExplainer;
      ImageView ivPatpExplainer = ViewBindings.findChildViewById(rootView, id);
      if (ivPatpExplainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotEligibleLabel;
      TextView tvNotEligibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEligibleLabel == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other type fails here even
      // though all nine children were found.
      return new FragmentPayNonSelfCheckoutExplainerBinding((ConstraintLayout) rootView, btnContinue,
          coordinatorTopBar, discoverOfferDetailsPayWithAppLabel, ivHelp, ivPatpExplainer,
          scrollView, topBar, tvDescription, tvNotEligibleLabel);
    }
    // For example, if ivHelp is absent, id is R.id.ivHelp and the message ends with its full name,
    // in the form package:id/ivHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
