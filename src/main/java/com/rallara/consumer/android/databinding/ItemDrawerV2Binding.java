/*
 * Gives typed access to the item_drawer_v2 layout: a ConstraintLayout root with two image views,
 * one plain view and one text view. inflate builds the layout and calls bind, which can also be
 * used on a root already inflated from the same layout. bind checks the four children in order and
 * either returns a binding whose fields are all non-null or throws naming the first id it could
 * not resolve. Unlike the hub and offer-claim drawer bindings, it has no count or secondary text
 * field.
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

public final class ItemDrawerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrawerArrow;

  @NonNull
  public final ImageView ivDrawerItem;

  /**
   * Kept as View, so no cast is done and any view class under tv_drawer_circle is accepted.
   */
  @NonNull
  public final View tvDrawerCircle;

  @NonNull
  public final TextView tvDrawerTextMain;

  private ItemDrawerV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrawerArrow,
      @NonNull ImageView ivDrawerItem, @NonNull View tvDrawerCircle,
      @NonNull TextView tvDrawerTextMain) {
    this.rootView = rootView;
    this.ivDrawerArrow = ivDrawerArrow;
    this.ivDrawerItem = ivDrawerItem;
    this.tvDrawerCircle = tvDrawerCircle;
    this.tvDrawerTextMain = tvDrawerTextMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply layout params; attaching is left to the flag
    // below.
    View root = inflater.inflate(R.layout.item_drawer_v2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Break leaves the block without returning, carrying the id of the failed lookup to the error
    // path.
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

      id = R.id.tv_drawer_text_main;
      TextView tvDrawerTextMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTextMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDrawerV2Binding((ConstraintLayout) rootView, ivDrawerArrow, ivDrawerItem,
          tvDrawerCircle, tvDrawerTextMain);
    }
    // getResourceName renders the id as package:type/entry, so a missing iv_drawer_item shows as
    // id/iv_drawer_item after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
