/*
 * Wraps the fragment_photo layout in an object that exposes its CoordinatorLayout root and six
 * more views. Both inflate overloads inflate without attaching and hand the result to bind. bind
 * looks up five children by ID and takes the coordinator straight from the root instead of
 * searching for it, so the root and coordinatorLayout fields refer to the same object. The first
 * lookup that fails ends bind with an exception naming the ID it was looking for.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bRetakePicture;

  @NonNull
  public final Button bUploadPicture;

  /**
   * Refers to the same instance as rootView, because bind fills it by casting the root rather than
   * by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivClosePhoto;

  @NonNull
  public final ImageView ivReceiptPreview;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RelativeLayout rlFakeToolbar;

  /**
   * Receives the root twice, once as rootView and once as coordinatorLayout; both arguments come
   * from the same cast in bind.
   */
  private FragmentPhotoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bRetakePicture,
      @NonNull Button bUploadPicture, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivClosePhoto, @NonNull ImageView ivReceiptPreview,
      @NonNull LinearLayout llFooter, @NonNull RelativeLayout rlFakeToolbar) {
    this.rootView = rootView;
    this.bRetakePicture = bRetakePicture;
    this.bUploadPicture = bUploadPicture;
    this.coordinatorLayout = coordinatorLayout;
    this.ivClosePhoto = ivClosePhoto;
    this.ivReceiptPreview = ivReceiptPreview;
    this.llFooter = llFooter;
    this.rlFakeToolbar = rlFakeToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the missing view's ID.
    // The coordinator step assigns none, because it cannot miss.
    missingId: {
      id = R.id.b_retake_picture;
      Button bRetakePicture = ViewBindings.findChildViewById(rootView, id);
      if (bRetakePicture == null) {
        break missingId;
      }

      id = R.id.b_upload_picture;
      Button bUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (bUploadPicture == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // If this lookup misses, id is R.id.iv_close_photo, because the coordinator step above did
      // not change it.
      id = R.id.iv_close_photo;
      ImageView ivClosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_receipt_preview;
      ImageView ivReceiptPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptPreview == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rl_fake_toolbar;
      RelativeLayout rlFakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      // This cast repeats the one done for coordinatorLayout, so if the root were not a
      // CoordinatorLayout, the earlier cast would already have thrown ClassCastException.
      return new FragmentPhotoBinding((CoordinatorLayout) rootView, bRetakePicture, bUploadPicture,
          coordinatorLayout, ivClosePhoto, ivReceiptPreview, llFooter, rlFakeToolbar);
    }
    // For example, a missing footer leaves id as R.id.ll_footer, and the message ends with its
    // name, in the form package:id/ll_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
