/*
 * Binds the layout_widget_cta_rebranded layout to typed view references. Both inflate overloads
 * turn the layout resource into views and hand the root to bind. bind looks up five required
 * children by id and keeps them, together with the ConstraintLayout root, in final fields. A root
 * you already hold can go straight to bind. Either way, a layout that lacks any of the five ids
 * fails in bind with a NullPointerException that names the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetCtaRebrandedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a
   * ConstraintLayout, or bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final PrimaryButton actionButton;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final ImageView iconImageView;

  public final ImageView topImageView;

  private LayoutWidgetCtaRebrandedBinding(ConstraintLayout rootView,
      PrimaryButton actionButton, LinearLayout footerLayout,
      LinearLayout headerLayout, ImageView iconImageView,
      ImageView topImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImageView = iconImageView;
    this.topImageView = topImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetCtaRebrandedBinding inflate(LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetCtaRebrandedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_widget_cta_rebranded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetCtaRebrandedBinding bind(View rootView) {
    // Any required child that is missing ends the block; its id is reported below.
    int id;
    // Ids are checked in the order shown, so only the first absent one is reported: if
    // footerLayout and topImageView are both missing, id still holds R.id.footerLayout when the
    // block ends.
    missingId: {
      id = R.id.actionButton;
      PrimaryButton actionButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new LayoutWidgetCtaRebrandedBinding((ConstraintLayout) rootView, actionButton,
          footerLayout, headerLayout, iconImageView, topImageView);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
