/*
 * Binds the large photo preview thumbnail layout, a FrameLayout root holding one
 * ShapeableImageView. The inflate overloads inflate the layout and call bind, which looks up that
 * image child and throws a NullPointerException naming its resource if it is absent.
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

public final class ViewOfferPhotoPreviewBigThumbnailBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Resolved by the same ID as the small thumbnail binding's image view, but within this binding's
   * own layout.
   */
  public final ShapeableImageView viewYelpPhotoPreviewThumbnailIv;

  private ViewOfferPhotoPreviewBigThumbnailBinding(FrameLayout rootView,
      ShapeableImageView viewYelpPhotoPreviewThumbnailIv) {
    this.rootView = rootView;
    this.viewYelpPhotoPreviewThumbnailIv = viewYelpPhotoPreviewThumbnailIv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewOfferPhotoPreviewBigThumbnailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewOfferPhotoPreviewBigThumbnailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while the root itself is returned; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_offer_photo_preview_big_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewOfferPhotoPreviewBigThumbnailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_yelp_photo_preview_thumbnail_iv;
      ShapeableImageView viewYelpPhotoPreviewThumbnailIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailIv == null) {
        break missingId;
      }

      // Reached only after the image view was found. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ViewOfferPhotoPreviewBigThumbnailBinding((FrameLayout) rootView,
          viewYelpPhotoPreviewThumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
