/*
 * Wraps a layout whose root is itself the add-card button, so there are no children to look up.
 * bind only checks the root for null and exposes it twice: once as the root and once as the button
 * field.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.TertiaryButton;
import androidx.viewbinding.ViewBinding;

public final class SelectPaymentAddCardRebrandItemBinding implements ViewBinding {
  @NonNull
  private final TertiaryButton rootView;

  /**
   * Refers to the same object as rootView, so changes through either field affect one button.
   */
  @NonNull
  public final TertiaryButton addCardBtn;

  private SelectPaymentAddCardRebrandItemBinding(@NonNull TertiaryButton rootView,
      @NonNull TertiaryButton addCardBtn) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
  }

  @Override
  @NonNull
  public TertiaryButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentAddCardRebrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentAddCardRebrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_payment_add_card_rebrand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentAddCardRebrandItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a clear message instead of a later failure. The missing-id path
    // used by the other bindings cannot happen here, because nothing is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the inflated root, so a layout whose top view is not a TertiaryButton fails
    // with a ClassCastException on this line.
    TertiaryButton addCardBtn = (TertiaryButton) rootView;

    return new SelectPaymentAddCardRebrandItemBinding((TertiaryButton) rootView, addCardBtn);
  }
}
