/*
 * Wraps the fragment_pay_ftux_moments layout in an object that holds typed references to its root
 * and four child views. Both inflate overloads lead to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one that is missing. The returned object holds the same view
 * instances that sit in the tree, so anything set on its fields shows on screen.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayFtuxMomentsBinding implements ViewBinding {
  /**
   * Kept private so that getRoot can return it typed as CoordinatorLayout rather than the plain
   * View the interface promises.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView momentWidgetList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final CollapsingTopBar topBar;

  private FragmentPayFtuxMomentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView momentWidgetList, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitleTextView, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.momentWidgetList = momentWidgetList;
    this.scrollView = scrollView;
    this.subtitleTextView = subtitleTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFtuxMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFtuxMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, when given, only supplies
    // LayoutParams. Passing attachToParent as true requires a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_pay_ftux_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFtuxMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that was not found,
    // and no later lookup runs.
    missingId: {
      id = R.id.moment_widget_list;
      RecyclerView momentWidgetList = ViewBindings.findChildViewById(rootView, id);
      if (momentWidgetList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentPayFtuxMomentsBinding((CoordinatorLayout) rootView, momentWidgetList,
          scrollView, subtitleTextView, topBar);
    }
    // For example, if the scrollView lookup fails, id is R.id.scrollView and the message ends with
    // its full resource name, in the form package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
