/*
 * Gives typed access to the dialog_fragment_yes_no_close layout, which adds a close icon, a logo
 * and a ConstraintLayout Barrier to the yes/no views. inflate builds the hierarchy, adds it to the
 * parent only when asked, and calls bind. bind resolves seven children by ID in order and feeds
 * them, with the root FrameLayout, to the private constructor. The first child not found becomes a
 * NullPointerException naming its resource, so a returned binding has every field set.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentYesNoCloseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView closeIv;

  public final ImageView logoIv;

  /**
   * A Barrier is a non-drawing helper view from ConstraintLayout. bind looks it up like any
   * visible child, so it is just as required.
   */
  public final Barrier titleTopBarrier;

  public final TextView yesNoMessageTv;

  public final TextView yesNoNegativeActionTv;

  public final Button yesNoPositiveActionB;

  public final TextView yesNoTitleTv;

  private DialogFragmentYesNoCloseBinding(FrameLayout rootView, ImageView closeIv, ImageView logoIv,
      Barrier titleTopBarrier, TextView yesNoMessageTv, TextView yesNoNegativeActionTv,
      Button yesNoPositiveActionB, TextView yesNoTitleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.logoIv = logoIv;
    this.titleTopBarrier = titleTopBarrier;
    this.yesNoMessageTv = yesNoMessageTv;
    this.yesNoNegativeActionTv = yesNoNegativeActionTv;
    this.yesNoPositiveActionB = yesNoPositiveActionB;
    this.yesNoTitleTv = yesNoTitleTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentYesNoCloseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentYesNoCloseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and then attached manually. The parent still guides layout
    // params, and the addView call below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_yes_no_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentYesNoCloseBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Seven lookups run in order from close_iv to yes_no_title_tv. For example, if logo_iv is
    // missing, closeIv has already been found but the break leaves id at R.id.logo_iv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTopBarrier;
      Barrier titleTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleTopBarrier == null) {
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
      Button yesNoPositiveActionB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (yesNoPositiveActionB == null) {
        break missingId;
      }

      id = R.id.yes_no_title_tv;
      TextView yesNoTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesNoTitleTv == null) {
        break missingId;
      }

      return new DialogFragmentYesNoCloseBinding((FrameLayout) rootView, closeIv, logoIv,
          titleTopBarrier, yesNoMessageTv, yesNoNegativeActionTv, yesNoPositiveActionB,
          yesNoTitleTv);
    }
    // Only a break reaches this line, so id always names a view that findChildViewById did not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
