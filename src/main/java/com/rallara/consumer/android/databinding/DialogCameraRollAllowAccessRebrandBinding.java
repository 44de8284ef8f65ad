/*
 * Binds the rebranded camera roll access dialog layout to typed fields: a title, a message, a
 * positive and a negative button, and the bottom sheet container. The ConstraintLayout root
 * doubles as that bottom sheet. inflate builds the tree from the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and throws naming the first missing one.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCameraRollAllowAccessRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself rather than a child, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final SecondaryButton btnNegative;

  @NonNull
  public final PrimaryButton btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all four child lookups have returned views.
   */
  private DialogCameraRollAllowAccessRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull SecondaryButton btnNegative,
      @NonNull PrimaryButton btnPositive, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraRollAllowAccessRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraRollAllowAccessRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that inflate returns the root that bind
    // expects, while the parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_camera_roll_allow_access_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraRollAllowAccessRebrandBinding bind(@NonNull View rootView) {
    int id;
    // The failing id is reported from whichever lookup sets id and then breaks.
    missingId: {
      // The bottom sheet is taken from the root before any lookup, so it can never trigger the
      // missing-view error, and id is not yet set here. A root of a different type throws
      // ClassCastException at this line instead.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in the order negative, positive, message, title, and the first null ends the
      // search.
      id = R.id.btnNegative;
      SecondaryButton btnNegative = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      PrimaryButton btnPositive = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts succeed or fail together
      // because they cast the same object.
      return new DialogCameraRollAllowAccessRebrandBinding((ConstraintLayout) rootView, bottomSheet,
          btnNegative, btnPositive, tvMessage, tvTitle);
    }
    // For example, if both buttons are found but tvMessage is absent, id is R.id.tvMessage and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
