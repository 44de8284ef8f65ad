/*
 * Holds views from item_added_receipt_rebrand, whose root is a BaseCell. The root also serves as
 * the container field, and the layout's children include custom button types and a thumbnail
 * ImageView. inflate builds the tree and passes it to bind. bind casts the root, checks six child
 * ids in order and keeps the matches; the first id not found stops it with a NullPointerException
 * naming that id. The field names use Tv, Rl and Ll suffixes, but the stored types are those
 * declared here.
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
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.cells.BaseCell;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddedReceiptRebrandBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  /**
   * The same BaseCell as rootView, since bind fills both from the one cast.
   */
  @NonNull
  public final BaseCell itemAddedReceiptContainerLl;

  @NonNull
  public final TextView itemAddedReceiptDescriptionTv;

  /**
   * Declared as TertiaryButton despite its suffix; bind casts to that type, so a plain TextView
   * under this id throws ClassCastException.
   */
  @NonNull
  public final TertiaryButton itemAddedReceiptEditTv;

  /**
   * Declared as PrimaryButton; a view of another class under item_added_receipt_remove_tv fails
   * the cast in bind.
   */
  @NonNull
  public final PrimaryButton itemAddedReceiptRemoveTv;

  @NonNull
  public final TextView itemAddedReceiptTitleTv;

  @NonNull
  public final ConstraintLayout itemAddedReceiptTopContainerRl;

  /**
   * Looked up directly as an ImageView rather than wrapped in a nested binding, so callers reach
   * only this one view of the thumbnail.
   */
  @NonNull
  public final ImageView viewYelpPhotoPreviewThumbnailIv;

  private ItemAddedReceiptRebrandBinding(@NonNull BaseCell rootView,
      @NonNull BaseCell itemAddedReceiptContainerLl,
      @NonNull TextView itemAddedReceiptDescriptionTv,
      @NonNull TertiaryButton itemAddedReceiptEditTv,
      @NonNull PrimaryButton itemAddedReceiptRemoveTv,
      @NonNull TextView itemAddedReceiptTitleTv,
      @NonNull ConstraintLayout itemAddedReceiptTopContainerRl,
      @NonNull ImageView viewYelpPhotoPreviewThumbnailIv) {
    this.rootView = rootView;
    this.itemAddedReceiptContainerLl = itemAddedReceiptContainerLl;
    this.itemAddedReceiptDescriptionTv = itemAddedReceiptDescriptionTv;
    this.itemAddedReceiptEditTv = itemAddedReceiptEditTv;
    this.itemAddedReceiptRemoveTv = itemAddedReceiptRemoveTv;
    this.itemAddedReceiptTitleTv = itemAddedReceiptTitleTv;
    this.itemAddedReceiptTopContainerRl = itemAddedReceiptTopContainerRl;
    this.viewYelpPhotoPreviewThumbnailIv = viewYelpPhotoPreviewThumbnailIv;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddedReceiptRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddedReceiptRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here; inflate returns the BaseCell root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.item_added_receipt_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddedReceiptRebrandBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first and has no id, so a root that is not a BaseCell throws
      // ClassCastException before any lookup.
      BaseCell itemAddedReceiptContainerLl = (BaseCell) rootView;

      id = R.id.item_added_receipt_description_tv;
      TextView itemAddedReceiptDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptDescriptionTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_edit_tv;
      TertiaryButton itemAddedReceiptEditTv = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptEditTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_remove_tv;
      PrimaryButton itemAddedReceiptRemoveTv = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptRemoveTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_title_tv;
      TextView itemAddedReceiptTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptTitleTv == null) {
        break missingId;
      }

      id = R.id.item_added_receipt_top_container_rl;
      ConstraintLayout itemAddedReceiptTopContainerRl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemAddedReceiptTopContainerRl == null) {
        break missingId;
      }

      // Last in the order: a tree lacking both the title and this image reports only
      // item_added_receipt_title_tv.
      id = R.id.view_yelp_photo_preview_thumbnail_iv;
      ImageView viewYelpPhotoPreviewThumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailIv == null) {
        break missingId;
      }

      return new ItemAddedReceiptRebrandBinding((BaseCell) rootView, itemAddedReceiptContainerLl,
          itemAddedReceiptDescriptionTv, itemAddedReceiptEditTv, itemAddedReceiptRemoveTv,
          itemAddedReceiptTitleTv, itemAddedReceiptTopContainerRl, viewYelpPhotoPreviewThumbnailIv);
    }
    // id names the lookup that broke out of the block; it cannot still be unset here, because
    // every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
