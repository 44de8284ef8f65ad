/*
 * Binds the item_cash_out_verification_prefilled layout, whose root is a ConstraintLayout holding
 * a radio button and a remove TextView. inflate creates the tree and bind resolves the two
 * children by id. A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCashOutVerificationPrefilledBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cashOutVerificationItem;

  public final RadioButton cashOutVerificationRb;

  public final TextView cashOutVerificationRemoveButtonTv;

  private ItemCashOutVerificationPrefilledBinding(ConstraintLayout rootView,
      ConstraintLayout cashOutVerificationItem,
      RadioButton cashOutVerificationRb,
      TextView cashOutVerificationRemoveButtonTv) {
    this.rootView = rootView;
    this.cashOutVerificationItem = cashOutVerificationItem;
    this.cashOutVerificationRb = cashOutVerificationRb;
    this.cashOutVerificationRemoveButtonTv = cashOutVerificationRemoveButtonTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCashOutVerificationPrefilledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so the layout root, not the parent, comes back; addView then
   * attaches it by hand if asked. A true attachToParent needs a non-null parent.
   */
  public static ItemCashOutVerificationPrefilledBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_out_verification_prefilled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCashOutVerificationPrefilledBinding bind(View rootView) {
    int id;
    missingId: {
      // cashOutVerificationItem is the root view itself, not a lookup, so it can never be missing,
      // and it is the same object that rootView and getRoot hold. The cast runs before any child
      // lookup, so a root of another class fails with ClassCastException first.
      ConstraintLayout cashOutVerificationItem = (ConstraintLayout) rootView;

      // Lookups run radio button first, then remove text. If both are absent, id still holds
      // cashOutVerificationRb at the break and the message names that one.
      id = R.id.cashOutVerificationRb;
      RadioButton cashOutVerificationRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerificationRb == null) {
        break missingId;
      }

      id = R.id.cashOutVerificationRemoveButtonTv;
      TextView cashOutVerificationRemoveButtonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerificationRemoveButtonTv == null) {
        break missingId;
      }

      return new ItemCashOutVerificationPrefilledBinding((ConstraintLayout) rootView,
          cashOutVerificationItem, cashOutVerificationRb, cashOutVerificationRemoveButtonTv);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
