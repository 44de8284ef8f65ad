/*
 * Wraps the fragment_photo_gallery layout, keeping typed references to its ConstraintLayout root,
 * a close button and a pinch-zoom RecyclerView. The inflate overloads create the tree, attaching
 * it by hand if asked, and then defer to bind. bind finds both children by ID and throws on the
 * first one that is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.photogallery.PinchZoomRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PinchZoomRecyclerView photoGalleryRecyclerview;

  private FragmentPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PinchZoomRecyclerView photoGalleryRecyclerview) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoGalleryRecyclerview = photoGalleryRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply LayoutParams only; attachToParent
    // true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view. If
    // closeButton is missing, the recycler view is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photo_gallery_recyclerview;
      PinchZoomRecyclerView photoGalleryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryRecyclerview == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which the layout must use as its root element.
      return new FragmentPhotoGalleryBinding((ConstraintLayout) rootView, closeButton,
          photoGalleryRecyclerview);
    }
    // For example, a missing recycler view gives a message ending in its resource name, in the
    // form package:id/photo_gallery_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
