/*
 * Holds views from item_added_receipt, whose LinearLayout root doubles as the container field.
 * Callers reach the text views, two RelativeLayout containers, a divider and a nested thumbnail
 * binding. bind checks eight ids in a fixed order, and the first missing one aborts with an
 * exception naming it. The thumbnail container is not stored as a raw view: its subtree is handed
 * to the nested binding's own bind, and that result is kept. Both inflate overloads only build the
 * tree and then defer to bind.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddedReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemAddedReceiptBottomContainerRl;

  @NonNull
  public final LinearLayout itemAddedReceiptContainerLl;

  @NonNull
  public final TextView itemAddedReceiptDescriptionTv;

  /**
   * Held as a plain View, with no cast in bind, so any view type with this id is accepted.
   */
  @NonNull
  public final View itemAddedReceiptDividerV;

  @NonNull
  public final TextView itemAddedReceiptEditTv;

  /**
   * A binding over the thumbnail container's subtree rather than the container view itself; its
   * own fields reach that subtree's children.
   */
  @NonNull
  public final ViewYelpPhotoPreviewThumbnailBinding itemAddedReceiptPhotoPreviewThumbnailContainer;

  @NonNull
  public final TextView itemAddedReceiptRemoveTv;

  @NonNull
  public final TextView itemAddedReceiptTitleTv;

  @NonNull
  public final RelativeLayout itemAddedReceiptTopContainerRl;

  @NonNull
  public final LinearLayout itemAddedReceiptTopTextContainerLl;

  /**
   * Private; bind is the only path that creates an instance, so every field has passed its lookup
   * before it is stored.
   */
  private ItemAddedReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemAddedReceiptBottomContainerRl,
      @NonNull LinearLayout itemAddedReceiptContainerLl,
      @NonNull TextView itemAddedReceiptDescriptionTv, @NonNull View itemAddedReceiptDividerV,
      @NonNull TextView itemAddedReceiptEditTv,
      @NonNull ViewYelpPhotoPreviewThumbnailBinding itemAddedReceiptPhotoPreviewThumbnailContainer,
      @NonNull TextView itemAddedReceiptRemoveTv, @NonNull TextView itemAddedReceiptTitleTv,
      @NonNull RelativeLayout itemAddedReceiptTopContainerRl,
      @NonNull LinearLayout itemAddedReceiptTopTextContainerLl) {
    this.rootView = rootView;
    this.itemAddedReceiptBottomContainerRl = itemAddedReceiptBottomContainerRl;
    this.itemAddedReceiptContainerLl = itemAddedReceiptContainerLl;
    this.itemAddedReceiptDescriptionTv = itemAddedReceiptDescriptionTv;
    this.itemAddedReceiptDividerV = itemAddedReceiptDividerV;
    this.itemAddedReceiptEditTv = itemAddedReceiptEditTv;
    this.itemAddedReceiptPhotoPreviewThumbnailContainer = itemAddedReceiptPhotoPreviewThumbnailContainer;
    this.itemAddedReceiptRemoveTv = itemAddedReceiptRemoveTv;
    this.itemAddedReceiptTitleTv = itemAddedReceiptTitleTv;
    this.itemAddedReceiptTopContainerRl = itemAddedReceiptTopContainerRl;
    this.itemAddedReceiptTopTextContainerLl = itemAddedReceiptTopTextContainerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new LinearLayout root because attachToRoot is false, and bind needs that
    // root, not parent.
    View root = inflater.inflate(R.layout.item_added_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedReceiptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // findChildViewById looks only beneath rootView, never at rootView itself, which is why the
    // container entry uses a cast instead of a lookup.
    missingId: {
      id = R.id.item_added_receipt_bottom_container_rl;
      RelativeLayout itemAddedReceiptBottomContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptBottomContainerRl == null) {
        break missingId;
      }

      // No lookup is needed: the container field and the root are the same LinearLayout. A
      // non-LinearLayout root fails here with ClassCastException, after the bottom container check
      // has passed.
      LinearLayout itemAddedReceiptContainerLl = (LinearLayout) rootView;

      id = R.id.item_added_receipt_description_tv;
      TextView itemAddedReceiptDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_divider_v;
      View itemAddedReceiptDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptDividerV == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_edit_tv;
      TextView itemAddedReceiptEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptEditTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_photo_preview_thumbnail_container;
      // The container is checked for null before it is bound, so an absent container reports
      // item_added_receipt_photo_preview_thumbnail_container itself.
      View itemAddedReceiptPhotoPreviewThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptPhotoPreviewThumbnailContainer == null) {
        break missingId;
      }
      // Runs before the remove, title and top-container lookups. Anything this nested bind throws
      // surfaces before those ids are checked.
      ViewYelpPhotoPreviewThumbnailBinding binding_itemAddedReceiptPhotoPreviewThumbnailContainer = ViewYelpPhotoPreviewThumbnailBinding.bind(itemAddedReceiptPhotoPreviewThumbnailContainer);

      id = R.id.item_added_receipt_remove_tv;
      TextView itemAddedReceiptRemoveTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptRemoveTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_title_tv;
      TextView itemAddedReceiptTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptTitleTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_top_container_rl;
      RelativeLayout itemAddedReceiptTopContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptTopContainerRl == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_top_text_container_ll;
      LinearLayout itemAddedReceiptTopTextContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptTopTextContainerLl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast repeats the cast
      // already applied to the container field.
      return new ItemAddedReceiptBinding((LinearLayout) rootView,
          itemAddedReceiptBottomContainerRl, itemAddedReceiptContainerLl,
          itemAddedReceiptDescriptionTv, itemAddedReceiptDividerV, itemAddedReceiptEditTv,
          binding_itemAddedReceiptPhotoPreviewThumbnailContainer, itemAddedReceiptRemoveTv,
          itemAddedReceiptTitleTv, itemAddedReceiptTopContainerRl,
          itemAddedReceiptTopTextContainerLl);
    }
    // If, say, the divider is absent, id still holds item_added_receipt_divider_v, and the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
