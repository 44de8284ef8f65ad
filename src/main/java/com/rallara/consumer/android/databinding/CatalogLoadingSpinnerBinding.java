/*
 * Wraps the catalog loading spinner layout, rooted in a FrameLayout, and exposes only that root;
 * the three factory methods converge on bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class CatalogLoadingSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public, so a caller holding a FrameLayout can build the binding directly without the cast done
   * in bind.
   */
  public CatalogLoadingSpinnerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, with parent used for layout params; attaching happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catalog_loading_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogLoadingSpinnerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new CatalogLoadingSpinnerBinding((FrameLayout) rootView);
  }
}
