/*
 * Binds the top nearby offers item, whose root is a single TextView. There are no child views to
 * look up. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemTopNearbyOffersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTopNearbyOffersBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNearbyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNearbyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached afterwards on request, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_top_nearby_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNearbyOffersBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, and the @NonNull annotation is not enforced at run
    // time, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a TextView.
    return new ItemTopNearbyOffersBinding((TextView) rootView);
  }
}
