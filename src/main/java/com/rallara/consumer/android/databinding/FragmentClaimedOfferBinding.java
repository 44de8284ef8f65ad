/*
 * Binds the fragment_claimed_offer layout, whose root is a CoordinatorLayout holding an error
 * view, a progress frame, a recycler view and a collapsing top bar. inflate creates the tree and
 * hands its root to bind, which resolves each child by ID or throws. The error view is an included
 * layout, so the class exposes it through its own ViewHistoryErrorRebrandBinding rather than as a
 * plain view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClaimedOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewHistoryErrorRebrandBinding errorView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentClaimedOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewHistoryErrorRebrandBinding errorView,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView,
      @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_claimed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimedOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check, because this view is the root itself; a root of another type
      // throws ClassCastException here, before any child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Binds the children of the included layout; that bind runs its own checks and can throw for
      // views inside the error layout.
      ViewHistoryErrorRebrandBinding binding_errorView = ViewHistoryErrorRebrandBinding.bind(errorView);

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The resource ID is recycler_view while the field is recyclerView; renaming the ID in the
      // layout changes this constant.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentClaimedOfferBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_errorView, progress, recyclerView, topBar);
    }
    // id still holds the constant of the first failed lookup, for example the topBar ID when only
    // the top bar is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
