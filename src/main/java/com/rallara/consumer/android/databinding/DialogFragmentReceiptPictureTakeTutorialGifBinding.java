/*
 * Binds the dialog_fragment_receipt_picture_take_tutorial_gif layout. Its FrameLayout root holds a
 * container, a tutorial image and message, a close icon, and a title, message and two actions
 * named for a yes/no choice. Both inflate overloads send the inflated root to bind. bind checks
 * eight IDs in a fixed order and constructs the binding through the private constructor only once
 * all are found. Callers reach the root only through getRoot, typed as FrameLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptPictureTakeTutorialGifBinding implements ViewBinding {
  /**
   * Private and typed to the layout's root; bind casts the view it receives to FrameLayout.
   */
  private final FrameLayout rootView;

  public final LinearLayout dialogReceiptPictureTakeTutorialGifContainerLl;

  public final ImageView dialogReceiptPictureTakeTutorialGifImageIv;

  public final TextView dialogReceiptPictureTakeTutorialMessageTv;

  public final ImageView dialogReceiptUploadYesNoCloseIv;

  public final TextView yesNoMessageTv;

  public final TextView yesNoNegativeActionTv;

  public final Button yesNoPositiveActionB;

  public final TextView yesNoTitleTv;

  /**
   * Only bind calls this, after confirming all eight arguments are non-null.
   */
  private DialogFragmentReceiptPictureTakeTutorialGifBinding(FrameLayout rootView,
      LinearLayout dialogReceiptPictureTakeTutorialGifContainerLl,
      ImageView dialogReceiptPictureTakeTutorialGifImageIv,
      TextView dialogReceiptPictureTakeTutorialMessageTv,
      ImageView dialogReceiptUploadYesNoCloseIv, TextView yesNoMessageTv,
      TextView yesNoNegativeActionTv, Button yesNoPositiveActionB,
      TextView yesNoTitleTv) {
    this.rootView = rootView;
    this.dialogReceiptPictureTakeTutorialGifContainerLl = dialogReceiptPictureTakeTutorialGifContainerLl;
    this.dialogReceiptPictureTakeTutorialGifImageIv = dialogReceiptPictureTakeTutorialGifImageIv;
    this.dialogReceiptPictureTakeTutorialMessageTv = dialogReceiptPictureTakeTutorialMessageTv;
    this.dialogReceiptUploadYesNoCloseIv = dialogReceiptUploadYesNoCloseIv;
    this.yesNoMessageTv = yesNoMessageTv;
    this.yesNoNegativeActionTv = yesNoNegativeActionTv;
    this.yesNoPositiveActionB = yesNoPositiveActionB;
    this.yesNoTitleTv = yesNoTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching; the root is
   * returned detached.
   */
  public static DialogFragmentReceiptPictureTakeTutorialGifBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptPictureTakeTutorialGifBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind requires; a given
    // parent is still used for layout params.
    final View root = inflater.inflate(R.layout.dialog_fragment_receipt_picture_take_tutorial_gif, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentReceiptPictureTakeTutorialGifBinding.bind(root);
  }

  public static DialogFragmentReceiptPictureTakeTutorialGifBinding bind(View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Any break leaves id as the ID of the view that was not found; if only yes_no_title_tv is
    // missing, the first seven checks pass and id is R.id.yes_no_title_tv at exit.
    missingId: {
      id = R.id.dialog_receipt_picture_take_tutorial_gif_container_ll;
      LinearLayout dialogReceiptPictureTakeTutorialGifContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptPictureTakeTutorialGifContainerLl == null) {
        break missingId;
      }

      id = R.id.dialog_receipt_picture_take_tutorial_gif_image_iv;
      ImageView dialogReceiptPictureTakeTutorialGifImageIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptPictureTakeTutorialGifImageIv == null) {
        break missingId;
      }

      id = R.id.dialog_receipt_picture_take_tutorial_message_tv;
      TextView dialogReceiptPictureTakeTutorialMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptPictureTakeTutorialMessageTv == null) {
        break missingId;
      }

      id = R.id.dialog_receipt_upload_yes_no_close_iv;
      ImageView dialogReceiptUploadYesNoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptUploadYesNoCloseIv == null) {
        break missingId;
      }

      id = R.id.yes_no_message_tv;
      TextView yesNoMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (yesNoMessageTv == null) {
        break missingId;
      }

      id = R.id.yes_no_negative_action_tv;
      TextView yesNoNegativeActionTv = ViewBindings.findChildViewById(rootView, id);
      if (yesNoNegativeActionTv == null) {
        break missingId;
      }

      id = R.id.yes_no_positive_action_b;
      Button yesNoPositiveActionB = ViewBindings.findChildViewById(rootView, id);
      if (yesNoPositiveActionB == null) {
        break missingId;
      }

      id = R.id.yes_no_title_tv;
      TextView yesNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups return views; the FrameLayout cast throws
      // ClassCastException if rootView is some other type, which can only surface after the
      // lookups succeed.
      return new DialogFragmentReceiptPictureTakeTutorialGifBinding((FrameLayout) rootView,
          dialogReceiptPictureTakeTutorialGifContainerLl,
          dialogReceiptPictureTakeTutorialGifImageIv, dialogReceiptPictureTakeTutorialMessageTv,
          dialogReceiptUploadYesNoCloseIv, yesNoMessageTv, yesNoNegativeActionTv,
          yesNoPositiveActionB, yesNoTitleTv);
    }
    // Reports just the first missing ID in check order; later missing views are not listed.
    // getResourceName throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
