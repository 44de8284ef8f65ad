/*
 * Binds the your-network list item layout, whose root is itself a ReferralsListItem, so no child
 * lookups are needed. bind only checks for null and casts. The root is exposed through both
 * getRoot and item.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.referral.yournetwork.presentation.components.ReferralsListItem;
import androidx.viewbinding.ViewBinding;

public final class VhItemYourNetworkBinding implements ViewBinding {
  @NonNull
  private final ReferralsListItem rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ReferralsListItem item;

  private VhItemYourNetworkBinding(@NonNull ReferralsListItem rootView,
      @NonNull ReferralsListItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ReferralsListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemYourNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemYourNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call, so the returned view is the item root, not
    // parent.
    View root = inflater.inflate(R.layout.vh_item_your_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemYourNetworkBinding bind(@NonNull View rootView) {
    // Guards against a null rootView even though the parameter is annotated, and uses the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    ReferralsListItem item = (ReferralsListItem) rootView;

    return new VhItemYourNetworkBinding((ReferralsListItem) rootView, item);
  }
}
