/*
 * Holds typed references to the parts of an inflated view_item_gift_card layout: the
 * ConstraintLayout root, an image, a lock cover image and a title. Views come from inflate, which
 * creates the root, or from bind, which takes a root the caller already has. bind checks the three
 * children in order and throws on the first one missing, so a returned holder has every field set.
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

public final class ViewItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills it from the root by a cast rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout viewItemGiftCardContainerCl;

  @NonNull
  public final ImageView viewItemGiftCardImageIv;

  @NonNull
  public final ImageView viewItemGiftCardLockCoverIv;

  @NonNull
  public final TextView viewItemGiftCardTitleTv;

  private ViewItemGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewItemGiftCardContainerCl,
      @NonNull ImageView viewItemGiftCardImageIv, @NonNull ImageView viewItemGiftCardLockCoverIv,
      @NonNull TextView viewItemGiftCardTitleTv) {
    this.rootView = rootView;
    this.viewItemGiftCardContainerCl = viewItemGiftCardContainerCl;
    this.viewItemGiftCardImageIv = viewItemGiftCardImageIv;
    this.viewItemGiftCardLockCoverIv = viewItemGiftCardLockCoverIv;
    this.viewItemGiftCardTitleTv = viewItemGiftCardTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root; parent, when given, only shapes the
    // root's layout params. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no ID is checked for it. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout viewItemGiftCardContainerCl = (ConstraintLayout) rootView;

      id = R.id.view_item_gift_card_image_iv;
      ImageView viewItemGiftCardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGiftCardImageIv == null) {
        break missingId;
      }

      id = R.id.view_item_gift_card_lock_cover_iv;
      ImageView viewItemGiftCardLockCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGiftCardLockCoverIv == null) {
        break missingId;
      }

      id = R.id.view_item_gift_card_title_tv;
      TextView viewItemGiftCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewItemGiftCardTitleTv == null) {
        break missingId;
      }

      return new ViewItemGiftCardBinding((ConstraintLayout) rootView,
          viewItemGiftCardContainerCl, viewItemGiftCardImageIv, viewItemGiftCardLockCoverIv,
          viewItemGiftCardTitleTv);
    }
    // Because each step sets id before searching, id holds the lookup that failed. For example, it
    // is R.id.view_item_gift_card_lock_cover_iv when the image exists but the lock cover does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
