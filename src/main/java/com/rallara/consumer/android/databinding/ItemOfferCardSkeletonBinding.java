/*
 * Gives typed access to a layout made of a single ComposeView. Both inflate overloads end in bind,
 * which does no id lookup and only casts the root.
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

public final class ItemOfferCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView skeletonRoot;

  private ItemOfferCardSkeletonBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView skeletonRoot) {
    this.rootView = rootView;
    this.skeletonRoot = skeletonRoot;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferCardSkeletonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null argument gets a named
    // exception here instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // skeletonRoot and rootView end up as the same object; a root of any other type throws
    // ClassCastException on this cast.
    ComposeView skeletonRoot = (ComposeView) rootView;

    return new ItemOfferCardSkeletonBinding((ComposeView) rootView, skeletonRoot);
  }
}
