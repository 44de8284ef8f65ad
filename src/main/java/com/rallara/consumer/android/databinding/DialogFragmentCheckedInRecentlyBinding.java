/*
 * Binds the dialog_fragment_checked_in_recently layout, rooted in a FrameLayout, to a Barrier, a
 * Button and three TextViews. inflate builds the view tree and passes it to bind. bind finds the
 * five children by id in a fixed order and throws on the first one that is absent, so a binding
 * always holds all five views. The Barrier is a ConstraintLayout helper that other views can be
 * constrained to, yet it is required here like any other child.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCheckedInRecentlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier dialogFragmentBottomYesNoMessagesBarrierB;

  @NonNull
  public final TextView yesNoMessageTv;

  @NonNull
  public final TextView yesNoNegativeActionTv;

  @NonNull
  public final Button yesNoPositiveActionB;

  @NonNull
  public final TextView yesNoTitleTv;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private DialogFragmentCheckedInRecentlyBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier dialogFragmentBottomYesNoMessagesBarrierB,
      @NonNull TextView yesNoMessageTv, @NonNull TextView yesNoNegativeActionTv,
      @NonNull Button yesNoPositiveActionB, @NonNull TextView yesNoTitleTv) {
    this.rootView = rootView;
    this.dialogFragmentBottomYesNoMessagesBarrierB = dialogFragmentBottomYesNoMessagesBarrierB;
    this.yesNoMessageTv = yesNoMessageTv;
    this.yesNoNegativeActionTv = yesNoNegativeActionTv;
    this.yesNoPositiveActionB = yesNoPositiveActionB;
    this.yesNoTitleTv = yesNoTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCheckedInRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCheckedInRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done by the check below.
    // That check needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_checked_in_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCheckedInRecentlyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The Barrier is checked first, so a layout without it fails here before any text view or
      // button is looked up.
      id = R.id.dialog_fragment_bottom_yes_no_messages_barrier_b;
      Barrier dialogFragmentBottomYesNoMessagesBarrierB = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentBottomYesNoMessagesBarrierB == null) {
        break missingId;
      }

      id = R.id.yes_no_message_tv;
      TextView yesNoMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoMessageTv == null) {
        break missingId;
      }

      id = R.id.yes_no_negative_action_tv;
      TextView yesNoNegativeActionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoNegativeActionTv == null) {
        break missingId;
      }

      id = R.id.yes_no_positive_action_b;
      // The cast throws ClassCastException if the view with this id is not a Button.
      Button yesNoPositiveActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yesNoPositiveActionB == null) {
        break missingId;
      }

      id = R.id.yes_no_title_tv;
      TextView yesNoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new DialogFragmentCheckedInRecentlyBinding((FrameLayout) rootView,
          dialogFragmentBottomYesNoMessagesBarrierB, yesNoMessageTv, yesNoNegativeActionTv,
          yesNoPositiveActionB, yesNoTitleTv);
    }
    // Only the first missing id reaches here: with both yes_no_message_tv and yes_no_title_tv
    // absent, the message names yes_no_message_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
