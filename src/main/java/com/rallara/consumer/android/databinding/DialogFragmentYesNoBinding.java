/*
 * Maps the dialog_fragment_yes_no layout onto four typed fields: title, message, a negative action
 * held as a TextView and a positive action Button. inflate creates the views, attaches them to the
 * parent only on request, and delegates to bind. bind resolves each child by ID before calling the
 * private constructor with the root FrameLayout. If any child is absent, bind throws a
 * NullPointerException naming it instead of returning a partly filled binding.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentYesNoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView yesNoMessageTv;

  public final TextView yesNoNegativeActionTv;

  public final Button yesNoPositiveActionB;

  public final TextView yesNoTitleTv;

  private DialogFragmentYesNoBinding(FrameLayout rootView, TextView yesNoMessageTv,
      TextView yesNoNegativeActionTv, Button yesNoPositiveActionB, TextView yesNoTitleTv) {
    this.rootView = rootView;
    this.yesNoMessageTv = yesNoMessageTv;
    this.yesNoNegativeActionTv = yesNoNegativeActionTv;
    this.yesNoPositiveActionB = yesNoPositiveActionB;
    this.yesNoTitleTv = yesNoTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentYesNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true it must be non-null
   * because addView is called on it.
   */
  public static DialogFragmentYesNoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentYesNoBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // id is assigned before every lookup, so that on a break it names the view that came back
    // null.
    missingId: {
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
      // The positive action is cast to Button while the negative one is a TextView. A layout
      // declaring a different type under this ID would throw ClassCastException here.
      Button yesNoPositiveActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yesNoPositiveActionB == null) {
        break missingId;
      }

      id = R.id.yes_no_title_tv;
      TextView yesNoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitleTv == null) {
        break missingId;
      }

      return new DialogFragmentYesNoBinding((FrameLayout) rootView, yesNoMessageTv,
          yesNoNegativeActionTv, yesNoPositiveActionB, yesNoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
