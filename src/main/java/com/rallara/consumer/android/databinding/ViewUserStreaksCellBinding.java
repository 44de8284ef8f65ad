/*
 * Binds a streaks cell layout to typed fields: the inflate methods build the tree from
 * R.layout.view_user_streaks_cell and pass its root to bind, which looks up eight required child
 * views by ID and keeps them alongside the root. The lookups run one after another in a labeled
 * block. The first null result leaves the block, and the ID being sought becomes the resource name
 * in a thrown NullPointerException. An instance is built only after every lookup succeeds, so no
 * field is null.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserStreaksCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final SecondaryButton actionButton;

  public final TextView daysLeft;

  public final TextView descriptionTv;

  public final ImageButton helpButton;

  public final ImageView illustrationIv;

  public final TextView purchasesTv;

  public final SeekBar seekBar;

  public final TextView titleTv;

  private ViewUserStreaksCellBinding(ConstraintLayout rootView,
      SecondaryButton actionButton, TextView daysLeft,
      TextView descriptionTv, ImageButton helpButton,
      ImageView illustrationIv, TextView purchasesTv, SeekBar seekBar,
      TextView titleTv) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.daysLeft = daysLeft;
    this.descriptionTv = descriptionTv;
    this.helpButton = helpButton;
    this.illustrationIv = illustrationIv;
    this.purchasesTv = purchasesTv;
    this.seekBar = seekBar;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and the caller must add getRoot to a
   * container.
   */
  public static ViewUserStreaksCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewUserStreaksCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_user_streaks_cell, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserStreaksCellBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; each step sets it first, so after a break it names
    // the missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      SecondaryButton actionButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageButton helpButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.illustrationIv;
      ImageView illustrationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustrationIv == null) {
        break missingId;
      }

      id = R.id.purchasesTv;
      TextView purchasesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchasesTv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewUserStreaksCellBinding((ConstraintLayout) rootView, actionButton, daysLeft,
          descriptionTv, helpButton, illustrationIv, purchasesTv, seekBar, titleTv);
    }
    // For example, with no seekBar in the layout, id still holds R.id.seekBar and the message ends
    // in its full name, in the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
