/*
 * Wraps the receipt layout, a LinearLayout root holding one required LinearLayout content
 * container. Inflation always goes through bind, which checks that the container exists before
 * building the binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout upsideReceiptContent;

  /**
   * Public, unlike bind, this constructor performs no lookup or check, so the caller must supply
   * the root and its content container itself.
   */
  public ReceiptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout upsideReceiptContent) {
    this.rootView = rootView;
    this.upsideReceiptContent = upsideReceiptContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_upside_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.upside_receipt_content;
      LinearLayout upsideReceiptContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upsideReceiptContent == null) {
        break missingId;
      }

      return new ReceiptBinding((LinearLayout) rootView, upsideReceiptContent);
    }
    // Reached only when the content container is missing; the message carries its resource name
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
