/*
 * Holds the vertical button row of the alert dialog: a LinearLayout root with a secondary negative
 * button and a primary positive button. It is reached either by inflating
 * upside_alert_dialog_new_buttons_vertical or by bind on an existing container; the alert dialog
 * binding uses the latter. If either button is missing, bind throws NullPointerException naming
 * its id.
 */
package com.rallara.design.databinding;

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

public final class UpsideAlertDialogNewButtonsVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton negativeButton;

  @NonNull
  public final PrimaryButton positiveButton;

  private UpsideAlertDialogNewButtonsVerticalBinding(@NonNull LinearLayout rootView, @NonNull SecondaryButton negativeButton, @NonNull PrimaryButton positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideAlertDialogNewButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the row unattached and its root layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideAlertDialogNewButtonsVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row's root; attaching is done by addView
    // only when asked for.
    View root = inflater.inflate(R.layout.upside_alert_dialog_new_buttons_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideAlertDialogNewButtonsVerticalBinding bind(@NonNull View rootView) {
    int id;
    // negative_button and positive_button also exist in the horizontal row. Since the lookup
    // searches only under rootView, the row's own container must be passed to get this row's
    // buttons.
    missingId: {
      id = R.id.negative_button;
      SecondaryButton negativeButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      PrimaryButton positiveButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UpsideAlertDialogNewButtonsVerticalBinding((LinearLayout) rootView, negativeButton, positiveButton);
    }
    // The failing id is reported by resource name, such as <package>:id/negative_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
