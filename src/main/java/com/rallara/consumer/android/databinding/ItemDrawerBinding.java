/*
 * Wraps the drawer item layout, a ConstraintLayout with an icon, its container, a circle view and
 * text views for a count, main text and secondary text, in an object with typed fields. inflate
 * builds the layout and passes the root to bind. bind resolves six ids in a fixed order and
 * returns a binding only when all are present. Otherwise it throws naming the first id not found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDrawerItem;

  public final RelativeLayout rlDrawerIconContainer;

  /**
   * This is typed as a plain View, so any view type with this id is accepted without a cast.
   */
  public final View tvDrawerCircle;

  public final TextView tvDrawerTextCount;

  public final TextView tvDrawerTextMain;

  public final TextView tvDrawerTextSecondary;

  /**
   * The constructor is private, so every instance comes from bind with all six views non-null.
   */
  private ItemDrawerBinding(ConstraintLayout rootView, ImageView ivDrawerItem,
      RelativeLayout rlDrawerIconContainer, View tvDrawerCircle,
      TextView tvDrawerTextCount, TextView tvDrawerTextMain,
      TextView tvDrawerTextSecondary) {
    this.rootView = rootView;
    this.ivDrawerItem = ivDrawerItem;
    this.rlDrawerIconContainer = rlDrawerIconContainer;
    this.tvDrawerCircle = tvDrawerCircle;
    this.tvDrawerTextCount = tvDrawerTextCount;
    this.tvDrawerTextMain = tvDrawerTextMain;
    this.tvDrawerTextSecondary = tvDrawerTextSecondary;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no container layout params.
   */
  public static ItemDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attach set to false. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_drawer_item;
      ImageView ivDrawerItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerItem == null) {
        break missingId;
      }

      id = R.id.rl_drawer_icon_container;
      // findChildViewById searches the root's children only, so the root's own id never matches
      // any of these lookups.
      RelativeLayout rlDrawerIconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerIconContainer == null) {
        break missingId;
      }

      id = R.id.tv_drawer_circle;
      // There is no cast here, so a circle view of any type passes. Only its absence stops the
      // bind.
      View tvDrawerCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerCircle == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_count;
      TextView tvDrawerTextCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextCount == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_main;
      TextView tvDrawerTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextMain == null) {
        break missingId;
      }

      id = R.id.tv_drawer_text_secondary;
      TextView tvDrawerTextSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextSecondary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDrawerBinding((ConstraintLayout) rootView, ivDrawerItem, rlDrawerIconContainer,
          tvDrawerCircle, tvDrawerTextCount, tvDrawerTextMain, tvDrawerTextSecondary);
    }
    // Only the first missing id in check order is named. For example, if both the count and
    // secondary text views are absent, the message names the count id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
