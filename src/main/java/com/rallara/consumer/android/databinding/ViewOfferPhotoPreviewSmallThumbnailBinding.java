/*
 * Binds the small photo preview thumbnail layout, which has a FrameLayout root and one
 * ShapeableImageView child. Both inflate overloads end in bind, which fails with a
 * NullPointerException carrying the resource name when that child cannot be found.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOfferPhotoPreviewSmallThumbnailBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up by the same ID as the big thumbnail's image view, within this layout's root.
   */
  public final ShapeableImageView viewYelpPhotoPreviewThumbnailIv;

  private ViewOfferPhotoPreviewSmallThumbnailBinding(FrameLayout rootView,
      ShapeableImageView viewYelpPhotoPreviewThumbnailIv) {
    this.rootView = rootView;
    this.viewYelpPhotoPreviewThumbnailIv = viewYelpPhotoPreviewThumbnailIv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewOfferPhotoPreviewSmallThumbnailBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferPhotoPreviewSmallThumbnailBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than parent, with parent-based layout
    // params. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_offer_photo_preview_small_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferPhotoPreviewSmallThumbnailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_yelp_photo_preview_thumbnail_iv;
      ShapeableImageView viewYelpPhotoPreviewThumbnailIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailIv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view exception.
      return new ViewOfferPhotoPreviewSmallThumbnailBinding((FrameLayout) rootView,
          viewYelpPhotoPreviewThumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
