/*
 * Gives typed access to the dialog_fragment_ok_skip_cancel layout: a FrameLayout root holding
 * title and message TextViews, a neutral action shown as a TextView, and a positive action Button.
 * inflate produces the view tree and delegates to bind. bind looks up the four children by id and
 * builds a binding only when all are present. Otherwise it throws NullPointerException with the
 * missing view's resource name.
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

public final class DialogFragmentOkSkipCancelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView okSkipCancelMessageTv;

  /**
   * Declared as TextView while the positive action is a Button. The casts in bind must match these
   * types or fail with ClassCastException.
   */
  public final TextView okSkipCancelNeutralActionTv;

  public final Button okSkipCancelPositiveActionB;

  public final TextView okSkipCancelTitleTv;

  private DialogFragmentOkSkipCancelBinding(FrameLayout rootView,
      TextView okSkipCancelMessageTv, TextView okSkipCancelNeutralActionTv,
      Button okSkipCancelPositiveActionB, TextView okSkipCancelTitleTv) {
    this.rootView = rootView;
    this.okSkipCancelMessageTv = okSkipCancelMessageTv;
    this.okSkipCancelNeutralActionTv = okSkipCancelNeutralActionTv;
    this.okSkipCancelPositiveActionB = okSkipCancelPositiveActionB;
    this.okSkipCancelTitleTv = okSkipCancelTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentOkSkipCancelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentOkSkipCancelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so root is the layout's own FrameLayout. A true attachToParent then
    // adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_ok_skip_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentOkSkipCancelBinding bind(View rootView) {
    int id;
    // On a missing view the break skips the return, and id still holds the failing lookup's id.
    // With ok_skip_cancel_positive_action_b absent, the message and neutral lookups pass and the
    // error names that button's id.
    missingId: {
      id = R.id.ok_skip_cancel_message_tv;
      TextView okSkipCancelMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelMessageTv == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_neutral_action_tv;
      TextView okSkipCancelNeutralActionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelNeutralActionTv == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_positive_action_b;
      Button okSkipCancelPositiveActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelPositiveActionB == null) {
        break missingId;
      }

      id = R.id.ok_skip_cancel_title_tv;
      TextView okSkipCancelTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okSkipCancelTitleTv == null) {
        break missingId;
      }

      return new DialogFragmentOkSkipCancelBinding((FrameLayout) rootView, okSkipCancelMessageTv,
          okSkipCancelNeutralActionTv, okSkipCancelPositiveActionB, okSkipCancelTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
