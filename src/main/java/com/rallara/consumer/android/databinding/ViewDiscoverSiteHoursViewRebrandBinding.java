/*
 * Binds a layout that is merged directly into a caller's parent view. inflate adds the layout's
 * children to that parent, and bind locates the header text view and the items container beneath
 * it. The parent itself is kept as the binding root, so getRoot returns the view the caller passed
 * in.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDiscoverSiteHoursViewRebrandBinding implements ViewBinding {
  /**
   * Plain View, since the root is simply the view given to bind, which after inflate is the
   * parent.
   */
  private final View rootView;

  public final TextView discoverEarnCashTutorialHeader;

  public final LinearLayoutCompat discoverSiteHoursItemsContainer;

  private ViewDiscoverSiteHoursViewRebrandBinding(View rootView,
      TextView discoverEarnCashTutorialHeader,
      LinearLayoutCompat discoverSiteHoursItemsContainer) {
    this.rootView = rootView;
    this.discoverEarnCashTutorialHeader = discoverEarnCashTutorialHeader;
    this.discoverSiteHoursItemsContainer = discoverSiteHoursItemsContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewDiscoverSiteHoursViewRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent cannot be null because the two-argument inflate always attaches the inflated
    // content to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_site_hours_view_rebrand, parent);
    // Binding the parent means both lookups search it and getRoot later returns that same parent.
    return bind(parent);
  }

  public static ViewDiscoverSiteHoursViewRebrandBinding bind(View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which view was absent. The header
    // is tried first, then the container.
    missingId: {
      id = R.id.discover_earn_cash_tutorial_header;
      TextView discoverEarnCashTutorialHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverEarnCashTutorialHeader == null) {
        break missingId;
      }

      id = R.id.discover_site_hours_items_container;
      LinearLayoutCompat discoverSiteHoursItemsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (discoverSiteHoursItemsContainer == null) {
        break missingId;
      }

      return new ViewDiscoverSiteHoursViewRebrandBinding(rootView, discoverEarnCashTutorialHeader,
          discoverSiteHoursItemsContainer);
    }
    // Runs only after a break, turning the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
