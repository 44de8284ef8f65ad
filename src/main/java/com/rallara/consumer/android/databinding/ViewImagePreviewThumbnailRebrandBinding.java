package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for R.layout.view_image_preview_thumbnail_rebrand
 * @see R.layout#view_image_preview_thumbnail_rebrand
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewImagePreviewThumbnailRebrandBinding implements ViewBinding {

  // rootView and thumbnailContainer are the same FrameLayout; only the card and the image are
  // looked up.
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView thumbnailCard;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final ImageView viewImagePreviewThumbnailIv;

  private ViewImagePreviewThumbnailRebrandBinding(@NonNull FrameLayout rootView,
      @NonNull CardView thumbnailCard, @NonNull FrameLayout thumbnailContainer,
      @NonNull ImageView viewImagePreviewThumbnailIv) {
    this.rootView = rootView;
    this.thumbnailCard = thumbnailCard;
    this.thumbnailContainer = thumbnailContainer;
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
  public static ViewImagePreviewThumbnailRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewImagePreviewThumbnailRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.view_image_preview_thumbnail_rebrand, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_image_preview_thumbnail_rebrand
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   * @throws java.lang.NullPointerException
   *   If one of the views can not be found.
   */
  @NonNull
  public static ViewImagePreviewThumbnailRebrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is looked up first; if it is missing, the image lookup never runs and the card ID
      // is reported.
      id = R.id.thumbnail_card;
      CardView thumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCard == null) {
        break missingId;
      }

      // The root view itself serves as the thumbnail container.
      FrameLayout thumbnailContainer = (FrameLayout) rootView;

      // id is reassigned before each lookup so the error message matches the view that failed.
      id = R.id.view_image_preview_thumbnail_iv;
      ImageView viewImagePreviewThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePreviewThumbnailIv == null) {
        break missingId;
      }

      // rootView is passed both as root and as container, so both fields share one view.
      return new ViewImagePreviewThumbnailRebrandBinding((FrameLayout) rootView, thumbnailCard,
          thumbnailContainer, viewImagePreviewThumbnailIv);
    }
    // Reached only through break missingId; a successful bind returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
