/*
 * Wraps the dialog_fragment_receipt_upload_yes_no layout, exposing its close icon, title, message
 * and two action views as typed fields. inflate creates the hierarchy detached, optionally adds it
 * to the parent, and hands it to bind. bind resolves the five children by ID and passes them, with
 * the root FrameLayout, to the private constructor. Any missing child aborts with a
 * NullPointerException naming that ID, so every public field is non-null once a binding exists.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptUploadYesNoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView dialogReceiptUploadYesNoCloseIv;

  public final TextView yesNoMessageTv;

  public final TextView yesNoNegativeActionTv;

  public final Button yesNoPositiveActionB;

  public final TextView yesNoTitleTv;

  private DialogFragmentReceiptUploadYesNoBinding(FrameLayout rootView,
      ImageView dialogReceiptUploadYesNoCloseIv, TextView yesNoMessageTv,
      TextView yesNoNegativeActionTv, Button yesNoPositiveActionB, TextView yesNoTitleTv) {
    this.rootView = rootView;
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

  public static DialogFragmentReceiptUploadYesNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptUploadYesNoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params
    // here. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_receipt_upload_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentReceiptUploadYesNoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out to the throw with id left at the missing view. For example, if
    // yes_no_negative_action_tv is absent, id equals R.id.yes_no_negative_action_tv when the
    // message is built.
    missingId: {
      id = R.id.dialog_receipt_upload_yes_no_close_iv;
      ImageView dialogReceiptUploadYesNoCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogReceiptUploadYesNoCloseIv == null) {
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
      // The cast follows the declared field type, so a view with this ID of an unrelated type
      // throws ClassCastException, not the missing-view error.
      Button yesNoPositiveActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yesNoPositiveActionB == null) {
        break missingId;
      }

      id = R.id.yes_no_title_tv;
      TextView yesNoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogFragmentReceiptUploadYesNoBinding((FrameLayout) rootView,
          dialogReceiptUploadYesNoCloseIv, yesNoMessageTv, yesNoNegativeActionTv,
          yesNoPositiveActionB, yesNoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
