/*
 * Wraps the terms and conditions layout in typed fields: a CoordinatorLayout root with a body text
 * view and a CollapsingTopBar. inflate builds the view tree from
 * R.layout.fragment_terms_and_conditions and passes it to bind, which checks both children before
 * constructing the binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView bodyTextView;

  public final CollapsingTopBar topBar;

  private FragmentTermsAndConditionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bodyTextView, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout params; the tree is added to it only
    // if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bodyTextView is checked before topBar, so if both are missing, the error names bodyTextView.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast ties bind to a CoordinatorLayout root; any other root type throws
      // ClassCastException here.
      return new FragmentTermsAndConditionsBinding((CoordinatorLayout) rootView, bodyTextView,
          topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
