/*
 * Binds the view_history_offer_detail_receipt_issue_button layout, whose root is itself a
 * SecondaryButton. bind performs no id lookups: it casts the root and stores it both as rootView
 * and as issuesButton. The two fields and getRoot() therefore all reference one button.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;

public final class ViewHistoryOfferDetailReceiptIssueButtonBinding implements ViewBinding {
  @NonNull
  private final SecondaryButton rootView;

  /**
   * Holds the root cast to SecondaryButton rather than a child found by id.
   */
  @NonNull
  public final SecondaryButton issuesButton;

  private ViewHistoryOfferDetailReceiptIssueButtonBinding(@NonNull SecondaryButton rootView,
      @NonNull SecondaryButton issuesButton) {
    this.rootView = rootView;
    this.issuesButton = issuesButton;
  }

  @Override
  @NonNull
  public SecondaryButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptIssueButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptIssueButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_offer_detail_receipt_issue_button, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptIssueButtonBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and casting null does not throw, so without this
    // check a binding with null fields could be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SecondaryButton issuesButton = (SecondaryButton) rootView;

    return new ViewHistoryOfferDetailReceiptIssueButtonBinding((SecondaryButton) rootView,
        issuesButton);
  }
}
