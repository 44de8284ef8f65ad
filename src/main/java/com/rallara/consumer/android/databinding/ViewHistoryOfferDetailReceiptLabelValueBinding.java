/*
 * Binds the view_history_offer_detail_receipt_label_value layout: a ConstraintLayout root with
 * label, value and value-detail TextViews. The collapsableContainer field is the root itself, cast
 * to ConstraintLayout, and not a separate child. This differs from the LinearLayout of the same
 * name in the collapsible receipt binding. bind resolves labelTv, valueDetailTv and valueTv in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryOfferDetailReceiptLabelValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout collapsableContainer;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueDetailTv;

  @NonNull
  public final TextView valueTv;

  private ViewHistoryOfferDetailReceiptLabelValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsableContainer, @NonNull TextView labelTv,
      @NonNull TextView valueDetailTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.collapsableContainer = collapsableContainer;
    this.labelTv = labelTv;
    this.valueDetailTv = valueDetailTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptLabelValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptLabelValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_history_offer_detail_receipt_label_value, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptLabelValueBinding bind(@NonNull View rootView) {
    int id;
    // For example, with labelTv present and valueDetailTv absent, the break leaves id at
    // R.id.valueDetailTv, and the lookup for valueTv never runs.
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout collapsableContainer = (ConstraintLayout) rootView;
      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.valueDetailTv;
      TextView valueDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (valueDetailTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new ViewHistoryOfferDetailReceiptLabelValueBinding((ConstraintLayout) rootView,
          collapsableContainer, labelTv, valueDetailTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
