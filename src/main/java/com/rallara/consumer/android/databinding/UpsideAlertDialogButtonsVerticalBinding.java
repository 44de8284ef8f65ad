/*
 * Holds the vertical button stack of the alert dialog, with the same apply and cancel fields as
 * the horizontal row but a separate layout. bind is what the dialog binding calls on its vertical
 * container, so lookups here are limited to that container's subtree.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideAlertDialogButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton apply;

  @NonNull
  public final SecondaryButton cancel;

  private UpsideAlertDialogButtonsVerticalBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton apply, @NonNull SecondaryButton cancel) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideAlertDialogButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideAlertDialogButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is the explicit addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.upside_alert_dialog_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideAlertDialogButtonsVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null breaks out with id left at that identifier, so apply is
      // reported when both buttons are missing.
      id = R.id.apply;
      PrimaryButton apply = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      SecondaryButton cancel = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new UpsideAlertDialogButtonsVerticalBinding((LinearLayout) rootView, apply, cancel);
    }
    // getResourceName converts the remembered id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
