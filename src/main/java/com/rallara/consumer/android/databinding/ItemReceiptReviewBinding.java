/*
 * Binds item_receipt_review, whose root is a TextView, and exposes it both through getRoot and as
 * itemReceiptReviewTextTv.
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

public final class ItemReceiptReviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final TextView itemReceiptReviewTextTv;

  private ItemReceiptReviewBinding(@NonNull TextView rootView,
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
  public static ItemReceiptReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptReviewBinding bind(@NonNull View rootView) {
    // A null root throws here with the name rootView. Otherwise the cast below would accept null
    // (casting null succeeds) and the binding would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast fills the field here, and the root is cast again below.
    TextView itemReceiptReviewTextTv = (TextView) rootView;

    return new ItemReceiptReviewBinding((TextView) rootView, itemReceiptReviewTextTv);
  }
}
