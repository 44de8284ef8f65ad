/*
 * Connects the dialog_profile_settings layout, rooted in a LinearLayout, to three text views held
 * in final fields. Both inflate methods inflate the layout and hand the root to bind. bind can
 * also be called on a root inflated elsewhere. It looks up each child by id and calls the private
 * constructor only after every lookup succeeds, so a built instance never holds a null view.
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

public final class DialogProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvSignOut;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private DialogProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNotifications, @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotifications = tvNotifications;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without adding the view.
    // The attach is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if tvCancel and tvNotifications resolve but tvSignOut does not, id still holds
    // R.id.tvSignOut when the break happens, and that is the name reported.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      return new DialogProfileSettingsBinding((LinearLayout) rootView, tvCancel, tvNotifications,
          tvSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
