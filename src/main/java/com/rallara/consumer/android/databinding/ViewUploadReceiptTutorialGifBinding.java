/*
 * Binds the view_upload_receipt_tutorial_gif layout, whose LinearLayout root also serves as the
 * container field. inflate inflates the layout unattached, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the close image, continue button, main image and title by
 * id, and takes the container directly from the root. It returns a binding only when all four
 * lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUploadReceiptTutorialGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewUploadReceiptTutorialGifCloseIv;

  /**
   * Holds the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout viewUploadReceiptTutorialGifContainerLl;

  @NonNull
  public final Button viewUploadReceiptTutorialGifContinueB;

  @NonNull
  public final ImageView viewUploadReceiptTutorialGifImageIv;

  @NonNull
  public final TextView viewUploadReceiptTutorialGifTitleTv;

  private ViewUploadReceiptTutorialGifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewUploadReceiptTutorialGifCloseIv,
      @NonNull LinearLayout viewUploadReceiptTutorialGifContainerLl,
      @NonNull Button viewUploadReceiptTutorialGifContinueB,
      @NonNull ImageView viewUploadReceiptTutorialGifImageIv,
      @NonNull TextView viewUploadReceiptTutorialGifTitleTv) {
    this.rootView = rootView;
    this.viewUploadReceiptTutorialGifCloseIv = viewUploadReceiptTutorialGifCloseIv;
    this.viewUploadReceiptTutorialGifContainerLl = viewUploadReceiptTutorialGifContainerLl;
    this.viewUploadReceiptTutorialGifContinueB = viewUploadReceiptTutorialGifContinueB;
    this.viewUploadReceiptTutorialGifImageIv = viewUploadReceiptTutorialGifImageIv;
    this.viewUploadReceiptTutorialGifTitleTv = viewUploadReceiptTutorialGifTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadReceiptTutorialGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadReceiptTutorialGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching is the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_upload_receipt_tutorial_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadReceiptTutorialGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close image is looked up first, so it is the id reported when it is absent, regardless
      // of the other views.
      id = R.id.view_upload_receipt_tutorial_gif_close_iv;
      ImageView viewUploadReceiptTutorialGifCloseIv =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewUploadReceiptTutorialGifCloseIv == null) {
        break missingId;
      }

      // No lookup and no id change here: the container is the root cast to LinearLayout. Because
      // this cast runs after the first lookup, a root of another type with the close image present
      // throws ClassCastException before the remaining views are checked.
      LinearLayout viewUploadReceiptTutorialGifContainerLl = (LinearLayout) rootView;

      id = R.id.view_upload_receipt_tutorial_gif_continue_b;
      Button viewUploadReceiptTutorialGifContinueB =
          (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewUploadReceiptTutorialGifContinueB == null) {
        break missingId;
      }

      id = R.id.view_upload_receipt_tutorial_gif_image_iv;
      ImageView viewUploadReceiptTutorialGifImageIv =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewUploadReceiptTutorialGifImageIv == null) {
        break missingId;
      }

      id = R.id.view_upload_receipt_tutorial_gif_title_tv;
      TextView viewUploadReceiptTutorialGifTitleTv =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewUploadReceiptTutorialGifTitleTv == null) {
        break missingId;
      }

      // The root passed here is the same object already stored as the container, so getRoot and
      // viewUploadReceiptTutorialGifContainerLl return one view.
      return new ViewUploadReceiptTutorialGifBinding((LinearLayout) rootView,
          viewUploadReceiptTutorialGifCloseIv, viewUploadReceiptTutorialGifContainerLl,
          viewUploadReceiptTutorialGifContinueB, viewUploadReceiptTutorialGifImageIv,
          viewUploadReceiptTutorialGifTitleTv);
    }
    // id still holds the last lookup attempted, since the container step above never changes it,
    // so the message names the view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
