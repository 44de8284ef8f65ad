/*
 * Binds the dialog_fragment_location_permissions_rebranded_rationale layout. Its ConstraintLayout
 * root holds a title, a message, three bullet rows each made of an ImageView and a TextView, a
 * precise image, and primary allow and secondary not-now buttons from the design components.
 * inflate produces the view tree and passes it to bind, which resolves every child by id in a
 * fixed order. bind throws NullPointerException naming the first missing child. The content field
 * is not a child: it is the root view under a second name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentLocationPermissionsRebrandedRationaleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bulletOneImageView;

  public final TextView bulletOneTextView;

  public final ImageView bulletThreeImageView;

  public final TextView bulletThreeTextView;

  public final ImageView bulletTwoImageView;

  public final TextView bulletTwoTextView;

  public final PrimaryButton locationPermissionsRationaleAllowLocation;

  /**
   * Same object as rootView; bind sets it from the root instead of a lookup.
   */
  public final ConstraintLayout locationPermissionsRationaleContent;

  public final SecondaryButton locationPermissionsRationaleNotNow;

  public final TextView messageTextView;

  public final ImageView preciseImageView;

  public final TextView titleTextView;

  private DialogFragmentLocationPermissionsRebrandedRationaleBinding(
      ConstraintLayout rootView, ImageView bulletOneImageView,
      TextView bulletOneTextView, ImageView bulletThreeImageView,
      TextView bulletThreeTextView, ImageView bulletTwoImageView,
      TextView bulletTwoTextView,
      PrimaryButton locationPermissionsRationaleAllowLocation,
      ConstraintLayout locationPermissionsRationaleContent,
      SecondaryButton locationPermissionsRationaleNotNow,
      TextView messageTextView, ImageView preciseImageView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.bulletOneImageView = bulletOneImageView;
    this.bulletOneTextView = bulletOneTextView;
    this.bulletThreeImageView = bulletThreeImageView;
    this.bulletThreeTextView = bulletThreeTextView;
    this.bulletTwoImageView = bulletTwoImageView;
    this.bulletTwoTextView = bulletTwoTextView;
    this.locationPermissionsRationaleAllowLocation = locationPermissionsRationaleAllowLocation;
    this.locationPermissionsRationaleContent = locationPermissionsRationaleContent;
    this.locationPermissionsRationaleNotNow = locationPermissionsRationaleNotNow;
    this.messageTextView = messageTextView;
    this.preciseImageView = preciseImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentLocationPermissionsRebrandedRationaleBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentLocationPermissionsRebrandedRationaleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false so that root is the inflated layout's own top view, which bind needs to
    // cast. When attachToParent is true the view is added afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_location_permissions_rebranded_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentLocationPermissionsRebrandedRationaleBinding bind(
      View rootView) {
    int id;
    // Each lookup records its id first so the throw after this block can report it. For example,
    // if messageTextView is absent, the eight lookups before it, including both buttons, succeed,
    // and id holds messageTextView's id when the break runs.
    missingId: {
      id = R.id.bulletOneImageView;
      ImageView bulletOneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletOneImageView == null) {
        break missingId;
      }

      id = R.id.bulletOneTextView;
      TextView bulletOneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletOneTextView == null) {
        break missingId;
      }

      id = R.id.bulletThreeImageView;
      ImageView bulletThreeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletThreeImageView == null) {
        break missingId;
      }

      id = R.id.bulletThreeTextView;
      TextView bulletThreeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletThreeTextView == null) {
        break missingId;
      }

      id = R.id.bulletTwoImageView;
      ImageView bulletTwoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bulletTwoImageView == null) {
        break missingId;
      }

      id = R.id.bulletTwoTextView;
      TextView bulletTwoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bulletTwoTextView == null) {
        break missingId;
      }

      id = R.id.location_permissions_rationale_allow_location;
      // A view with this id that is not a PrimaryButton fails here with ClassCastException rather
      // than producing null.
      PrimaryButton locationPermissionsRationaleAllowLocation = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsRationaleAllowLocation == null) {
        break missingId;
      }

      // The root itself plays this role, so id is not updated and no null check is made. A missing
      // not-now button next still reports its own id.
      ConstraintLayout locationPermissionsRationaleContent = (ConstraintLayout) rootView;

      id = R.id.location_permissions_rationale_not_now;
      SecondaryButton locationPermissionsRationaleNotNow = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionsRationaleNotNow == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.preciseImageView;
      ImageView preciseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preciseImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed. rootView is cast to the same
      // ConstraintLayout twice, once here and once for the content field.
      return new DialogFragmentLocationPermissionsRebrandedRationaleBinding((ConstraintLayout) rootView,
          bulletOneImageView, bulletOneTextView, bulletThreeImageView, bulletThreeTextView,
          bulletTwoImageView, bulletTwoTextView, locationPermissionsRationaleAllowLocation,
          locationPermissionsRationaleContent, locationPermissionsRationaleNotNow, messageTextView,
          preciseImageView, titleTextView);
    }
    // getResourceName converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
