/*
 * Binds the dialog_fragment_claimed_recently_warning layout, whose root is a ConstraintLayout, to
 * two Buttons, two ImageViews and two TextViews. inflate creates the view tree and hands it to
 * bind. bind treats the root itself as bottomSheet, then looks up the six children by id in order
 * and throws on the first one that is missing. A binding therefore holds every view or is never
 * made, and bottomSheet and getRoot() refer to the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentClaimedRecentlyWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button cancelClaimB;

  @NonNull
  public final Button claimB;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes the root view both as rootView and as bottomSheet.
   */
  private DialogFragmentClaimedRecentlyWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button cancelClaimB, @NonNull Button claimB,
      @NonNull ImageView closeBtn, @NonNull ImageView contentIv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelClaimB = cancelClaimB;
    this.claimB = claimB;
    this.closeBtn = closeBtn;
    this.contentIv = contentIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params for the root; attaching is done below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_claimed_recently_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root becomes bottomSheet with no lookup. Because this cast runs first, a root that is
      // not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.cancel_claim_b;
      Button cancelClaimB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelClaimB == null) {
        break missingId;
      }

      id = R.id.claim_b;
      Button claimB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (claimB == null) {
        break missingId;
      }

      // The close control is an ImageView, not a Button, so the cast fails if the layout uses a
      // class outside the ImageView hierarchy for this id.
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // This is the last lookup, so title_tv appears in the error only when all five earlier views
      // were found.
      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogFragmentClaimedRecentlyWarningBinding((ConstraintLayout) rootView,
          bottomSheet, cancelClaimB, claimB, closeBtn, contentIv, subtitleTv, titleTv);
    }
    // Converts the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
