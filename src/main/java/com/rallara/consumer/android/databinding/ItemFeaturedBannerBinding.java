/*
 * Wraps a layout whose root view is a single TextView and exposes that view under a typed field.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. No
 * child lookup happens here, so the only checks are that the view is non-null and that the cast to
 * TextView succeeds.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemFeaturedBannerBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  public final TextView featuredBannerTv;

  private ItemFeaturedBannerBinding(TextView rootView,
      TextView featuredBannerTv) {
    this.rootView = rootView;
    this.featuredBannerTv = featuredBannerTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemFeaturedBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeaturedBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params; attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_featured_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeaturedBannerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView featuredBannerTv = (TextView) rootView;

    return new ItemFeaturedBannerBinding((TextView) rootView, featuredBannerTv);
  }
}
