/*
 * Binds the view_history_offer_detail_receipt_collapsable layout, whose root is a MotionLayout
 * holding a LinearLayout, a Guideline, two ImageViews and two TextViews. Inflation goes through
 * bind, which resolves six children by id in a fixed order. bind takes the container field from
 * the root itself, so container and getRoot() refer to one MotionLayout. The first lookup that
 * returns null ends the block, and the exception names that id; a root that is not a MotionLayout
 * fails with ClassCastException instead.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHistoryOfferDetailReceiptCollapsableBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Distinct from container: a LinearLayout found by the collapsableContainer id under the root.
   */
  @NonNull
  public final LinearLayout collapsableContainer;

  /**
   * Not a separate child: bind sets it to the root view cast to MotionLayout.
   */
  @NonNull
  public final MotionLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView trailing;

  private ViewHistoryOfferDetailReceiptCollapsableBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout collapsableContainer, @NonNull MotionLayout container,
      @NonNull Guideline guideline, @NonNull ImageView imageIv, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv, @NonNull ImageView trailing) {
    this.rootView = rootView;
    this.collapsableContainer = collapsableContainer;
    this.container = container;
    this.guideline = guideline;
    this.imageIv = imageIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.trailing = trailing;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCollapsableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCollapsableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds the root to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.view_history_offer_detail_receipt_collapsable, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryOfferDetailReceiptCollapsableBinding bind(@NonNull View rootView) {
    int id;
    // On each null result, control jumps past the block with id still set to that lookup, for
    // example R.id.trailing when the first five children were found.
    missingId: {
      id = R.id.collapsableContainer;
      LinearLayout collapsableContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsableContainer == null) {
        break missingId;
      }

      // The root cast comes after the collapsableContainer lookup, so a layout lacking that child
      // reports the NullPointerException for it even if the root type is also wrong.
      MotionLayout container = (MotionLayout) rootView;
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageView trailing = ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      return new ViewHistoryOfferDetailReceiptCollapsableBinding((MotionLayout) rootView,
          collapsableContainer, container, guideline, imageIv, subtitleTv, titleTv, trailing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
