/*
 * Holds typed references to the views of the fragment_patp_explainer layout so callers can skip
 * repeated id lookups. Both inflate overloads feed their inflated view into bind. bind resolves
 * seven required children, stops at the first absent one and reports it by resource name. Only
 * bind calls the private constructor, so each instance holds final, non-null references under a
 * single root.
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

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatpExplainerBinding implements ViewBinding {
  @NonNull
  public final RectangleBadge badgePayWithApp;

  @NonNull
  public final PrimaryButton btnContinue;

  @NonNull
  public final CoordinatorLayout coordinatorTopBar;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPatpExplainer;

  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingTopBar topBar;

  @NonNull
  public final TextView tvExplainerDescription;

  private FragmentPatpExplainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleBadge badgePayWithApp, @NonNull PrimaryButton btnContinue,
      @NonNull CoordinatorLayout coordinatorTopBar, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPatpExplainer, @NonNull CollapsingTopBar topBar,
      @NonNull TextView tvExplainerDescription) {
    this.rootView = rootView;
    this.badgePayWithApp = badgePayWithApp;
    this.btnContinue = btnContinue;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ivHelp = ivHelp;
    this.ivPatpExplainer = ivPatpExplainer;
    this.topBar = topBar;
    this.tvExplainerDescription = tvExplainerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatpExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root with no parent, which the caller must
    // place in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatpExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, though a non-null parent still shapes the root's
    // layout parameters. Attaching is done separately below, so the inflated view, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_patp_explainer, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatpExplainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break the variable still names the
    // view that was not found. Lookups run in this order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.badgePayWithApp;
      RectangleBadge badgePayWithApp = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgePayWithApp == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      PrimaryButton btnContinue = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivPatpExplainer;
      ImageView ivPatpExplainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPatpExplainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvExplainerDescription;
      TextView tvExplainerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainerDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentPatpExplainerBinding((ConstraintLayout) rootView, badgePayWithApp,
          btnContinue, coordinatorTopBar, ivHelp, ivPatpExplainer, topBar, tvExplainerDescription);
    }
    // Converts the numeric id into a package:type/entry name, ending in ivHelp when that lookup
    // failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
