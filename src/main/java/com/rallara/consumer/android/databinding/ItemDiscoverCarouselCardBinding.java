/*
 * Binds the item_discover_carousel_card layout, whose root is a DiscoverCarouselCardView with no
 * child views exposed. The binding only holds that root and returns it from getRoot.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.rebrand.DiscoverCarouselCardView;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoverCarouselCardBinding implements ViewBinding {
  private final DiscoverCarouselCardView rootView;

  private ItemDiscoverCarouselCardBinding(DiscoverCarouselCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DiscoverCarouselCardView getRoot() {
    return rootView;
  }

  public static ItemDiscoverCarouselCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDiscoverCarouselCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDiscoverCarouselCardBinding bind(View rootView) {
    // No child lookup dereferences rootView here, so without this check a null would cast without
    // error and getRoot would return null. Failing early keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDiscoverCarouselCardBinding((DiscoverCarouselCardView) rootView);
  }
}
