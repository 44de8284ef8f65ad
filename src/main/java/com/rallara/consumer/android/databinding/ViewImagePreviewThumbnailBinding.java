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

/**
 * A view binding for R.layout.view_image_preview_thumbnail
 * @see R.layout#view_image_preview_thumbnail
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewImagePreviewThumbnailBinding implements ViewBinding {

  // The FrameLayout root is kept private and reached only through getRoot.
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewImagePreviewThumbnailIv;

  private ViewImagePreviewThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewImagePreviewThumbnailIv) {
    this.rootView = rootView;
    this.viewImagePreviewThumbnailIv = viewImagePreviewThumbnailIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource.
   */
  @NonNull
  public static ViewImagePreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewImagePreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent decides separately whether addView runs.
    View root = inflater.inflate(R.layout.view_image_preview_thumbnail, parent, false);
    // With a null parent and attachToParent true, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_image_preview_thumbnail
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   * @throws java.lang.NullPointerException
   *   If one of the views can not be found.
   */
  @NonNull
  public static ViewImagePreviewThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, bind throws instead of returning a partial
      // binding.
      id = R.id.view_image_preview_thumbnail_iv;
      ImageView viewImagePreviewThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePreviewThumbnailIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ViewImagePreviewThumbnailBinding((FrameLayout) rootView,
          viewImagePreviewThumbnailIv);
    }
    // getResourceName gives the full package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
