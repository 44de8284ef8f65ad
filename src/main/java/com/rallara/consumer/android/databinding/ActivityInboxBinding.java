/*
 * Holds typed references to the activity_inbox layout's root CoordinatorLayout, its FrameLayout
 * and its MaterialToolbar. Both inflate overloads end in bind, which looks up each child by id and
 * builds the object only when every lookup succeeds. The constructor is private and bind calls it
 * only after both lookups succeed, so a binding never holds a null view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout inboxFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout inboxFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.inboxFragment = inboxFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view; a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The views are checked in this order, so with inbox_fragment present and toolbar absent, id
    // still holds R.id.toolbar when the block breaks and the message names toolbar.
    missingId: {
      id = R.id.inbox_fragment;
      FrameLayout inboxFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (inboxFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new ActivityInboxBinding((CoordinatorLayout) rootView, inboxFragment, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
