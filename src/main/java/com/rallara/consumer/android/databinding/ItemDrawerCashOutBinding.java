/*
 * Wraps the cash-out drawer item layout, a ConstraintLayout with an arrow image, an icon, a circle
 * view and main and secondary text views, in an object with typed fields. inflate builds the
 * layout and passes the root to bind. bind resolves five ids in a fixed order and returns a
 * binding only when all exist. Otherwise it throws with the resource name of the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerCashOutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDrawerArrow;

  public final ImageView ivDrawerItem;

  /**
   * This is typed as a plain View, so bind accepts any view type carrying this id.
   */
  public final View tvDrawerCircle;

  public final TextView tvDrawerTextMain;

  public final TextView tvDrawerTextSecondary;

  /**
   * The constructor is private, so bind is the only path to an instance, and it fills every field.
   */
  private ItemDrawerCashOutBinding(ConstraintLayout rootView,
      ImageView ivDrawerArrow, ImageView ivDrawerItem,
      View tvDrawerCircle, TextView tvDrawerTextMain,
      TextView tvDrawerTextSecondary) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerCircle = tvDrawerCircle;
    this.tvDrawerTextMain = tvDrawerTextMain;
    this.tvDrawerTextSecondary = tvDrawerTextSecondary;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and keeps default layout params.
   */
  public static ItemDrawerCashOutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerCashOutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_drawer_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerCashOutBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_drawer_arrow;
      // The arrow is checked first, so if it is missing the error names it even when the later
      // views are also missing.
      ImageView ivDrawerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerArrow == null) {
        break missingId;
      }

      id = R.id.iv_drawer_item;
      ImageView ivDrawerItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerItem == null) {
        break missingId;
      }

      id = R.id.tv_drawer_circle;
      // Unlike the other lookups, this result is not cast, so only a missing view fails the bind.
      View tvDrawerCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerCircle == null) {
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
      return new ItemDrawerCashOutBinding((ConstraintLayout) rootView, ivDrawerArrow, ivDrawerItem,
          tvDrawerCircle, tvDrawerTextMain, tvDrawerTextSecondary);
    }
    // getResourceName converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
