/*
 * Wraps the typographies catalog layout, exposing only its ScrollView root; no child view is
 * looked up.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class UpsideCatalogTypographiesFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private UpsideCatalogTypographiesFragmentBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideCatalogTypographiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideCatalogTypographiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upside_catalog_typographies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideCatalogTypographiesFragmentBinding bind(@NonNull View rootView) {
    // With no required children there is no missing-id path; the only failure is a
    // ClassCastException if the root is not a ScrollView.
    return new UpsideCatalogTypographiesFragmentBinding((ScrollView) rootView);
  }
}
