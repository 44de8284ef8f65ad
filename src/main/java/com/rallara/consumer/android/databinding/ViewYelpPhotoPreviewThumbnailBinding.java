/*
 * Holds typed references to a thumbnail layout: a FrameLayout root with one ImageView inside it.
 * Both inflate overloads end in bind, which finds the image under the root and builds the object,
 * or throws a NullPointerException naming the image's ID when the image is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewYelpPhotoPreviewThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child that is bound; it is found by ID among the root's descendants, so it is never
   * the root itself.
   */
  @NonNull
  public final ImageView viewYelpPhotoPreviewThumbnailIv;

  private ViewYelpPhotoPreviewThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewYelpPhotoPreviewThumbnailIv) {
    this.rootView = rootView;
    this.viewYelpPhotoPreviewThumbnailIv = viewYelpPhotoPreviewThumbnailIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYelpPhotoPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ViewYelpPhotoPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_yelp_photo_preview_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYelpPhotoPreviewThumbnailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was looked up last.
    int id;
    // With only one lookup in this block, the error path after it can name only the image's ID.
    missingId: {
      id = R.id.view_yelp_photo_preview_thumbnail_iv;
      ImageView viewYelpPhotoPreviewThumbnailIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewYelpPhotoPreviewThumbnailIv == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a root of another type surfaces as
      // ClassCastException, not as the missing-ID message.
      return new ViewYelpPhotoPreviewThumbnailBinding((FrameLayout) rootView,
          viewYelpPhotoPreviewThumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
