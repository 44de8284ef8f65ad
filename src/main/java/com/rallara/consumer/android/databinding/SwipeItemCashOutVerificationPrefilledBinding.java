/*
 * Wraps one swipeable list row whose root is a SwipeLayout holding a radio button and a text view
 * used as a remove button. bind uses the root itself as the item field and then looks up the two
 * children by id. A missing child throws with that child's resource name. getRoot and the item
 * field refer to the same SwipeLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aitsuki.swipe.SwipeLayout;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeItemCashOutVerificationPrefilledBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * The same object as rootView, so swipe state changed through this field is the root's own
   * state.
   */
  @NonNull
  public final SwipeLayout cashOutVerificationItem;

  @NonNull
  public final RadioButton cashOutVerificationRb;

  @NonNull
  public final TextView cashOutVerificationRemoveButtonTv;

  private SwipeItemCashOutVerificationPrefilledBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout cashOutVerificationItem,
      @NonNull RadioButton cashOutVerificationRb,
      @NonNull TextView cashOutVerificationRemoveButtonTv) {
    this.rootView = rootView;
    this.cashOutVerificationItem = cashOutVerificationItem;
    this.cashOutVerificationRb = cashOutVerificationRb;
    this.cashOutVerificationRemoveButtonTv = cashOutVerificationRemoveButtonTv;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.swipe_item_cash_out_verification_prefilled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeItemCashOutVerificationPrefilledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a SwipeLayout throws a
      // ClassCastException before any lookup. The missing-id path can then only name one of the
      // two child ids.
      SwipeLayout cashOutVerificationItem = (SwipeLayout) rootView;

      // The radio button is checked first, so a row missing both children reports
      // cashOutVerificationRb.
      id = R.id.cashOutVerificationRb;
      RadioButton cashOutVerificationRb =
          (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerificationRb == null) {
        break missingId;
      }

      id = R.id.cashOutVerificationRemoveButtonTv;
      TextView cashOutVerificationRemoveButtonTv =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutVerificationRemoveButtonTv == null) {
        break missingId;
      }

      return new SwipeItemCashOutVerificationPrefilledBinding((SwipeLayout) rootView,
          cashOutVerificationItem, cashOutVerificationRb, cashOutVerificationRemoveButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
