/*
 * Wraps the five views of the rebranded not-at-site dialog layout. It uses the same ids as the
 * other not-at-site binding, but the two buttons are typed as the design system's SecondaryButton
 * and PrimaryButton. Both inflate overloads build the tree from
 * R.layout.dialog_fragment_discover_not_at_site_rebrand and pass it to bind. bind looks the
 * children up in a fixed order and casts each one, returning an instance only when all five are
 * present, and otherwise throwing a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentDiscoverNotAtSiteRebrandBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout after all lookups succeed, so a root of another class
   * fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * SecondaryButton here, while the got-it button below is a PrimaryButton; bind's casts fail if
   * the layout swaps the two classes between these ids.
   */
  public final SecondaryButton discoverNotAtSiteDialogDirections;

  public final PrimaryButton discoverNotAtSiteDialogGotIt;

  /**
   * Typed as the app's InterceptTouchFrameLayout, so a plain FrameLayout under this id fails the
   * cast in bind.
   */
  public final InterceptTouchFrameLayout discoverNotAtSiteDialogMapContainer;

  public final TextView discoverNotAtSiteDialogTitle;

  public final ComposeView discoverNotAtSiteMapContainerLoadingView;

  private DialogFragmentDiscoverNotAtSiteRebrandBinding(ConstraintLayout rootView,
      SecondaryButton discoverNotAtSiteDialogDirections,
      PrimaryButton discoverNotAtSiteDialogGotIt,
      InterceptTouchFrameLayout discoverNotAtSiteDialogMapContainer,
      TextView discoverNotAtSiteDialogTitle,
      ComposeView discoverNotAtSiteMapContainerLoadingView) {
    this.rootView = rootView;
    this.discoverNotAtSiteDialogDirections = discoverNotAtSiteDialogDirections;
    this.discoverNotAtSiteDialogGotIt = discoverNotAtSiteDialogGotIt;
    this.discoverNotAtSiteDialogMapContainer = discoverNotAtSiteDialogMapContainer;
    this.discoverNotAtSiteDialogTitle = discoverNotAtSiteDialogTitle;
    this.discoverNotAtSiteMapContainerLoadingView = discoverNotAtSiteMapContainerLoadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDiscoverNotAtSiteRebrandBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attach false yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDiscoverNotAtSiteRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView call below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_fragment_discover_not_at_site_rebrand, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same ids are resolved as in the non-rebrand binding, but the button casts require the
   * design-system classes, so each binding works only on a tree whose views have the types it
   * expects.
   */
  public static DialogFragmentDiscoverNotAtSiteRebrandBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_not_at_site_dialog_directions;
      SecondaryButton discoverNotAtSiteDialogDirections = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverNotAtSiteDialogDirections == null) {
        break missingId;
      }

      id = R.id.discover_not_at_site_dialog_got_it;
      PrimaryButton discoverNotAtSiteDialogGotIt = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverNotAtSiteDialogGotIt == null) {
        break missingId;
      }

      id = R.id.discover_not_at_site_dialog_map_container;
      InterceptTouchFrameLayout discoverNotAtSiteDialogMapContainer = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverNotAtSiteDialogMapContainer == null) {
        break missingId;
      }

      id = R.id.discover_not_at_site_dialog_title;
      TextView discoverNotAtSiteDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverNotAtSiteDialogTitle == null) {
        break missingId;
      }

      id = R.id.discover_not_at_site_map_container_loading_view;
      ComposeView discoverNotAtSiteMapContainerLoadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (discoverNotAtSiteMapContainerLoadingView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the three view parameters of
      // unrelated types would catch a swap at compile time, but the two button types would only if
      // their classes differ.
      return new DialogFragmentDiscoverNotAtSiteRebrandBinding((ConstraintLayout) rootView,
          discoverNotAtSiteDialogDirections, discoverNotAtSiteDialogGotIt,
          discoverNotAtSiteDialogMapContainer, discoverNotAtSiteDialogTitle,
          discoverNotAtSiteMapContainerLoadingView);
    }
    // For example, with both the directions button and the loading view missing, the message names
    // discover_not_at_site_dialog_directions, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
