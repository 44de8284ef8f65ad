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

import n7.a_2;
import n7.b_2;

/**
 * Holds the capture, retake and upload controls; also bound as a nested part of the rebrand
 * preview layout.
 */
public final class FragmentReceiptImagePreviewMultiPartContainerBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton captureButton;

  @NonNull
  public final TextView captureLabel;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImagePreviewMultiPartContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receipt_image_preview_multi_part_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImagePreviewMultiPartContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.IdResources.capture_button;
      FloatingActionButton captureButton = (FloatingActionButton) b_2.a(id, rootView);
      if (captureButton == null) {
        break missingId;
      }

      id = R.IdResources.capture_label;
      TextView captureLabel = (TextView) b_2.a(id, rootView);
      if (captureLabel == null) {
        break missingId;
      }

      // The root doubles as this field, so it cannot be missing; its cast needs the root to be a
      // ConstraintLayout.
      ConstraintLayout receiptImagePreviewContainerRl = (ConstraintLayout) rootView;

      id = R.IdResources.retake_button;
      SecondaryButton retakeButton = (SecondaryButton) b_2.a(id, rootView);
      if (retakeButton == null) {
        break missingId;
      }

      id = R.IdResources.upload_button;
      PrimaryButton uploadButton = (PrimaryButton) b_2.a(id, rootView);
      if (uploadButton == null) {
        break missingId;
      }

      return new FragmentReceiptImagePreviewMultiPartContainerBinding((ConstraintLayout) rootView,
          captureButton, captureLabel, receiptImagePreviewContainerRl, retakeButton, uploadButton);
    }
    // Only reached via a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
