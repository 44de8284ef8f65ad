/*
 * Exposes the image, title, description and three design-system buttons of the
 * dialog_notification_permission layout as typed fields over a ConstraintLayout root. inflate
 * produces the hierarchy detached, attaches it only on request, and passes it to bind. bind
 * resolves six children by ID in a fixed order and builds the binding through the private
 * constructor. The first absent child instead raises a NullPointerException naming its resource
 * ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.buttons.TertiaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The three buttons use distinct classes, PrimaryButton, SecondaryButton and TertiaryButton, and
   * bind casts each lookup to exactly that class.
   */
  public final PrimaryButton btnAllow;

  public final SecondaryButton btnDeny;

  public final TertiaryButton btnDontAskAgain;

  public final ImageView image;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private DialogNotificationPermissionBinding(ConstraintLayout rootView, PrimaryButton btnAllow,
      SecondaryButton btnDeny, TertiaryButton btnDontAskAgain, ImageView image,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.btnDontAskAgain = btnDontAskAgain;
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false. Attachment is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNotificationPermissionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // The order is btnAllow, btnDeny, btnDontAskAgain, image, tvDescription, tvTitle. Lookups stop
    // at the first null, so later missing views go unreported.
    missingId: {
      id = R.id.btnAllow;
      PrimaryButton btnAllow = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      SecondaryButton btnDeny = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btnDontAskAgain;
      TertiaryButton btnDontAskAgain = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDontAskAgain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed.
      return new DialogNotificationPermissionBinding((ConstraintLayout) rootView, btnAllow, btnDeny,
          btnDontAskAgain, image, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
