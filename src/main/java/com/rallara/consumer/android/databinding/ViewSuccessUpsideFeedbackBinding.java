/*
 * Binds the view_success_upside_feedback layout: a ConstraintLayout root with two thumb
 * ImageButtons, a title and message, a primary and a secondary button, and two Groups. inflate
 * inflates the layout unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks up all eight children by id in declaration order. It builds the binding only if every
 * lookup succeeds, with each field assigned once in the private constructor. A missing child makes
 * bind throw a NullPointerException naming the first absent id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSuccessUpsideFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnThumbDown;

  @NonNull
  public final ImageButton btnThumbUp;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references, so buttonsGroup
   * and thumbsGroup each toggle a set of views together.
   */
  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final TextView feedbackMessage;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final SecondaryButton negativeButton;

  @NonNull
  public final PrimaryButton positiveButton;

  @NonNull
  public final Group thumbsGroup;

  private ViewSuccessUpsideFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnThumbDown, @NonNull ImageButton btnThumbUp,
      @NonNull Group buttonsGroup, @NonNull TextView feedbackMessage,
      @NonNull TextView feedbackTitle, @NonNull SecondaryButton negativeButton,
      @NonNull PrimaryButton positiveButton, @NonNull Group thumbsGroup) {
    this.rootView = rootView;
    this.btnThumbDown = btnThumbDown;
    this.btnThumbUp = btnThumbUp;
    this.buttonsGroup = buttonsGroup;
    this.feedbackMessage = feedbackMessage;
    this.feedbackTitle = feedbackTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.thumbsGroup = thumbsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessUpsideFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessUpsideFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; the addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_success_upside_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessUpsideFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: with eight lookups, the first failure wins. For
      // example, if both negativeButton and thumbsGroup are absent, the message names
      // negativeButton.
      id = R.id.btnThumbDown;
      ImageButton btnThumbDown = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnThumbDown == null) {
        break missingId;
      }

      id = R.id.btnThumbUp;
      ImageButton btnThumbUp = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnThumbUp == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      Group buttonsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.feedbackMessage;
      TextView feedbackMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // The found view is cast to SecondaryButton, and positiveButton below to PrimaryButton; a
      // view of another class under either id throws ClassCastException instead of returning null.
      SecondaryButton negativeButton =
          (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      PrimaryButton positiveButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.thumbsGroup;
      Group thumbsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (thumbsGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass, so a wrong root
      // type never masks a missing child.
      return new ViewSuccessUpsideFeedbackBinding((ConstraintLayout) rootView, btnThumbDown,
          btnThumbUp, buttonsGroup, feedbackMessage, feedbackTitle, negativeButton, positiveButton,
          thumbsGroup);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
