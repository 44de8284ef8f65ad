/*
 * Binds a layout whose contents are merged straight into a caller's parent view. inflate adds the
 * layout's children to that parent, and bind then finds the header text view and the items
 * container inside it. The parent itself becomes the binding root, so getRoot returns the caller's
 * view rather than a newly inflated one.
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

public final class ViewDiscoverSiteHoursViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives; through inflate this is
   * the parent.
   */
  private final View rootView;

  public final TextView discoverEarnCashTutorialHeader;

  public final LinearLayoutCompat discoverSiteHoursItemsContainer;

  private ViewDiscoverSiteHoursViewBinding(View rootView,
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

  public static ViewDiscoverSiteHoursViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the two-argument inflate always adds the inflated content to
    // it, and there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_discover_site_hours_view, parent);
    // The parent, not a new layout root, is searched and kept as the root returned by getRoot.
    return bind(parent);
  }

  public static ViewDiscoverSiteHoursViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view. The header is
    // checked before the container.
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

      return new ViewDiscoverSiteHoursViewBinding(rootView, discoverEarnCashTutorialHeader,
          discoverSiteHoursItemsContainer);
    }
    // Reached only when a lookup breaks out. The resource name of the missing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
