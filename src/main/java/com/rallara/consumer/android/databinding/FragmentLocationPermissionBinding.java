/*
 * Wraps the location-permission layout, whose root is a LinearLayout with no child views
 * referenced, so binding only records the root.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentLocationPermissionBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLocationPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLocationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLocationPermissionBinding bind(View rootView) {
    // With no child lookups, this check is the only validation; a non-null root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLocationPermissionBinding((LinearLayout) rootView);
  }
}
