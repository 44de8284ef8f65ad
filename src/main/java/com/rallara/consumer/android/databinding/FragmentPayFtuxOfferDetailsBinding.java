/*
 * Wraps the fragment_pay_ftux_offer_details layout, keeping typed references to its root, four
 * plain views and four nested bindings for included sub-layouts. Both inflate overloads inflate
 * without attaching and then call bind. bind looks up every child by ID in a fixed order. For an
 * included sub-layout, bind finds its root view and passes it to that layout's own bind, so one
 * call validates the whole tree. The first view that is missing, at either level, stops the
 * process with an exception.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverSiteHoursRebrandView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayFtuxOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a view. Reach the included view itself through this binding's own
   * root accessor.
   */
  @NonNull
  public final ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding footerLayout;

  @NonNull
  public final ImageView genericMapView;

  @NonNull
  public final DiscoverSiteHoursRebrandView hoursView;

  @NonNull
  public final ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout;

  @NonNull
  public final ItemDiscoverPercentOfferRebrandBinding percentOffersView;

  @NonNull
  public final ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding siteInformation;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the nested bindings already built by bind, so construction does no lookups of its own.
   */
  private FragmentPayFtuxOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding footerLayout,
      @NonNull ImageView genericMapView, @NonNull DiscoverSiteHoursRebrandView hoursView,
      @NonNull ViewPayWithAppCenterBadgeBinding payWithAppCenterBadgeLayout,
      @NonNull ItemDiscoverPercentOfferRebrandBinding percentOffersView,
      @NonNull ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding siteInformation,
      @NonNull TextView siteName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.genericMapView = genericMapView;
    this.hoursView = hoursView;
    this.payWithAppCenterBadgeLayout = payWithAppCenterBadgeLayout;
    this.percentOffersView = percentOffersView;
    this.siteInformation = siteInformation;
    this.siteName = siteName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFtuxOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFtuxOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. attachToParent true needs a non-null
    // parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_pay_ftux_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFtuxOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found, and no later step runs.
    missingId: {
      id = R.id.footer_layout;
      // An included layout is found as a plain View because only its own binding knows its
      // concrete type.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view. If it finds a child missing, it
      // throws its own exception naming that child, so control never reaches the outer break.
      ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding binding_footerLayout = ViewDiscoverOfferDetailsFooterPwgcAcceptedWithCardRebrandBinding.bind(footerLayout);

      id = R.id.generic_map_view;
      ImageView genericMapView = ViewBindings.findChildViewById(rootView, id);
      if (genericMapView == null) {
        break missingId;
      }

      id = R.id.hours_view;
      DiscoverSiteHoursRebrandView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.payWithAppCenterBadgeLayout;
      View payWithAppCenterBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithAppCenterBadgeLayout == null) {
        break missingId;
      }
      ViewPayWithAppCenterBadgeBinding binding_payWithAppCenterBadgeLayout = ViewPayWithAppCenterBadgeBinding.bind(payWithAppCenterBadgeLayout);

      id = R.id.percent_offers_view;
      View percentOffersView = ViewBindings.findChildViewById(rootView, id);
      if (percentOffersView == null) {
        break missingId;
      }
      ItemDiscoverPercentOfferRebrandBinding binding_percentOffersView = ItemDiscoverPercentOfferRebrandBinding.bind(percentOffersView);

      id = R.id.site_information;
      View siteInformation = ViewBindings.findChildViewById(rootView, id);
      if (siteInformation == null) {
        break missingId;
      }
      ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding binding_siteInformation = ViewDiscoverOfferDetailsSiteTitleAddressRebrandBinding.bind(siteInformation);

      id = R.id.site_name;
      TextView siteName = ViewBindings.findChildViewById(rootView, id);
      if (siteName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would fail
      // here with ClassCastException, after every lookup has succeeded.
      return new FragmentPayFtuxOfferDetailsBinding((ConstraintLayout) rootView, binding_footerLayout,
          genericMapView, hoursView, binding_payWithAppCenterBadgeLayout, binding_percentOffersView,
          binding_siteInformation, siteName, toolbar);
    }
    // For example, a missing toolbar leaves id as R.id.toolbar, and the message names it in the
    // form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
