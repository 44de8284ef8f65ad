/*
 * Binds the item_offer_earning_type_hubview layout, whose root is a TextView, and returns that one
 * view both as the root and as itemOfferEarningTypeTv.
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

public final class ItemOfferEarningTypeHubviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, so text set through either reference changes the same widget.
   */
  @NonNull
  public final TextView itemOfferEarningTypeTv;

  private ItemOfferEarningTypeHubviewBinding(@NonNull TextView rootView,
      @NonNull TextView itemOfferEarningTypeTv) {
    this.rootView = rootView;
    this.itemOfferEarningTypeTv = itemOfferEarningTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferEarningTypeHubviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferEarningTypeHubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params match the parent's type.
    // addView below then attaches only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_offer_earning_type_hubview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferEarningTypeHubviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast with no id lookup, since the layout has no child views to find.
    TextView itemOfferEarningTypeTv = (TextView) rootView;

    return new ItemOfferEarningTypeHubviewBinding((TextView) rootView, itemOfferEarningTypeTv);
  }
}
