/*
 * Binds item_receipt_review_rebrand with the same shape as the receipt review binding: a TextView
 * root also exposed as itemReceiptReviewTextTv. Both layouts are therefore reached through an
 * identically named field.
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

public final class ItemReceiptReviewRebrandBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of the root TextView; no lookup by id is done.
   */
  @NonNull
  public final TextView itemReceiptReviewTextTv;

  private ItemReceiptReviewRebrandBinding(@NonNull TextView rootView,
      @NonNull TextView itemReceiptReviewTextTv) {
    this.rootView = rootView;
    this.itemReceiptReviewTextTv = itemReceiptReviewTextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptReviewRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptReviewRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params without attaching. The addView call below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_review_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptReviewRebrandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here rather than at a later use.
    TextView itemReceiptReviewTextTv = (TextView) rootView;

    return new ItemReceiptReviewRebrandBinding((TextView) rootView, itemReceiptReviewTextTv);
  }
}
