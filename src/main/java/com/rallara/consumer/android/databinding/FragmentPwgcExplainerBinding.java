/*
 * Binds the ten views of the explainer layout: the ConstraintLayout root plus nine children found
 * by ID. Among the children are a CoordinatorLayout, a collapsing top bar, a NestedScrollView, an
 * image, a text, a badge, a help button and two action buttons. Both inflate overloads hand the
 * new root to bind, which builds the binding only once every child was found and otherwise throws,
 * naming the first missing ID. The root is held twice: as the private rootView returned by getRoot
 * and as the public enterAmountRootView field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPwgcExplainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CoordinatorLayout coordinatorTopBar;

  public final PrimaryButton ctaBtn;

  public final RectangleBadge discoverOfferDetailsPayWithAppLabel;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  public final ConstraintLayout enterAmountRootView;

  public final ImageView explainerIv;

  public final TextView explainerTv;

  public final ImageButton helpBtn;

  public final NestedScrollView scrollView;

  public final TertiaryButton secondaryCtaBtn;

  public final CollapsingTopBar topBar;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private FragmentPwgcExplainerBinding(ConstraintLayout rootView,
      CoordinatorLayout coordinatorTopBar, PrimaryButton ctaBtn,
      RectangleBadge discoverOfferDetailsPayWithAppLabel,
      ConstraintLayout enterAmountRootView, ImageView explainerIv,
      TextView explainerTv, ImageButton helpBtn,
      NestedScrollView scrollView, TertiaryButton secondaryCtaBtn,
      CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.coordinatorTopBar = coordinatorTopBar;
    this.ctaBtn = ctaBtn;
    this.discoverOfferDetailsPayWithAppLabel = discoverOfferDetailsPayWithAppLabel;
    this.enterAmountRootView = enterAmountRootView;
    this.explainerIv = explainerIv;
    this.explainerTv = explainerTv;
    this.helpBtn = helpBtn;
    this.scrollView = scrollView;
    this.secondaryCtaBtn = secondaryCtaBtn;
    this.topBar = topBar;
  }

  /**
   * Returns the ConstraintLayout root so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and must be attached
   * by the caller.
   */
  public static FragmentPwgcExplainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and the root is added by hand afterwards; attachToParent
   * true with a null parent throws NullPointerException in addView.
   */
  public static FragmentPwgcExplainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwgc_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and break at the first null. A layout missing both help_btn and
   * topBar reports only help_btn.
   */
  public static FragmentPwgcExplainerBinding bind(View rootView) {
    // Each lookup stores its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coordinatorTopBar;
      CoordinatorLayout coordinatorTopBar = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorTopBar == null) {
        break missingId;
      }

      id = R.id.cta_btn;
      PrimaryButton ctaBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_pay_with_app_label;
      RectangleBadge discoverOfferDetailsPayWithAppLabel = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPayWithAppLabel == null) {
        break missingId;
      }

      // The root itself supplies this field, so it needs no lookup or null check. The cast runs
      // between lookups, so a root that is not a ConstraintLayout throws ClassCastException before
      // the remaining children are searched.
      ConstraintLayout enterAmountRootView = (ConstraintLayout) rootView;

      id = R.id.explainer_iv;
      ImageView explainerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explainerIv == null) {
        break missingId;
      }

      id = R.id.explainer_tv;
      TextView explainerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explainerTv == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageButton helpBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondary_cta_btn;
      TertiaryButton secondaryCtaBtn = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This second cast of rootView repeats the earlier one and cannot fail once that one passed.
      return new FragmentPwgcExplainerBinding((ConstraintLayout) rootView, coordinatorTopBar, ctaBtn,
          discoverOfferDetailsPayWithAppLabel, enterAmountRootView, explainerIv, explainerTv,
          helpBtn, scrollView, secondaryCtaBtn, topBar);
    }
    // Reached only through a break; id still holds the failing ID, which getResourceName turns
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
