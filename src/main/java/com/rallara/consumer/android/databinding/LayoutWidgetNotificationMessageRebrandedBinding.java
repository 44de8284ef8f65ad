/*
 * Binds the layout_widget_notification_message_rebranded layout to an icon image view and a
 * message text view under a ConstraintLayout root. Both inflate overloads inflate the layout
 * resource and hand the root to bind. bind can also be called directly on an existing root. It
 * resolves both children by id and stores them in final fields, or throws a NullPointerException
 * naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetNotificationMessageRebrandedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  public final TextView messageTextView;

  private LayoutWidgetNotificationMessageRebrandedBinding(ConstraintLayout rootView,
      ImageView iconImageView, TextView messageTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetNotificationMessageRebrandedBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetNotificationMessageRebrandedBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_notification_message_rebranded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetNotificationMessageRebrandedBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // iconImageView is looked up first, so a layout missing both children reports iconImageView,
    // not messageTextView.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      // A view with this id that is not a TextView throws ClassCastException here instead of
      // taking the missing-id path.
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutWidgetNotificationMessageRebrandedBinding((ConstraintLayout) rootView,
          iconImageView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
