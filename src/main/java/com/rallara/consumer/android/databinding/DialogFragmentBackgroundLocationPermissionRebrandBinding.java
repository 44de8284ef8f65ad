/*
 * Binds the rebranded background location permission dialog layout to typed fields: header image,
 * title, body text, and allow and dismiss buttons. The ConstraintLayout root also serves as the
 * rationale content container. inflate builds the tree and passes its root to bind. bind finds
 * five children by id in a fixed order and throws naming the first missing one, so a returned
 * binding always has every view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBackgroundLocationPermissionRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton allowButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final SecondaryButton dismissButton;

  @NonNull
  public final ImageView headerImageView;

  /**
   * This field holds the root itself, not a child; it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout locationPermissionsRationaleContent;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: instances exist only after bind has found every child view.
   */
  private DialogFragmentBackgroundLocationPermissionRebrandBinding(
      @NonNull ConstraintLayout rootView, @NonNull PrimaryButton allowButton,
      @NonNull TextView bodyTextView, @NonNull SecondaryButton dismissButton,
      @NonNull ImageView headerImageView,
      @NonNull ConstraintLayout locationPermissionsRationaleContent,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.bodyTextView = bodyTextView;
    this.dismissButton = dismissButton;
    this.headerImageView = headerImageView;
    this.locationPermissionsRationaleContent = locationPermissionsRationaleContent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBackgroundLocationPermissionRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBackgroundLocationPermissionRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attaching is the manual addView below, so
    // bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_background_location_permission_rebrand,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBackgroundLocationPermissionRebrandBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in the order allow, body, dismiss, header, title; a break at any of them leaves
    // id set to that view's id.
    missingId: {
      id = R.id.allowButton;
      PrimaryButton allowButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      // A view with this id that is not a SecondaryButton throws ClassCastException instead of the
      // missing-view error.
      SecondaryButton dismissButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      // The container comes from the root with no lookup, between the header and title lookups. A
      // root of the wrong type therefore fails here with ClassCastException, and only once the
      // first four children have been found.
      ConstraintLayout locationPermissionsRationaleContent = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentBackgroundLocationPermissionRebrandBinding((ConstraintLayout) rootView,
          allowButton, bodyTextView, dismissButton, headerImageView,
          locationPermissionsRationaleContent, titleTextView);
    }
    // For example, if the first four lookups succeed and the title is absent, id is
    // R.id.titleTextView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
