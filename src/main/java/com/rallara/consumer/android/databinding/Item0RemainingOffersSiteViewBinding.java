/*
 * Wraps a layout whose root is itself a single TextView, so bind looks up no children. It casts
 * the root and stores the same view twice, as root and as noAvailableOffersTv. Both inflate
 * overloads end in bind.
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

public final class Item0RemainingOffersSiteViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noAvailableOffersTv;

  private Item0RemainingOffersSiteViewBinding(@NonNull TextView rootView,
      @NonNull TextView noAvailableOffersTv) {
    this.rootView = rootView;
    this.noAvailableOffersTv = noAvailableOffersTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Item0RemainingOffersSiteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item0RemainingOffersSiteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the TextView itself; parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.item_0_remaining_offers_site_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item0RemainingOffersSiteViewBinding bind(@NonNull View rootView) {
    // Without this check, the cast would pass null through and the binding would hold null fields;
    // the check fails early with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so changing its text changes the root view; a root of another
    // type throws ClassCastException here.
    TextView noAvailableOffersTv = (TextView) rootView;

    return new Item0RemainingOffersSiteViewBinding((TextView) rootView, noAvailableOffersTv);
  }
}
