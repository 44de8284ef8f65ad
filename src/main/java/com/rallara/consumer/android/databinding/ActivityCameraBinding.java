/*
 * Binds the views of the activity_camera layout to typed fields so callers reach them without
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds each
 * required child by id in a fixed order and casts it to its field type. Only when every child is
 * found does it pass them all to the private constructor; otherwise it throws, naming the first
 * missing id. Adding or removing a view means matching changes to the fields, the constructor,
 * bind and its final constructor call.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.views.CameraPreviewNew;
import com.rallara.consumer.android.views.DrawView;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final RelativeLayout cameraBottomButtonsContainerRl;

  public final TextView cameraBottomTextTv;

  public final FrameLayout cameraCenterContainerFl;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class may carry this id.
   */
  public final View cameraCenterV;

  public final ProgressBar cameraCircularProgressPb;

  public final ImageView cameraCloseIv;

  public final FrameLayout cameraCountDownContainerFl;

  public final TextView cameraCountDownTextTv;

  public final DrawView cameraDrawViewDv;

  public final RelativeLayout cameraFakeToolbarRl;

  public final ImageView cameraFlashIv;

  public final LinearLayout cameraLoadingContainerLl;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  public final ConstraintLayout cameraOuterContainerRl;

  public final TextView cameraPickPhotoTv;

  public final CameraPreviewNew cameraPreviewCpn;

  public final ProgressBar cameraProgressBarPb;

  public final PrimaryButton cameraSavingIssueButton;

  public final LinearLayout cameraSavingIssueContainerLl;

  public final TextView cameraSavingIssueDescriptionTv;

  public final FrameLayout cameraSavingIssueOverlayFl;

  public final TextView cameraSavingIssueTitleTv;

  public final TextView cameraSavingTextTv;

  public final ImageView cameraTakePictureIv;

  public final TextView cameraToolbarTitleTv;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. The argument order must match the call at the end of bind.
   */
  private ActivityCameraBinding(ConstraintLayout rootView,
      RelativeLayout cameraBottomButtonsContainerRl,
      TextView cameraBottomTextTv, FrameLayout cameraCenterContainerFl,
      View cameraCenterV, ProgressBar cameraCircularProgressPb,
      ImageView cameraCloseIv, FrameLayout cameraCountDownContainerFl,
      TextView cameraCountDownTextTv, DrawView cameraDrawViewDv,
      RelativeLayout cameraFakeToolbarRl, ImageView cameraFlashIv,
      LinearLayout cameraLoadingContainerLl,
      ConstraintLayout cameraOuterContainerRl, TextView cameraPickPhotoTv,
      CameraPreviewNew cameraPreviewCpn, ProgressBar cameraProgressBarPb,
      PrimaryButton cameraSavingIssueButton,
      LinearLayout cameraSavingIssueContainerLl,
      TextView cameraSavingIssueDescriptionTv,
      FrameLayout cameraSavingIssueOverlayFl, TextView cameraSavingIssueTitleTv,
      TextView cameraSavingTextTv, ImageView cameraTakePictureIv,
      TextView cameraToolbarTitleTv) {
    this.rootView = rootView;
    this.cameraBottomButtonsContainerRl = cameraBottomButtonsContainerRl;
    this.cameraBottomTextTv = cameraBottomTextTv;
    this.cameraCenterContainerFl = cameraCenterContainerFl;
    this.cameraCenterV = cameraCenterV;
    this.cameraCircularProgressPb = cameraCircularProgressPb;
    this.cameraCloseIv = cameraCloseIv;
    this.cameraCountDownContainerFl = cameraCountDownContainerFl;
    this.cameraCountDownTextTv = cameraCountDownTextTv;
    this.cameraDrawViewDv = cameraDrawViewDv;
    this.cameraFakeToolbarRl = cameraFakeToolbarRl;
    this.cameraFlashIv = cameraFlashIv;
    this.cameraLoadingContainerLl = cameraLoadingContainerLl;
    this.cameraOuterContainerRl = cameraOuterContainerRl;
    this.cameraPickPhotoTv = cameraPickPhotoTv;
    this.cameraPreviewCpn = cameraPreviewCpn;
    this.cameraProgressBarPb = cameraProgressBarPb;
    this.cameraSavingIssueButton = cameraSavingIssueButton;
    this.cameraSavingIssueContainerLl = cameraSavingIssueContainerLl;
    this.cameraSavingIssueDescriptionTv = cameraSavingIssueDescriptionTv;
    this.cameraSavingIssueOverlayFl = cameraSavingIssueOverlayFl;
    this.cameraSavingIssueTitleTv = cameraSavingIssueTitleTv;
    this.cameraSavingTextTv = cameraSavingTextTv;
    this.cameraTakePictureIv = cameraTakePictureIv;
    this.cameraToolbarTitleTv = cameraToolbarTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the layout root that bind received, the same object as cameraOuterContainerRl.
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout params from a
    // container; the caller must place it.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated layout, and bind needs the layout root. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step records the id before its lookup, so when a check leaves the block, id still
      // holds the resource that was not found. The steps run in field order, so when several views
      // are missing only the earliest one in this order is reported.
      id = R.id.camera_bottom_buttons_container_rl;
      // A view that exists under this id but has another class fails at this cast with
      // ClassCastException instead of reaching the missing-view message.
      RelativeLayout cameraBottomButtonsContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomButtonsContainerRl == null) {
        break missingId;
      }

      id = R.id.camera_bottom_text_tv;
      TextView cameraBottomTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraBottomTextTv == null) {
        break missingId;
      }

      id = R.id.camera_center_container_fl;
      FrameLayout cameraCenterContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraCenterContainerFl == null) {
        break missingId;
      }

      id = R.id.camera_center_v;
      // No cast here, matching the field's plain View type.
      View cameraCenterV = ViewBindings.findChildViewById(rootView, id);
      if (cameraCenterV == null) {
        break missingId;
      }

      id = R.id.camera_circular_progress_pb;
      ProgressBar cameraCircularProgressPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cameraCircularProgressPb == null) {
        break missingId;
      }

      id = R.id.camera_close_iv;
      ImageView cameraCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraCloseIv == null) {
        break missingId;
      }

      id = R.id.camera_count_down_container_fl;
      FrameLayout cameraCountDownContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraCountDownContainerFl == null) {
        break missingId;
      }

      id = R.id.camera_count_down_text_tv;
      TextView cameraCountDownTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraCountDownTextTv == null) {
        break missingId;
      }

      id = R.id.camera_draw_view_dv;
      DrawView cameraDrawViewDv = (DrawView) ViewBindings.findChildViewById(rootView, id);
      if (cameraDrawViewDv == null) {
        break missingId;
      }

      id = R.id.camera_fake_toolbar_rl;
      RelativeLayout cameraFakeToolbarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraFakeToolbarRl == null) {
        break missingId;
      }

      id = R.id.camera_flash_iv;
      ImageView cameraFlashIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraFlashIv == null) {
        break missingId;
      }

      id = R.id.camera_loading_container_ll;
      LinearLayout cameraLoadingContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraLoadingContainerLl == null) {
        break missingId;
      }

      // The root is used directly and id is not updated, so this step can never be reported as
      // missing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cameraOuterContainerRl = (ConstraintLayout) rootView;

      id = R.id.camera_pick_photo_tv;
      TextView cameraPickPhotoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPickPhotoTv == null) {
        break missingId;
      }

      id = R.id.camera_preview_cpn;
      CameraPreviewNew cameraPreviewCpn = (CameraPreviewNew) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCpn == null) {
        break missingId;
      }

      id = R.id.camera_progress_bar_pb;
      ProgressBar cameraProgressBarPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cameraProgressBarPb == null) {
        break missingId;
      }

      // This resource name is in camel case, so if the view is missing the error message reads
      // cameraSavingIssueButton rather than a snake-case name.
      id = R.id.cameraSavingIssueButton;
      PrimaryButton cameraSavingIssueButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingIssueButton == null) {
        break missingId;
      }

      id = R.id.camera_saving_issue_container_ll;
      LinearLayout cameraSavingIssueContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingIssueContainerLl == null) {
        break missingId;
      }

      id = R.id.camera_saving_issue_description_tv;
      TextView cameraSavingIssueDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingIssueDescriptionTv == null) {
        break missingId;
      }

      id = R.id.camera_saving_issue_overlay_fl;
      FrameLayout cameraSavingIssueOverlayFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingIssueOverlayFl == null) {
        break missingId;
      }

      id = R.id.camera_saving_issue_title_tv;
      TextView cameraSavingIssueTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingIssueTitleTv == null) {
        break missingId;
      }

      id = R.id.camera_saving_text_tv;
      TextView cameraSavingTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraSavingTextTv == null) {
        break missingId;
      }

      id = R.id.camera_take_picture_iv;
      ImageView cameraTakePictureIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraTakePictureIv == null) {
        break missingId;
      }

      id = R.id.camera_toolbar_title_tv;
      TextView cameraToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraToolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, so every one of the 24 public fields of the
      // result is non-null.
      return new ActivityCameraBinding((ConstraintLayout) rootView,
          cameraBottomButtonsContainerRl, cameraBottomTextTv, cameraCenterContainerFl, cameraCenterV,
          cameraCircularProgressPb, cameraCloseIv, cameraCountDownContainerFl, cameraCountDownTextTv,
          cameraDrawViewDv, cameraFakeToolbarRl, cameraFlashIv, cameraLoadingContainerLl,
          cameraOuterContainerRl, cameraPickPhotoTv, cameraPreviewCpn, cameraProgressBarPb,
          cameraSavingIssueButton, cameraSavingIssueContainerLl, cameraSavingIssueDescriptionTv,
          cameraSavingIssueOverlayFl, cameraSavingIssueTitleTv, cameraSavingTextTv,
          cameraTakePictureIv, cameraToolbarTitleTv);
    }
    // Resources.getResourceName returns a package-qualified name of the form
    // package:id/camera_flash_iv, so the message names the missing view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a view fail at bind time, before any caller can read
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
