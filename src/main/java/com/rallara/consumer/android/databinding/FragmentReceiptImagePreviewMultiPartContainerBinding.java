/*
 * Binds the multi-part receipt preview controls inside a ConstraintLayout root: a capture floating
 * button, its label, and retake and upload buttons. inflate builds the tree from its own layout
 * resource and calls bind. bind can also run on a view that is already inflated, as the rebrand
 * preview binding does for its preview_multipart_container child. A missing child makes bind throw
 * with that child's id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptImagePreviewMultiPartContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton captureButton;

  @NonNull
  public final TextView captureLabel;

  /**
   * The root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout receiptImagePreviewContainerRl;

  @NonNull
  public final SecondaryButton retakeButton;

  @NonNull
  public final PrimaryButton uploadButton;

  private FragmentReceiptImagePreviewMultiPartContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton captureButton, @NonNull TextView captureLabel,
      @NonNull ConstraintLayout receiptImagePreviewContainerRl,
      @NonNull SecondaryButton retakeButton, @NonNull PrimaryButton uploadButton) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.captureLabel = captureLabel;
    this.receiptImagePreviewContainerRl = receiptImagePreviewContainerRl;
    this.retakeButton = retakeButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptImagePreviewMultiPartContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImagePreviewMultiPartContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; attaching happens
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_receipt_image_preview_multi_part_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImagePreviewMultiPartContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on breaking out of this labeled block, it names the
    // first missing view in field order.
    missingId: {
      id = R.id.capture_button;
      FloatingActionButton captureButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.capture_label;
      TextView captureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captureLabel == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that isn't a ConstraintLayout throws
      // ClassCastException after capture_button and capture_label pass but before retake_button
      // and upload_button are checked.
      ConstraintLayout receiptImagePreviewContainerRl = (ConstraintLayout) rootView;

      id = R.id.retake_button;
      SecondaryButton retakeButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.id.upload_button;
      PrimaryButton uploadButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      return new FragmentReceiptImagePreviewMultiPartContainerBinding((ConstraintLayout) rootView,
          captureButton, captureLabel, receiptImagePreviewContainerRl, retakeButton, uploadButton);
    }
    // The stored id is turned into a package:id/entry name, and the failure is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
