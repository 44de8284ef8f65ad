/*
 * Binds the dialog_fragment_receipt_review_rebrand layout, a LinearLayout root with a title,
 * message, RecyclerView and two buttons. Unlike the other children, the container field is the
 * root itself, so it and getRoot return the same view. inflate passes the root to bind, which
 * checks five IDs and then builds the binding through the private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptReviewRebrandBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout dialogReceiptReviewContainerLl;

  public final TextView messageTv;

  public final SecondaryButton negativeButton;

  public final PrimaryButton positveButton;

  public final RecyclerView recyclerView;

  public final TextView titleTv;

  /**
   * Only bind calls this; rootView and dialogReceiptReviewContainerLl are the same object.
   */
  private DialogFragmentReceiptReviewRebrandBinding(LinearLayout rootView,
      LinearLayout dialogReceiptReviewContainerLl, TextView messageTv,
      SecondaryButton negativeButton, PrimaryButton positveButton,
      RecyclerView recyclerView, TextView titleTv) {
    this.rootView = rootView;
    this.dialogReceiptReviewContainerLl = dialogReceiptReviewContainerLl;
    this.messageTv = messageTv;
    this.negativeButton = negativeButton;
    this.positveButton = positveButton;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentReceiptReviewRebrandBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptReviewRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind casts to
    // LinearLayout; attaching is done below when asked.
    final View root = inflater.inflate(R.layout.dialog_fragment_receipt_review_rebrand, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentReceiptReviewRebrandBinding.bind(root);
  }

  public static DialogFragmentReceiptReviewRebrandBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // The container cast just inside this block runs before any lookup, so a root that is not a
    // LinearLayout throws ClassCastException before a missing child could be reported. A failed
    // lookup breaks out with id set to its ID, such as R.id.recyclerView when messageTv and both
    // buttons were found.
    missingId: {
      // The root view itself is the container.
      LinearLayout dialogReceiptReviewContainerLl = (LinearLayout) rootView;

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      SecondaryButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positveButton;
      PrimaryButton positveButton = ViewBindings.findChildViewById(rootView, id);
      if (positveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogFragmentReceiptReviewRebrandBinding((LinearLayout) rootView,
          dialogReceiptReviewContainerLl, messageTv, negativeButton, positveButton, recyclerView,
          titleTv);
    }
    // getResourceName turns the failing ID into its name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
