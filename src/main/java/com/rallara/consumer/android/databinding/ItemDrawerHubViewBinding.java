/*
 * Gives typed access to the views of the item_drawer_hub_view layout: a ConstraintLayout root with
 * two image views, one plain view and three text views. Callers either use inflate, which builds
 * the layout and hands its root to bind, or call bind on a view already inflated from that layout.
 * bind resolves each child by id once, so later code reads the public fields instead of searching
 * the tree. If any child is absent it throws before an instance exists, so every field of a built
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDrawerHubViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  @NonNull
  public final ImageView ivDrawerItem;

  /**
   * Declared as a plain View, so bind takes whatever view sits under this id without a cast.
   */
  @NonNull
  public final View tvDrawerCircle;

  @NonNull
  public final TextView tvDrawerTextCount;

  @NonNull
  public final TextView tvDrawerTextMain;

  @NonNull
  public final TextView tvDrawerTextSecondary;

  private ItemDrawerHubViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawerArrow, @NonNull ImageView ivDrawerItem,
      @NonNull View tvDrawerCircle, @NonNull TextView tvDrawerTextCount,
      @NonNull TextView tvDrawerTextMain, @NonNull TextView tvDrawerTextSecondary) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerCircle = tvDrawerCircle;
    this.tvDrawerTextCount = tvDrawerTextCount;
    this.tvDrawerTextMain = tvDrawerTextMain;
    this.tvDrawerTextSecondary = tvDrawerTextSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.item_drawer_hub_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerHubViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.iv_drawer_arrow;
      // A cast of null succeeds, so a missing child reaches the null check; a child of another
      // class throws ClassCastException here.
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

      // Throws ClassCastException if bind is given a root whose class is not ConstraintLayout.
      return new ItemDrawerHubViewBinding((ConstraintLayout) rootView, ivDrawerArrow, ivDrawerItem,
          tvDrawerCircle, tvDrawerTextCount, tvDrawerTextMain, tvDrawerTextSecondary);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_drawer_item appears as
    // its package followed by id/iv_drawer_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
