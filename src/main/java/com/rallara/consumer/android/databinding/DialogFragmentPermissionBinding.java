/*
 * Wraps the dialog_fragment_permission layout and keeps direct references to seven of its child
 * views. Both inflate overloads hand the inflated root to bind. bind resolves every child by ID
 * before the private constructor runs, so a binding never holds a null view field. A layout
 * lacking any of the IDs makes bind throw rather than return a partial object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.LegacyPrimaryButton;
import com.rallara.consumer.android.view.LegacySecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LegacyPrimaryButton bottomActionActionB;

  public final LegacySecondaryButton bottomActionCancelTv;

  public final AppCompatButton bottomActionDontShowAgain;

  public final TextView bottomActionMessageTv;

  public final TextView bottomActionTitleTv;

  public final ImageView dialogNotificationPermissionIv;

  public final Guideline guideline;

  /**
   * Private, so the only way in is bind, which has already checked that every argument is
   * non-null.
   */
  private DialogFragmentPermissionBinding(ConstraintLayout rootView,
      LegacyPrimaryButton bottomActionActionB,
      LegacySecondaryButton bottomActionCancelTv,
      AppCompatButton bottomActionDontShowAgain, TextView bottomActionMessageTv,
      TextView bottomActionTitleTv, ImageView dialogNotificationPermissionIv,
      Guideline guideline) {
    this.rootView = rootView;
    this.bottomActionActionB = bottomActionActionB;
    this.bottomActionCancelTv = bottomActionCancelTv;
    this.bottomActionDontShowAgain = bottomActionDontShowAgain;
    this.bottomActionMessageTv = bottomActionMessageTv;
    this.bottomActionTitleTv = bottomActionTitleTv;
    this.dialogNotificationPermissionIv = dialogNotificationPermissionIv;
    this.guideline = guideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params built from a parent and is left
   * unattached; callers add it themselves.
   */
  public static DialogFragmentPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Passing the parent still lets the inflater build matching layout params.
    final View root = inflater.inflate(R.layout.dialog_fragment_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the overload above always passes false, so it never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentPermissionBinding.bind(root);
  }

  public static DialogFragmentPermissionBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the error lines below, with id still holding the ID that
    // failed; if the cancel button is absent, id is R.id.bottom_action_cancel_tv when the block
    // exits.
    missingId: {
      id = R.id.bottom_action_action_b;
      LegacyPrimaryButton bottomActionActionB = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionActionB == null) {
        break missingId;
      }

      id = R.id.bottom_action_cancel_tv;
      LegacySecondaryButton bottomActionCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionCancelTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_dont_show_again;
      AppCompatButton bottomActionDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionDontShowAgain == null) {
        break missingId;
      }

      id = R.id.bottom_action_message_tv;
      TextView bottomActionMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionMessageTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_title_tv;
      TextView bottomActionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_notification_permission_iv;
      ImageView dialogNotificationPermissionIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotificationPermissionIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing view is reported before a
      // root of the wrong type would throw ClassCastException.
      return new DialogFragmentPermissionBinding((ConstraintLayout) rootView, bottomActionActionB,
          bottomActionCancelTv, bottomActionDontShowAgain, bottomActionMessageTv,
          bottomActionTitleTv, dialogNotificationPermissionIv, guideline);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
