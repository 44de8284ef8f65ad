/*
 * Wraps the views of the discover-at-site dialog layout in typed fields: a design-system badge and
 * two buttons, a card, a fragment container and a ComposeView, an image and seven text views. The
 * inflate overloads build the tree from R.layout.dialog_fragment_discover_at_site and pass it to
 * bind. bind looks up all fourteen children in constructor-argument order, casting each to its
 * field type. It returns an instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException carrying the resource name of the first id that was not found. The caller
 * owns the views; this class only holds references to them.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentDiscoverAtSiteBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all fourteen lookups have succeeded, so a
   * missing child is reported before a wrong root type would be.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once by the constructor and never null on an instance
   * returned by bind.
   */
  public final RectangleBadge badgePayWithApp;

  public final PrimaryButton btnClaim;

  public final SecondaryButton btnDismiss;

  public final MaterialCardView discoverAtSiteDialogMapContainer;

  /**
   * A FragmentContainerView, not a plain layout, so the caller can place a fragment inside it
   * under its id.
   */
  public final FragmentContainerView discoverAtSiteDialogMapFragment;

  /**
   * A ComposeView, so this slot's content is set from Compose code rather than from the XML
   * layout.
   */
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
    // Calls the three-argument overload with a null parent and attach false; the returned root has
    // no parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDiscoverAtSiteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets parent supply layout params
    // without adding the view; any attaching happens only in the step below.
    View root = inflater.inflate(R.layout.dialog_fragment_discover_at_site, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree below rootView; the first null result jumps past the constructor
   * call to the exception at the end.
   */
  public static DialogFragmentDiscoverAtSiteBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgePayWithApp;
      // The cast to RectangleBadge throws a ClassCastException if the layout puts a view of an
      // unrelated class under this id.
      RectangleBadge badgePayWithApp = (RectangleBadge) ViewBindings.findChildViewById(rootView, id);
      if (badgePayWithApp == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      PrimaryButton btnClaim = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      SecondaryButton btnDismiss = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.discoverAtSiteDialogMapContainer;
      MaterialCardView discoverAtSiteDialogMapContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (discoverAtSiteDialogMapContainer == null) {
        break missingId;
      }

      // This id is written in snake case while its neighbours are camel case; the field still
      // carries the camel-case name, so code using the field does not depend on the id's spelling.
      id = R.id.discover_at_site_dialog_map_fragment;
      FragmentContainerView discoverAtSiteDialogMapFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverAtSiteDialogMapFragment == null) {
        break missingId;
      }

      id = R.id.discoverAtSiteDialogMapLoading;
      // The cast fails with a ClassCastException if this id does not hold a ComposeView or a
      // subclass of it.
      ComposeView discoverAtSiteDialogMapLoading = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (discoverAtSiteDialogMapLoading == null) {
        break missingId;
      }

      id = R.id.ivDiscoverAtSiteBrand;
      ImageView ivDiscoverAtSiteBrand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverAtSiteBrand == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteBrandTitle;
      TextView tvDiscoverAtSiteBrandTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteBrandTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteDiscount;
      TextView tvDiscoverAtSiteDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteFuelDiscount;
      TextView tvDiscoverAtSiteFuelDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteFuelDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteFuelPrice;
      TextView tvDiscoverAtSiteFuelPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteFuelPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteSubtitle;
      TextView tvDiscoverAtSiteSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteTitle;
      TextView tvDiscoverAtSiteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverAtSiteYouHere;
      TextView tvDiscoverAtSiteYouHere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverAtSiteYouHere == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a view to the layout means
      // adding a lookup above and a parameter and field to match.
      return new DialogFragmentDiscoverAtSiteBinding((ConstraintLayout) rootView, badgePayWithApp,
          btnClaim, btnDismiss, discoverAtSiteDialogMapContainer, discoverAtSiteDialogMapFragment,
          discoverAtSiteDialogMapLoading, ivDiscoverAtSiteBrand, tvDiscoverAtSiteBrandTitle,
          tvDiscoverAtSiteDiscount, tvDiscoverAtSiteFuelDiscount, tvDiscoverAtSiteFuelPrice,
          tvDiscoverAtSiteSubtitle, tvDiscoverAtSiteTitle, tvDiscoverAtSiteYouHere);
    }
    // For example, if both btnClaim and tvDiscoverAtSiteTitle are missing, id still holds
    // R.id.btnClaim, because that check runs first, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
