/*
 * Binds the view_appeal layout, a FrameLayout root holding message texts, an image, close and
 * invite buttons and several containers, to final typed fields. The inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, then pass the root to bind. bind
 * resolves ten children by ID in a fixed order, wrapping the referral status child in its own
 * ViewReferralStatusInfoBinding. It either builds the binding or throws naming the first ID it
 * could not find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAppealBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView appealBottomMessageTv;

  public final Button appealCloseB;

  public final ImageView appealImageIv;

  public final Button appealInviteFriendsB;

  public final LinearLayout appealMiddleButtonsContainerLl;

  /**
   * Typed as RelativeLayout, so the element with this ID must be a RelativeLayout or the cast in
   * bind throws ClassCastException.
   */
  public final RelativeLayout appealMiddleContainerLl;

  public final TextView appealMiddleMessageTv;

  /**
   * Held as the nested binding of the included referral status layout rather than as a raw view,
   * so callers reach its children through that object.
   */
  public final ViewReferralStatusInfoBinding appealReferralStatusContainerLl;

  public final LinearLayout appealStandardContainerLl;

  public final TextView appealTopMessageTv;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null; no
   * stored field is null.
   */
  private ViewAppealBinding(FrameLayout rootView,
      TextView appealBottomMessageTv, Button appealCloseB,
      ImageView appealImageIv, Button appealInviteFriendsB,
      LinearLayout appealMiddleButtonsContainerLl,
      RelativeLayout appealMiddleContainerLl, TextView appealMiddleMessageTv,
      ViewReferralStatusInfoBinding appealReferralStatusContainerLl,
      LinearLayout appealStandardContainerLl, TextView appealTopMessageTv) {
    this.rootView = rootView;
    this.appealBottomMessageTv = appealBottomMessageTv;
    this.appealCloseB = appealCloseB;
    this.appealImageIv = appealImageIv;
    this.appealInviteFriendsB = appealInviteFriendsB;
    this.appealMiddleButtonsContainerLl = appealMiddleButtonsContainerLl;
    this.appealMiddleContainerLl = appealMiddleContainerLl;
    this.appealMiddleMessageTv = appealMiddleMessageTv;
    this.appealReferralStatusContainerLl = appealReferralStatusContainerLl;
    this.appealStandardContainerLl = appealStandardContainerLl;
    this.appealTopMessageTv = appealTopMessageTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  public static ViewAppealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAppealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_appeal, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout only in the final constructor call, so a root of another type
   * passes every lookup and only then fails with ClassCastException.
   */
  public static ViewAppealBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appeal_bottom_message_tv;
      TextView appealBottomMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appealBottomMessageTv == null) {
        break missingId;
      }

      id = R.id.appeal_close_b;
      Button appealCloseB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (appealCloseB == null) {
        break missingId;
      }

      id = R.id.appeal_image_iv;
      ImageView appealImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appealImageIv == null) {
        break missingId;
      }

      id = R.id.appeal_invite_friends_b;
      Button appealInviteFriendsB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (appealInviteFriendsB == null) {
        break missingId;
      }

      id = R.id.appeal_middle_buttons_container_ll;
      LinearLayout appealMiddleButtonsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appealMiddleButtonsContainerLl == null) {
        break missingId;
      }

      id = R.id.appeal_middle_container_ll;
      RelativeLayout appealMiddleContainerLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appealMiddleContainerLl == null) {
        break missingId;
      }

      id = R.id.appeal_middle_message_tv;
      TextView appealMiddleMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appealMiddleMessageTv == null) {
        break missingId;
      }

      id = R.id.appeal_referral_status_container_ll;
      // Fetched as a plain View because only its nested binding is stored, not the view itself.
      View appealReferralStatusContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (appealReferralStatusContainerLl == null) {
        break missingId;
      }
      // Runs before the standard container and top message lookups, so any exception from the
      // nested bind surfaces before those two IDs are checked.
      ViewReferralStatusInfoBinding binding_appealReferralStatusContainerLl = ViewReferralStatusInfoBinding.bind(appealReferralStatusContainerLl);

      id = R.id.appeal_standard_container_ll;
      LinearLayout appealStandardContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appealStandardContainerLl == null) {
        break missingId;
      }

      id = R.id.appeal_top_message_tv;
      TextView appealTopMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appealTopMessageTv == null) {
        break missingId;
      }

      return new ViewAppealBinding((FrameLayout) rootView, appealBottomMessageTv, appealCloseB,
          appealImageIv, appealInviteFriendsB, appealMiddleButtonsContainerLl,
          appealMiddleContainerLl, appealMiddleMessageTv, binding_appealReferralStatusContainerLl,
          appealStandardContainerLl, appealTopMessageTv);
    }
    // Only reached by a break, so id names the first absent child; with the close button missing,
    // for example, the message ends in a resource name of the form package:id/appeal_close_b.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
