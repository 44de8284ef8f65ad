/*
 * Binds the swipe-item layout whose root is itself a CashOutVerificationItemView, so the binding
 * makes no child lookups. Both inflate overloads end in bind, which only checks for null and casts
 * the root. After that, getRoot and cashOutRow return the same view object.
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

public final class SwipeItemCashOutVerificationPrefilledRebrandBinding implements ViewBinding {
  @NonNull
  private final CashOutVerificationItemView rootView;

  @NonNull
  public final CashOutVerificationItemView cashOutRow;

  private SwipeItemCashOutVerificationPrefilledRebrandBinding(
      @NonNull CashOutVerificationItemView rootView, @NonNull CashOutVerificationItemView cashOutRow) {
    this.rootView = rootView;
    this.cashOutRow = cashOutRow;
  }

  @Override
  @NonNull
  public CashOutVerificationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for its layout params and never attaches here. Attaching is
    // done below, so the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.swipe_item_cash_out_verification_prefilled_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledRebrandBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CashOutVerificationItemView.
    CashOutVerificationItemView cashOutRow = (CashOutVerificationItemView) rootView;

    return new SwipeItemCashOutVerificationPrefilledRebrandBinding((CashOutVerificationItemView) rootView, cashOutRow);
  }
}
