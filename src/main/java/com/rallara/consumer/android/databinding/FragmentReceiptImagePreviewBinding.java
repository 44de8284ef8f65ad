/*
 * Binds the receipt image preview layout, whose root is a RelativeLayout, to twenty public fields
 * for its toolbar, image, scanning line, thumbnail strip, add-section, yes/no and bottom-button
 * views. inflate builds the tree from R.layout.fragment_receipt_image_preview and passes the root
 * to bind. bind fetches nineteen children by id and throws naming the first one that is missing.
 * Otherwise it hands all the views to the private constructor. The remaining field,
 * receiptImagePreviewContainerRl, is the root itself rather than a looked-up child.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout receiptImagePreviewAddSectionContainerLl;

  /**
   * Held as a TextView, so ImageView calls are not available on it; bind's cast requires the
   * layout to declare a TextView or subclass at this id, or it throws ClassCastException.
   */
  @NonNull
  public final TextView receiptImagePreviewAddSectionImageIv;

  @NonNull
  public final TextView receiptImagePreviewAddSectionTextTv;

  @NonNull
  public final RelativeLayout receiptImagePreviewBottomButtonsContainerRl;

  @NonNull
  public final TextView receiptImagePreviewBottomTextTv;

  @NonNull
  public final FrameLayout receiptImagePreviewCenterContainerFl;

  @NonNull
  public final ImageView receiptImagePreviewCloseIv;

  /**
   * Refers to the root itself, not to a child found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout receiptImagePreviewContainerRl;

  /**
   * Held as Button, as is receiptImagePreviewUploadTv, while the yes, no and retake views are
   * plain TextView; the layout's view types must match these casts in bind.
   */
  @NonNull
  public final Button receiptImagePreviewContinueButtonTv;

  @NonNull
  public final ImageView receiptImagePreviewImageIv;

  @NonNull
  public final TextView receiptImagePreviewNoButtonTv;

  @NonNull
  public final FrameLayout receiptImagePreviewProgressBarContainerFl;

  @NonNull
  public final TextView receiptImagePreviewRetakeTv;

  /**
   * Held as plain View, so bind stores the lookup result without a cast and any view type at this
   * id is accepted; the same holds for receiptImagePreviewToolbarDividerV.
   */
  @NonNull
  public final View receiptImagePreviewScanningLineV;

  @NonNull
  public final LinearLayout receiptImagePreviewThumbnailsContainerLl;

  @NonNull
  public final View receiptImagePreviewToolbarDividerV;

  @NonNull
  public final TextView receiptImagePreviewToolbarTitleTv;

  @NonNull
  public final Button receiptImagePreviewUploadTv;

  @NonNull
  public final TextView receiptImagePreviewYesButtonTv;

  @NonNull
  public final FrameLayout rlFakeToolbar;

  /**
   * Receives the root twice, as rootView and as receiptImagePreviewContainerRl; bind passes the
   * same object for both.
   */
  private FragmentReceiptImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout receiptImagePreviewAddSectionContainerLl,
      @NonNull TextView receiptImagePreviewAddSectionImageIv,
      @NonNull TextView receiptImagePreviewAddSectionTextTv,
      @NonNull RelativeLayout receiptImagePreviewBottomButtonsContainerRl,
      @NonNull TextView receiptImagePreviewBottomTextTv,
      @NonNull FrameLayout receiptImagePreviewCenterContainerFl,
      @NonNull ImageView receiptImagePreviewCloseIv,
      @NonNull RelativeLayout receiptImagePreviewContainerRl,
      @NonNull Button receiptImagePreviewContinueButtonTv,
      @NonNull ImageView receiptImagePreviewImageIv, @NonNull TextView receiptImagePreviewNoButtonTv,
      @NonNull FrameLayout receiptImagePreviewProgressBarContainerFl,
      @NonNull TextView receiptImagePreviewRetakeTv, @NonNull View receiptImagePreviewScanningLineV,
      @NonNull LinearLayout receiptImagePreviewThumbnailsContainerLl,
      @NonNull View receiptImagePreviewToolbarDividerV,
      @NonNull TextView receiptImagePreviewToolbarTitleTv,
      @NonNull Button receiptImagePreviewUploadTv,
      @NonNull TextView receiptImagePreviewYesButtonTv, @NonNull FrameLayout rlFakeToolbar) {
    // Every field is final and assigned once here, so the views a binding holds cannot be swapped
    // after bind returns.
    this.rootView = rootView;
    this.receiptImagePreviewAddSectionContainerLl = receiptImagePreviewAddSectionContainerLl;
    this.receiptImagePreviewAddSectionImageIv = receiptImagePreviewAddSectionImageIv;
    this.receiptImagePreviewAddSectionTextTv = receiptImagePreviewAddSectionTextTv;
    this.receiptImagePreviewBottomButtonsContainerRl = receiptImagePreviewBottomButtonsContainerRl;
    this.receiptImagePreviewBottomTextTv = receiptImagePreviewBottomTextTv;
    this.receiptImagePreviewCenterContainerFl = receiptImagePreviewCenterContainerFl;
    this.receiptImagePreviewCloseIv = receiptImagePreviewCloseIv;
    this.receiptImagePreviewContainerRl = receiptImagePreviewContainerRl;
    this.receiptImagePreviewContinueButtonTv = receiptImagePreviewContinueButtonTv;
    this.receiptImagePreviewImageIv = receiptImagePreviewImageIv;
    this.receiptImagePreviewNoButtonTv = receiptImagePreviewNoButtonTv;
    this.receiptImagePreviewProgressBarContainerFl = receiptImagePreviewProgressBarContainerFl;
    this.receiptImagePreviewRetakeTv = receiptImagePreviewRetakeTv;
    this.receiptImagePreviewScanningLineV = receiptImagePreviewScanningLineV;
    this.receiptImagePreviewThumbnailsContainerLl = receiptImagePreviewThumbnailsContainerLl;
    this.receiptImagePreviewToolbarDividerV = receiptImagePreviewToolbarDividerV;
    this.receiptImagePreviewToolbarTitleTv = receiptImagePreviewToolbarTitleTv;
    this.receiptImagePreviewUploadTv = receiptImagePreviewUploadTv;
    this.receiptImagePreviewYesButtonTv = receiptImagePreviewYesButtonTv;
    this.rlFakeToolbar = rlFakeToolbar;
  }

  /**
   * Returns the RelativeLayout root; callers such as a fragment's view-creation step would return
   * this as the screen's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and attaching happens in the explicit addView. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // at the missing view. For example, if the retake view is absent, id stays at
    // R.id.receipt_image_preview_retake_tv and the message names it, even when later views are
    // missing too.
    missingId: {
      id = R.id.receipt_image_preview_add_section_container_ll;
      LinearLayout receiptImagePreviewAddSectionContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewAddSectionContainerLl == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_add_section_image_iv;
      TextView receiptImagePreviewAddSectionImageIv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewAddSectionImageIv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_add_section_text_tv;
      TextView receiptImagePreviewAddSectionTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewAddSectionTextTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_bottom_buttons_container_rl;
      RelativeLayout receiptImagePreviewBottomButtonsContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewBottomButtonsContainerRl == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_bottom_text_tv;
      TextView receiptImagePreviewBottomTextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewBottomTextTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_center_container_fl;
      FrameLayout receiptImagePreviewCenterContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewCenterContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_close_iv;
      ImageView receiptImagePreviewCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewCloseIv == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for and never takes
      // the missing-view path. Because the cast runs mid-sequence, a root that isn't a
      // RelativeLayout throws ClassCastException before the remaining lookups run.
      RelativeLayout receiptImagePreviewContainerRl = (RelativeLayout) rootView;

      id = R.id.receipt_image_preview_continue_button_tv;
      Button receiptImagePreviewContinueButtonTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewContinueButtonTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_image_iv;
      ImageView receiptImagePreviewImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewImageIv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_no_button_tv;
      TextView receiptImagePreviewNoButtonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewNoButtonTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_progress_bar_container_fl;
      FrameLayout receiptImagePreviewProgressBarContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewProgressBarContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_retake_tv;
      TextView receiptImagePreviewRetakeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewRetakeTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_scanning_line_v;
      // No cast here because the field type is View; only a missing id can fail this step.
      View receiptImagePreviewScanningLineV = ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewScanningLineV == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_thumbnails_container_ll;
      LinearLayout receiptImagePreviewThumbnailsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewThumbnailsContainerLl == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_toolbar_divider_v;
      View receiptImagePreviewToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewToolbarDividerV == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_toolbar_title_tv;
      TextView receiptImagePreviewToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_upload_tv;
      Button receiptImagePreviewUploadTv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewUploadTv == null) {
        break missingId;
      }

      id = R.id.receipt_image_preview_yes_button_tv;
      TextView receiptImagePreviewYesButtonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptImagePreviewYesButtonTv == null) {
        break missingId;
      }

      id = R.id.rl_fake_toolbar;
      FrameLayout rlFakeToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFakeToolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it already passed the same cast above,
      // so this one cannot fail.
      return new FragmentReceiptImagePreviewBinding((RelativeLayout) rootView,
          receiptImagePreviewAddSectionContainerLl, receiptImagePreviewAddSectionImageIv,
          receiptImagePreviewAddSectionTextTv, receiptImagePreviewBottomButtonsContainerRl,
          receiptImagePreviewBottomTextTv, receiptImagePreviewCenterContainerFl,
          receiptImagePreviewCloseIv, receiptImagePreviewContainerRl,
          receiptImagePreviewContinueButtonTv, receiptImagePreviewImageIv,
          receiptImagePreviewNoButtonTv, receiptImagePreviewProgressBarContainerFl,
          receiptImagePreviewRetakeTv, receiptImagePreviewScanningLineV,
          receiptImagePreviewThumbnailsContainerLl, receiptImagePreviewToolbarDividerV,
          receiptImagePreviewToolbarTitleTv, receiptImagePreviewUploadTv,
          receiptImagePreviewYesButtonTv, rlFakeToolbar);
    }
    // getResourceName turns the stored id into a readable package:id/entry name for the message. A
    // missing view is always thrown as a NullPointerException, never returned as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
