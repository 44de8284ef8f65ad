/*
 * Turns the receipt image preview review layout into a set of typed view references. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by id and hands the views to the private constructor. Callers then read the
 * buttons and label from the public fields and the top-level view from getRoot.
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
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptImagePreviewReviewInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SecondaryButton continueButtonTv;

  @NonNull
  public final SecondaryButton noButton;

  @NonNull
  public final ConstraintLayout receiptImagePreviewContainerRl;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final SecondaryButton yesButton;

  private FragmentReceiptImagePreviewReviewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondaryButton continueButtonTv, @NonNull SecondaryButton noButton,
      @NonNull ConstraintLayout receiptImagePreviewContainerRl, @NonNull TextView reviewLabel,
      @NonNull SecondaryButton yesButton) {
    this.rootView = rootView;
    this.continueButtonTv = continueButtonTv;
    this.noButton = noButton;
    this.receiptImagePreviewContainerRl = receiptImagePreviewContainerRl;
    this.reviewLabel = reviewLabel;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptImagePreviewReviewInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImagePreviewReviewInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that. So attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt_image_preview_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImagePreviewReviewInfoBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the id of the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view it was looking for,
    // which skips construction.
    missingId: {
      id = R.id.continue_button_tv;
      SecondaryButton continueButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonTv == null) {
        break missingId;
      }

      id = R.id.no_button;
      SecondaryButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast instead of searched for; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout receiptImagePreviewContainerRl = (ConstraintLayout) rootView;

      id = R.id.review_label;
      TextView reviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewLabel == null) {
        break missingId;
      }

      id = R.id.yes_button;
      SecondaryButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentReceiptImagePreviewReviewInfoBinding((ConstraintLayout) rootView,
          continueButtonTv, noButton, receiptImagePreviewContainerRl, reviewLabel, yesButton);
    }
    // Example: if continue_button_tv and no_button are found but review_label is absent, the break
    // leaves id equal to R.id.review_label, so the message names that resource and yes_button is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
