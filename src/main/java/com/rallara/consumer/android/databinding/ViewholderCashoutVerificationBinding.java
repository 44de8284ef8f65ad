/*
 * Binds a layout whose root is itself a CashOutVerificationItemView, with no children looked up.
 * bind checks the root for null, casts it and stores it twice, as the root and as cashOutRow.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.components.CashOutVerificationItemView;
import androidx.viewbinding.ViewBinding;

public final class ViewholderCashoutVerificationBinding implements ViewBinding {
  @NonNull
  private final CashOutVerificationItemView rootView;

  /**
   * Same object as rootView; both fields point at the root, so there is nothing further to find by
   * ID.
   */
  @NonNull
  public final CashOutVerificationItemView cashOutRow;

  private ViewholderCashoutVerificationBinding(@NonNull CashOutVerificationItemView rootView,
      @NonNull CashOutVerificationItemView cashOutRow) {
    this.rootView = rootView;
    this.cashOutRow = cashOutRow;
  }

  @Override
  @NonNull
  public CashOutVerificationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCashoutVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCashoutVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.viewholder_cashout_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCashoutVerificationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a named exception
    // for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is of any other class; there is no missing-ID
    // path, because no child is searched for.
    CashOutVerificationItemView cashOutRow = (CashOutVerificationItemView) rootView;

    return new ViewholderCashoutVerificationBinding((CashOutVerificationItemView) rootView,
        cashOutRow);
  }
}
