/*
 * Wraps a skeleton layout whose root is a single ComposeView, with no child views to look up.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoverVerticalFilterSkeletonBinding implements ViewBinding {
  private final ComposeView rootView;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ItemDiscoverVerticalFilterSkeletonBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ItemDiscoverVerticalFilterSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverVerticalFilterSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_discover_vertical_filter_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverVerticalFilterSkeletonBinding bind(View rootView) {
    // With no ids to resolve, the only checks are a null root, which throws with the message
    // rootView, and the cast below, which throws ClassCastException if the root is not a
    // ComposeView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiscoverVerticalFilterSkeletonBinding((ComposeView) rootView);
  }
}
