/*
 * Binds the offer details photo layout: a FrameLayout root holding a ComposeView and an ImageView.
 * inflate hands the new root to bind, which requires both children by id and throws with the
 * missing id's name when one is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiscoverOfferDetailsPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView shows nothing until Compose content is set on it; the binding only holds the
   * reference.
   */
  @NonNull
  public final ComposeView discoverOfferDetailsLoadingView;

  @NonNull
  public final ImageView discoverOfferDetailsPhotoIv;

  private ItemDiscoverOfferDetailsPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView discoverOfferDetailsLoadingView,
      @NonNull ImageView discoverOfferDetailsPhotoIv) {
    this.rootView = rootView;
    this.discoverOfferDetailsLoadingView = discoverOfferDetailsLoadingView;
    this.discoverOfferDetailsPhotoIv = discoverOfferDetailsPhotoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverOfferDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverOfferDetailsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_discover_offer_details_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverOfferDetailsPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The ComposeView is checked before the photo view, so if both ids are missing the message
    // names the ComposeView's id.
    missingId: {
      id = R.id.discover_offer_details_loading_view;
      ComposeView discoverOfferDetailsLoadingView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsLoadingView == null) {
        break missingId;
      }

      id = R.id.discover_offer_details_photo_iv;
      ImageView discoverOfferDetailsPhotoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferDetailsPhotoIv == null) {
        break missingId;
      }

      // The FrameLayout cast is done last, so a root of another class throws ClassCastException
      // only after both children are found.
      return new ItemDiscoverOfferDetailsPhotoBinding((FrameLayout) rootView,
          discoverOfferDetailsLoadingView, discoverOfferDetailsPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
