/*
 * Binds the views of the activity_camera_rebrand layout to typed fields. inflate inflates the
 * layout and passes its root to bind. bind looks up eleven required children by id in a fixed
 * order, casts each to its field type and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the root cast to
 * ConstraintLayout, and every other field comes from a lookup.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.views.CameraPreviewNew;
import com.rallara.consumer.android.views.DrawRebrandedView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraRebrandBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root has
   * another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageButton cameraCaptureButton;

  public final FrameLayout cameraCenterContainerFl;

  public final FloatingActionButton cameraCloseButton;

  public final DrawRebrandedView cameraDrawViewDv;

  public final FloatingActionButton cameraFlashButton;

  public final CameraPreviewNew cameraPreviewCpn;

  public final ShapeableImageView lastImageFromGalleryImageView;

  /**
   * Declared as a ConstraintLayout, so the view under open_gallery_button must be that container
   * type or bind's cast fails.
   */
  public final ConstraintLayout openGalleryButton;

  public final TextView tvCameraRebrandInfo;

  public final TextView tvCountdownTimer;

  public final ConstraintLayout vCountdown;

  /**
   * Private so that only bind creates instances, after confirming that none of the eleven views is
   * null. The argument order must match bind's final call.
   */
  private ActivityCameraRebrandBinding(ConstraintLayout rootView,
      ImageButton cameraCaptureButton, FrameLayout cameraCenterContainerFl,
      FloatingActionButton cameraCloseButton, DrawRebrandedView cameraDrawViewDv,
      FloatingActionButton cameraFlashButton, CameraPreviewNew cameraPreviewCpn,
      ShapeableImageView lastImageFromGalleryImageView,
      ConstraintLayout openGalleryButton, TextView tvCameraRebrandInfo,
      TextView tvCountdownTimer, ConstraintLayout vCountdown) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCenterContainerFl = cameraCenterContainerFl;
    this.cameraCloseButton = cameraCloseButton;
    this.cameraDrawViewDv = cameraDrawViewDv;
    this.cameraFlashButton = cameraFlashButton;
    this.cameraPreviewCpn = cameraPreviewCpn;
    this.lastImageFromGalleryImageView = lastImageFromGalleryImageView;
    this.openGalleryButton = openGalleryButton;
    this.tvCameraRebrandInfo = tvCameraRebrandInfo;
    this.tvCountdownTimer = tvCountdownTimer;
    this.vCountdown = vCountdown;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraRebrandBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraRebrandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_camera_rebrand, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional attach, so a missing view throws after the root is already in
    // the parent.
    return bind(root);
  }

  public static ActivityCameraRebrandBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means the throw below names this resource if the check fires
      // here. When several views are missing, only the first in this order is reported.
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_center_container_fl;
      FrameLayout cameraCenterContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraCenterContainerFl == null) {
        break missingId;
      }

      id = R.id.camera_close_button;
      // A view found under an id but of another class fails its cast with ClassCastException
      // instead of the missing-view message.
      FloatingActionButton cameraCloseButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraCloseButton == null) {
        break missingId;
      }

      id = R.id.camera_draw_view_dv;
      DrawRebrandedView cameraDrawViewDv = (DrawRebrandedView) ViewBindings.findChildViewById(rootView, id);
      if (cameraDrawViewDv == null) {
        break missingId;
      }

      id = R.id.camera_flash_button;
      FloatingActionButton cameraFlashButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashButton == null) {
        break missingId;
      }

      id = R.id.camera_preview_cpn;
      CameraPreviewNew cameraPreviewCpn = (CameraPreviewNew) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCpn == null) {
        break missingId;
      }

      id = R.id.last_image_from_gallery_image_view;
      ShapeableImageView lastImageFromGalleryImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastImageFromGalleryImageView == null) {
        break missingId;
      }

      id = R.id.open_gallery_button;
      ConstraintLayout openGalleryButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openGalleryButton == null) {
        break missingId;
      }

      id = R.id.tv_camera_rebrand_info;
      TextView tvCameraRebrandInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCameraRebrandInfo == null) {
        break missingId;
      }

      id = R.id.tv_countdown_timer;
      TextView tvCountdownTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.v_countdown;
      ConstraintLayout vCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vCountdown == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no public field of the result is null.
      return new ActivityCameraRebrandBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraCenterContainerFl, cameraCloseButton, cameraDrawViewDv, cameraFlashButton,
          cameraPreviewCpn, lastImageFromGalleryImageView, openGalleryButton, tvCameraRebrandInfo,
          tvCountdownTimer, vCountdown);
    }
    // getResourceName gives a package-qualified name of the form package:id/v_countdown, so the
    // message names the missing view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
