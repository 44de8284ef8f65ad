/*
 * Binds a layout whose root is itself a ComposeView and which has no other required views. inflate
 * passes the new root to bind, which only null-checks and casts it, so getRoot is the only member
 * callers can use to set Compose content.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoverOfferLoadingCardBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemDiscoverOfferLoadingCardBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverOfferLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverOfferLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the ComposeView, not the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_offer_loading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverOfferLoadingCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    return new ItemDiscoverOfferLoadingCardBinding((ComposeView) rootView);
  }
}
