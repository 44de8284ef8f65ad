/*
 * Wraps the item_offer_earning_type layout, whose root is a single TextView with no children, and
 * exposes that TextView both through getRoot and through itemOfferEarningTypeTv.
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

public final class ItemOfferEarningTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final TextView itemOfferEarningTypeTv;

  private ItemOfferEarningTypeBinding(@NonNull TextView rootView,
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
  public static ItemOfferEarningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferEarningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_offer_earning_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferEarningTypeBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView, even though the parameter
    // is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemOfferEarningTypeTv = (TextView) rootView;

    return new ItemOfferEarningTypeBinding((TextView) rootView, itemOfferEarningTypeTv);
  }
}
