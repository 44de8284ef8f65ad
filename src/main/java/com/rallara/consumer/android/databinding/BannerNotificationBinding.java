/*
 * Wraps the catalog banner notification layout, whose root is a ScrollView, in a binding that
 * exposes only that root; inflate builds the view, optionally attaches it, and goes through bind.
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

public final class BannerNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private BannerNotificationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the explicit addView below
    // does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.fragment_upside_catalog_banner_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNotificationBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so binding is just a cast of the root to ScrollView.
    return new BannerNotificationBinding((ScrollView) rootView);
  }
}
