/*
 * Collects the views of the invite-friends layout under a CoordinatorLayout: two included state
 * panels, a progress bar, the list, a search field and a toolbar. bind resolves six ids beneath
 * the root in a fixed order. Each of the empty-state and no-permission panels is wrapped by its
 * own binding before the next id is tried. Any absent id aborts the build with a
 * NullPointerException naming it, so a holder exists only when every view does.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import com.rallara.design.components.textfields.UpsideSearchEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included empty-state layout, already bound, rather than its bare root view.
   */
  @NonNull
  public final ViewInviteFriendsRebrandedEmptyBinding emptyState;

  /**
   * The included no-permission layout, bound by its own class, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ViewInviteFriendsRebrandedNoPermissionBinding noContactPermissionState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UpsideSearchEditText searchEditText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private constructor. bind is the only path that creates instances.
   */
  private FragmentInviteFriendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewInviteFriendsRebrandedEmptyBinding emptyState,
      @NonNull ViewInviteFriendsRebrandedNoPermissionBinding noContactPermissionState,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView,
      @NonNull UpsideSearchEditText searchEditText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.noContactPermissionState = noContactPermissionState;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. This method adds the root to parent only when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both panels and
    // progress resolve but recyclerView does not, id stays R.id.recyclerView and searchEditText
    // and toolbar are never looked up.
    missingId: {
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs now, so an absent view inside the empty-state layout is reported
      // before noContactPermissionState is checked.
      ViewInviteFriendsRebrandedEmptyBinding binding_emptyState = ViewInviteFriendsRebrandedEmptyBinding.bind(emptyState);

      id = R.id.noContactPermissionState;
      View noContactPermissionState = ViewBindings.findChildViewById(rootView, id);
      if (noContactPermissionState == null) {
        break missingId;
      }
      // Same pattern for the second included panel.
      ViewInviteFriendsRebrandedNoPermissionBinding binding_noContactPermissionState = ViewInviteFriendsRebrandedNoPermissionBinding.bind(noContactPermissionState);

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      UpsideSearchEditText searchEditText = (UpsideSearchEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The cast fixes CoordinatorLayout as the
      // required root type.
      return new FragmentInviteFriendsBinding((CoordinatorLayout) rootView, binding_emptyState,
          binding_noContactPermissionState, progress, recyclerView, searchEditText, toolbar);
    }
    // id names the lookup that returned null, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
