/*
 * Binds the fragment_pay_ftux_hubview layout, whose top element is a CoordinatorLayout. That root
 * is exposed both through getRoot and through discoverCoordinatorLayout. bind finds two
 * RecyclerViews by id and wraps one included toolbar layout in a FragmentDiscoverToolbarBinding.
 * It throws a NullPointerException naming the first id it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayFtuxHubviewBinding implements ViewBinding {
  /**
   * Refers to the same object as discoverCoordinatorLayout, since bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout discoverCoordinatorLayout;

  @NonNull
  public final RecyclerView discoverFtuxFilters;

  @NonNull
  public final RecyclerView discoverFtuxOffersRv;

  /**
   * A nested binding rather than a View. The toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final FragmentDiscoverToolbarBinding fragmentDiscoverToolbar;

  private FragmentPayFtuxHubviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout discoverCoordinatorLayout,
      @NonNull RecyclerView discoverFtuxFilters, @NonNull RecyclerView discoverFtuxOffersRv,
      @NonNull FragmentDiscoverToolbarBinding fragmentDiscoverToolbar) {
    this.rootView = rootView;
    this.discoverCoordinatorLayout = discoverCoordinatorLayout;
    this.discoverFtuxFilters = discoverFtuxFilters;
    this.discoverFtuxOffersRv = discoverFtuxOffersRv;
    this.fragmentDiscoverToolbar = fragmentDiscoverToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFtuxHubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFtuxHubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CoordinatorLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_pay_ftux_hubview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFtuxHubviewBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any id is stored. A non-CoordinatorLayout root therefore fails
    // with a ClassCastException, not the missing-view message.
    missingId: {
      // The root view itself is the coordinator layout.
      CoordinatorLayout discoverCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.discover_ftux_filters;
      RecyclerView discoverFtuxFilters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverFtuxFilters == null) {
        break missingId;
      }

      id = R.id.discover_ftux_offers_rv;
      RecyclerView discoverFtuxOffersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverFtuxOffersRv == null) {
        break missingId;
      }

      id = R.id.fragment_discover_toolbar;
      // Left uncast because it is only passed on to FragmentDiscoverToolbarBinding.bind.
      View fragmentDiscoverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverToolbar == null) {
        break missingId;
      }
      // Runs after both RecyclerViews were found, so it is the last step before construction.
      FragmentDiscoverToolbarBinding binding_fragmentDiscoverToolbar = FragmentDiscoverToolbarBinding.bind(fragmentDiscoverToolbar);

      // rootView is cast a second time here. The same object fills the root and
      // discoverCoordinatorLayout parameters.
      return new FragmentPayFtuxHubviewBinding((CoordinatorLayout) rootView,
          discoverCoordinatorLayout, discoverFtuxFilters, discoverFtuxOffersRv,
          binding_fragmentDiscoverToolbar);
    }
    // id can only hold one of the three looked-up ids at this point, because the root cast does
    // not assign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
