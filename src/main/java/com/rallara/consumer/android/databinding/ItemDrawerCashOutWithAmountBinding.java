/*
 * Wraps the cash-out-with-amount drawer item layout, a ConstraintLayout with an arrow image, an
 * icon, a circle view and main and secondary text views, in an object with typed fields. It looks
 * up the same five ids as the plain cash-out binding but inflates a different layout. inflate
 * builds the view and passes the root to bind. bind returns a binding only when all five lookups
 * succeed, and otherwise throws naming the first missing id.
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

public final class ItemDrawerCashOutWithAmountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivDrawerArrow;

  public final ImageView ivDrawerItem;

  /**
   * This is typed as a plain View, so any view type with this id is accepted.
   */
  public final View tvDrawerCircle;

  public final TextView tvDrawerTextMain;

  public final TextView tvDrawerTextSecondary;

  /**
   * The constructor is private, so each instance is made by bind after every view has been found.
   */
  private ItemDrawerCashOutWithAmountBinding(ConstraintLayout rootView,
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
   * With no parent, nothing is attached and no container layout params apply.
   */
  public static ItemDrawerCashOutWithAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDrawerCashOutWithAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_drawer_cash_out_with_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDrawerCashOutWithAmountBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_drawer_arrow;
      // The check order is arrow, icon, circle, main text, secondary text. For example, if the
      // icon and main text views are both absent, the message names the icon id.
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
      // This result is not cast, so the bind fails here only when no child carries the id.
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
      return new ItemDrawerCashOutWithAmountBinding((ConstraintLayout) rootView, ivDrawerArrow,
          ivDrawerItem, tvDrawerCircle, tvDrawerTextMain, tvDrawerTextSecondary);
    }
    // The id reported is the last value assigned before the break, shown in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
