/*
 * Binds the dialog_fragment_receipt_review layout: a FrameLayout root over a close icon, a
 * ConstraintLayout container, a RecyclerView list, and a title, message and two action views. Each
 * inflate overload gives the inflated root to bind. bind checks seven IDs in order and builds the
 * binding through the private constructor only when every one is found, so no public view field is
 * ever null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView dialogReceiptReviewCloseIv;

  public final ConstraintLayout dialogReceiptReviewContainerLl;

  public final RecyclerView dialogReceiptReviewListRv;

  public final TextView okSkipCancelMessageTv;

  public final TextView okSkipCancelNeutralActionTv;

  public final Button okSkipCancelPositiveActionB;

  public final TextView okSkipCancelTitleTv;

  private DialogFragmentReceiptReviewBinding(FrameLayout rootView,
      ImageView dialogReceiptReviewCloseIv,
      ConstraintLayout dialogReceiptReviewContainerLl,
      RecyclerView dialogReceiptReviewListRv, TextView okSkipCancelMessageTv,
      TextView okSkipCancelNeutralActionTv, Button okSkipCancelPositiveActionB,
      TextView okSkipCancelTitleTv) {
    this.rootView = rootView;
    this.dialogReceiptReviewCloseIv = dialogReceiptReviewCloseIv;
    this.dialogReceiptReviewContainerLl = dialogReceiptReviewContainerLl;
    this.dialogReceiptReviewListRv = dialogReceiptReviewListRv;
    this.okSkipCancelMessageTv = okSkipCancelMessageTv;
    this.okSkipCancelNeutralActionTv = okSkipCancelNeutralActionTv;
    this.okSkipCancelPositiveActionB = okSkipCancelPositiveActionB;
    this.okSkipCancelTitleTv = okSkipCancelTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout attributes get no parent
   * to build params from.
   */
  public static DialogFragmentReceiptReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind expects, rather than
    // the parent.
    final View root = inflater.inflate(R.layout.dialog_fragment_receipt_review, parent, false);
    // Requires a non-null parent; a null one with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentReceiptReviewBinding.bind(root);
  }

  public static DialogFragmentReceiptReviewBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Each break exits with id naming the view that failed; if the list is missing, the close icon
    // and container checks have passed and id is R.id.dialog_receipt_review_list_rv.
    missingId: {
      id = R.id.dialog_receipt_review_close_iv;
      ImageView dialogReceiptReviewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptReviewCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_receipt_review_container_ll;
      ConstraintLayout dialogReceiptReviewContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptReviewContainerLl == null) {
        break missingId;
      }

      id = R.id.dialog_receipt_review_list_rv;
      RecyclerView dialogReceiptReviewListRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptReviewListRv == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_message_tv;
      TextView okSkipCancelMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelMessageTv == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_neutral_action_tv;
      TextView okSkipCancelNeutralActionTv = ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelNeutralActionTv == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_positive_action_b;
      Button okSkipCancelPositiveActionB = ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelPositiveActionB == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_title_tv;
      TextView okSkipCancelTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelTitleTv == null) {
        break missingId;
      }

      // Runs only after all seven views are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogFragmentReceiptReviewBinding((FrameLayout) rootView,
          dialogReceiptReviewCloseIv, dialogReceiptReviewContainerLl, dialogReceiptReviewListRv,
          okSkipCancelMessageTv, okSkipCancelNeutralActionTv, okSkipCancelPositiveActionB,
          okSkipCancelTitleTv);
    }
    // Only the first missing ID in check order appears in the message; getResourceName throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
