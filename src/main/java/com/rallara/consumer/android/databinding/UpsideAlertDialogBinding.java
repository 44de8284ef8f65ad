/*
 * Wraps the alert dialog layout: a title, a message and two button containers, horizontal and
 * vertical, each held as its own nested binding. bind looks the four children up in field order
 * and hands each container to the nested binding's bind, so a dialog binding only exists once
 * every container also has its apply and cancel buttons. The first absent view, at either level,
 * stops the process with a NullPointerException naming it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UpsideAlertDialogButtonsHorizontalBinding actionButtonsHorizontal;

  @NonNull
  public final UpsideAlertDialogButtonsVerticalBinding actionButtonsVertical;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private UpsideAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull UpsideAlertDialogButtonsHorizontalBinding actionButtonsHorizontal, @NonNull UpsideAlertDialogButtonsVerticalBinding actionButtonsVertical, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButtonsHorizontal = actionButtonsHorizontal;
    this.actionButtonsVertical = actionButtonsVertical;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.upside_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_buttons_horizontal;
      // Only the container view is located here; its buttons are resolved inside its own subtree
      // by the nested bind on the next line.
      View actionButtonsHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsHorizontalView == null) {
        break missingId;
      }
      // The nested bind may throw on its own missing buttons before the later lookups here run, so
      // a missing apply button is reported even if tv_title is also absent.
      UpsideAlertDialogButtonsHorizontalBinding actionButtonsHorizontal = UpsideAlertDialogButtonsHorizontalBinding.bind(actionButtonsHorizontalView);

      id = R.id.action_buttons_vertical;
      View actionButtonsVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsVerticalView == null) {
        break missingId;
      }
      // The vertical container is bound the same way; because lookups are scoped to each
      // container, the same apply and cancel ids resolve to different buttons in the two nested
      // bindings.
      UpsideAlertDialogButtonsVerticalBinding actionButtonsVertical = UpsideAlertDialogButtonsVerticalBinding.bind(actionButtonsVerticalView);

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UpsideAlertDialogBinding((LinearLayout) rootView, actionButtonsHorizontal, actionButtonsVertical, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
