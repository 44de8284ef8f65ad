/*
 * Gives typed access to the views of the item_drawer_offer_claim layout: a ConstraintLayout root
 * with two image views, one plain view and two text views. inflate builds the layout and passes
 * its root to bind; bind can also be called on an already inflated root. bind looks up the five
 * children once, and it either returns a binding whose fields are all non-null or throws naming
 * the first id it could not find.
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

public final class ItemDrawerOfferClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  @NonNull
  public final ImageView ivDrawerItem;

  /**
   * Typed as View, so no cast can fail for this child; any view class under the id is accepted.
   */
  @NonNull
  public final View tvDrawerCircle;

  @NonNull
  public final TextView tvDrawerTextCount;

  @NonNull
  public final TextView tvDrawerTextMain;

  private ItemDrawerOfferClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrawerArrow, @NonNull ImageView ivDrawerItem,
      @NonNull View tvDrawerCircle, @NonNull TextView tvDrawerTextCount,
      @NonNull TextView tvDrawerTextMain) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerCircle = tvDrawerCircle;
    this.tvDrawerTextCount = tvDrawerTextCount;
    this.tvDrawerTextMain = tvDrawerTextMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerOfferClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerOfferClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attachToParent flag decides separately whether
    // to add the root.
    View root = inflater.inflate(R.layout.item_drawer_offer_claim, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerOfferClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving the block by break skips the return, so control falls through to the error path with
    // id set to the failed lookup.
    missingId: {
      id = R.id.iv_drawer_arrow;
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDrawerOfferClaimBinding((ConstraintLayout) rootView, ivDrawerArrow, ivDrawerItem,
          tvDrawerCircle, tvDrawerTextCount, tvDrawerTextMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so a caller that wants to recover from a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
