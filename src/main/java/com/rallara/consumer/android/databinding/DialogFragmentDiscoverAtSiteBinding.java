package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.rallara.consumer.android.R;
import com.rallara.design.components.badges.RectangleBadge;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;

import n7.a_2;
import n7.b_2;

/**
 * Holds typed references to the views of the discover-at-site dialog layout, including the map
 * container, the map fragment host and a Compose loading view.
 */
public final class DialogFragmentDiscoverAtSiteBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final RectangleBadge badgePayWithApp;

  public final PrimaryButton btnClaim;

  public final SecondaryButton btnDismiss;

  public final MaterialCardView discoverAtSiteDialogMapContainer;

  public final FragmentContainerView discoverAtSiteDialogMapFragment;

  public final ComposeView discoverAtSiteDialogMapLoading;

  public final ImageView ivDiscoverAtSiteBrand;

  public final TextView tvDiscoverAtSiteBrandTitle;

  public final TextView tvDiscoverAtSiteDiscount;

  public final TextView tvDiscoverAtSiteFuelDiscount;

  public final TextView tvDiscoverAtSiteFuelPrice;

  public final TextView tvDiscoverAtSiteSubtitle;

  public final TextView tvDiscoverAtSiteTitle;

  public final TextView tvDiscoverAtSiteYouHere;

  private DialogFragmentDiscoverAtSiteBinding(ConstraintLayout rootView,
      RectangleBadge badgePayWithApp, PrimaryButton btnClaim,
      SecondaryButton btnDismiss, MaterialCardView discoverAtSiteDialogMapContainer,
      FragmentContainerView discoverAtSiteDialogMapFragment,
      ComposeView discoverAtSiteDialogMapLoading, ImageView ivDiscoverAtSiteBrand,
      TextView tvDiscoverAtSiteBrandTitle, TextView tvDiscoverAtSiteDiscount,
      TextView tvDiscoverAtSiteFuelDiscount, TextView tvDiscoverAtSiteFuelPrice,
      TextView tvDiscoverAtSiteSubtitle, TextView tvDiscoverAtSiteTitle,
      TextView tvDiscoverAtSiteYouHere) {
    this.rootView = rootView;
    this.badgePayWithApp = badgePayWithApp;
    this.btnClaim = btnClaim;
    this.btnDismiss = btnDismiss;
    this.discoverAtSiteDialogMapContainer = discoverAtSiteDialogMapContainer;
    this.discoverAtSiteDialogMapFragment = discoverAtSiteDialogMapFragment;
    this.discoverAtSiteDialogMapLoading = discoverAtSiteDialogMapLoading;
    this.ivDiscoverAtSiteBrand = ivDiscoverAtSiteBrand;
    this.tvDiscoverAtSiteBrandTitle = tvDiscoverAtSiteBrandTitle;
    this.tvDiscoverAtSiteDiscount = tvDiscoverAtSiteDiscount;
    this.tvDiscoverAtSiteFuelDiscount = tvDiscoverAtSiteFuelDiscount;
    this.tvDiscoverAtSiteFuelPrice = tvDiscoverAtSiteFuelPrice;
    this.tvDiscoverAtSiteSubtitle = tvDiscoverAtSiteSubtitle;
    this.tvDiscoverAtSiteTitle = tvDiscoverAtSiteTitle;
    this.tvDiscoverAtSiteYouHere = tvDiscoverAtSiteYouHere;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDiscoverAtSiteBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDiscoverAtSiteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens below, after inflation, and only when asked
    // for.
    View root = inflater.inflate(R.layout.dialog_fragment_discover_at_site, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null ends them, so the exception names only the
   * first missing view, even when several are absent.
   */
  public static DialogFragmentDiscoverAtSiteBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgePayWithApp;
      // Each cast must match the view type declared in the layout; a mismatch throws
      // ClassCastException here instead of reporting a missing view.
      RectangleBadge badgePayWithApp = (RectangleBadge) b_2.a(id, rootView);
      if (badgePayWithApp == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      PrimaryButton btnClaim = (PrimaryButton) b_2.a(id, rootView);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      SecondaryButton btnDismiss = (SecondaryButton) b_2.a(id, rootView);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.discoverAtSiteDialogMapContainer;
      MaterialCardView discoverAtSiteDialogMapContainer = (MaterialCardView) b_2.a(id, rootView);
      if (discoverAtSiteDialogMapContainer == null) {
        break missingId;
      }

      // This id uses the snake_case name while the other ids here are camelCase; renaming either
      // side in the layout breaks this lookup.
      id = R.id.discover_at_site_dialog_map_fragment;
      FragmentContainerView discoverAtSiteDialogMapFragment = (FragmentContainerView) b_2.a(id, rootView);
      if (discoverAtSiteDialogMapFragment == null) {
        break missingId;
      }

      id = R.id.discoverAtSiteDialogMapLoading;
      ComposeView discoverAtSiteDialogMapLoading = (ComposeView) b_2.a(id, rootView);
      if (discoverAtSiteDialogMapLoading == null) {
        break missingId;
      }

      id = R.id.ivDiscoverAtSiteBrand;
      ImageView ivDiscoverAtSiteBrand = (ImageView) b_2.a(id, rootView);
      if (ivDiscoverAtSiteBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteBrandTitle;
      TextView tvDiscoverAtSiteBrandTitle = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteDiscount;
      TextView tvDiscoverAtSiteDiscount = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteFuelDiscount;
      TextView tvDiscoverAtSiteFuelDiscount = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteFuelDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteFuelPrice;
      TextView tvDiscoverAtSiteFuelPrice = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteFuelPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteSubtitle;
      TextView tvDiscoverAtSiteSubtitle = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteTitle;
      TextView tvDiscoverAtSiteTitle = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteYouHere;
      TextView tvDiscoverAtSiteYouHere = (TextView) b_2.a(id, rootView);
      if (tvDiscoverAtSiteYouHere == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentDiscoverAtSiteBinding((ConstraintLayout) rootView, badgePayWithApp,
          btnClaim, btnDismiss, discoverAtSiteDialogMapContainer, discoverAtSiteDialogMapFragment,
          discoverAtSiteDialogMapLoading, ivDiscoverAtSiteBrand, tvDiscoverAtSiteBrandTitle,
          tvDiscoverAtSiteDiscount, tvDiscoverAtSiteFuelDiscount, tvDiscoverAtSiteFuelPrice,
          tvDiscoverAtSiteSubtitle, tvDiscoverAtSiteTitle, tvDiscoverAtSiteYouHere);
    }
    // Reached only by a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
