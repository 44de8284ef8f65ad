/*
 * Wraps an inflated discover-toolbar view tree in an object holding typed references to its app
 * bar root and seven named children, so callers reach them without repeated lookups. Either
 * inflate overload builds the tree from the layout and passes it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind resolves every child up front and fails as a
 * whole, so a returned binding never has a null field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the discover toolbar layout.
 */
@SuppressWarnings("ALL")
public final class FragmentDiscoverToolbarBinding implements ViewBinding {
  /**
   * Holds the same object as appBarLayout, because bind passes the cast root for both; getRoot
   * returns this one.
   */
  @androidx.annotation.NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.MaterialToolbar discoverToolbar;

  @androidx.annotation.NonNull
  public final ImageView discoverToolbarAccountBadge;

  @androidx.annotation.NonNull
  public final ImageView discoverToolbarAccountIcon;

  @androidx.annotation.NonNull
  public final ImageView discoverToolbarBalanceIcon;

  @androidx.annotation.NonNull
  public final TextView discoverToolbarBalanceText;

  /**
   * Typed as TextView although named as an icon: bind casts the found view to TextView, so the
   * layout must declare a TextView or a subclass under this id, or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final TextView discoverToolbarFiltersIcon;

  @androidx.annotation.NonNull
  public final FrameLayout discoverToolbarSearchFiltersContainer;

  private FragmentDiscoverToolbarBinding(@androidx.annotation.NonNull
      com.google.android.material.appbar.AppBarLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @androidx.annotation.NonNull
      com.google.android.material.appbar.MaterialToolbar discoverToolbar,
      @androidx.annotation.NonNull ImageView discoverToolbarAccountBadge,
      @androidx.annotation.NonNull ImageView discoverToolbarAccountIcon,
      @androidx.annotation.NonNull ImageView discoverToolbarBalanceIcon,
      @androidx.annotation.NonNull TextView discoverToolbarBalanceText,
      @androidx.annotation.NonNull TextView discoverToolbarFiltersIcon,
      @androidx.annotation.NonNull FrameLayout discoverToolbarSearchFiltersContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discoverToolbar = discoverToolbar;
    this.discoverToolbarAccountBadge = discoverToolbarAccountBadge;
    this.discoverToolbarAccountIcon = discoverToolbarAccountIcon;
    this.discoverToolbarBalanceIcon = discoverToolbarBalanceIcon;
    this.discoverToolbarBalanceText = discoverToolbarBalanceText;
    this.discoverToolbarFiltersIcon = discoverToolbarFiltersIcon;
    this.discoverToolbarSearchFiltersContainer = discoverToolbarSearchFiltersContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentDiscoverToolbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentDiscoverToolbarBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent, which only supplies layout params. Attaching is done by hand below, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_discover_toolbar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentDiscoverToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that could not
    // be found.
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, since findChildViewById looks only
      // among descendants; a root that is not an AppBarLayout throws ClassCastException before any
      // child is checked.
      com.google.android.material.appbar.AppBarLayout appBarLayout = (com.google.android.material.appbar.AppBarLayout) rootView;

      // Children are checked in a fixed order and the first missing one ends the block; e.g. if
      // only the balance text is absent, the four earlier lookups succeed and id is left at
      // R.id.discover_toolbar_balance_text.
      id = R.id.discover_toolbar;
      com.google.android.material.appbar.MaterialToolbar discoverToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbar == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_account_badge;
      ImageView discoverToolbarAccountBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarAccountBadge == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_account_icon;
      ImageView discoverToolbarAccountIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarAccountIcon == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_balance_icon;
      ImageView discoverToolbarBalanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarBalanceIcon == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_balance_text;
      TextView discoverToolbarBalanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarBalanceText == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_filters_icon;
      TextView discoverToolbarFiltersIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarFiltersIcon == null) {
        break missingId;
      }

      id = R.id.discover_toolbar_search_filters_container;
      FrameLayout discoverToolbarSearchFiltersContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbarSearchFiltersContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new FragmentDiscoverToolbarBinding((AppBarLayout) rootView, appBarLayout,
          discoverToolbar, discoverToolbarAccountBadge, discoverToolbarAccountIcon,
          discoverToolbarBalanceIcon, discoverToolbarBalanceText, discoverToolbarFiltersIcon,
          discoverToolbarSearchFiltersContainer);
    }
    // The failing id is turned into its resource name, for example
    // "com.rallara.consumer.android:id/discover_toolbar", so the crash message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
