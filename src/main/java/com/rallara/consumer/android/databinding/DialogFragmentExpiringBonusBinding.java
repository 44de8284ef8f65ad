/*
 * Holds typed references to the views of the dialog_fragment_expiring_bonus layout: a
 * ConstraintLayout root with title and body text, a header image, and primary and secondary
 * buttons. Callers either inflate the layout through inflate, which always ends in bind, or call
 * bind directly on a view tree that is already inflated. bind resolves each required child by id
 * and throws NullPointerException naming the first one it cannot find. A returned binding
 * therefore has every field non-null.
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

public final class DialogFragmentExpiringBonusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bodyTextView;

  public final SecondaryButton dismissButton;

  public final ImageView headerImageView;

  public final PrimaryButton learnMoreButton;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  public final ConstraintLayout locationPermissionsRationaleContent;

  public final TextView titleTextView;

  private DialogFragmentExpiringBonusBinding(ConstraintLayout rootView,
      TextView bodyTextView, SecondaryButton dismissButton,
      ImageView headerImageView, PrimaryButton learnMoreButton,
      ConstraintLayout locationPermissionsRationaleContent,
      TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.dismissButton = dismissButton;
    this.headerImageView = headerImageView;
    this.learnMoreButton = learnMoreButton;
    this.locationPermissionsRationaleContent = locationPermissionsRationaleContent;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentExpiringBonusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentExpiringBonusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, not parent. When
    // attachToParent is true the view is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_expiring_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentExpiringBonusBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // to the throw below. So id names the first missing view: without dismissButton, the message
    // ends in dismissButton's full resource name.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      SecondaryButton dismissButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      PrimaryButton learnMoreButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is done here and id is not
      // updated.
      ConstraintLayout locationPermissionsRationaleContent = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogFragmentExpiringBonusBinding((ConstraintLayout) rootView, bodyTextView,
          dismissButton, headerImageView, learnMoreButton, locationPermissionsRationaleContent,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
