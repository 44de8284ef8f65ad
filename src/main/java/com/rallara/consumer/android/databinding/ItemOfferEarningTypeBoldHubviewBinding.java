/*
 * Binds the item_offer_earning_type_bold_hubview layout, a lone TextView root. It uses the field
 * name itemOfferEarningTypeTv, the same name the other earning-type bindings in this package use,
 * so all of them expose their text view under one name.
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

public final class ItemOfferEarningTypeBoldHubviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root itself, not to a child; bind fills it with the same cast object as
   * rootView.
   */
  @NonNull
  public final TextView itemOfferEarningTypeTv;

  private ItemOfferEarningTypeBoldHubviewBinding(@NonNull TextView rootView,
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
  public static ItemOfferEarningTypeBoldHubviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferEarningTypeBoldHubviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_earning_type_bold_hubview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferEarningTypeBoldHubviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, before any binding is
    // built.
    TextView itemOfferEarningTypeTv = (TextView) rootView;

    return new ItemOfferEarningTypeBoldHubviewBinding((TextView) rootView, itemOfferEarningTypeTv);
  }
}
