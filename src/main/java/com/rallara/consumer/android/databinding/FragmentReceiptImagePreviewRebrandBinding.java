/*
 * Binds the rebranded receipt image preview screen: a close button, the image, a progress bar, a
 * scanning line, a thumbnail strip and a bottom label. It also holds two included sub-layouts,
 * which are exposed as their own binding objects rather than as views. bind finds each included
 * root by id and passes it to that sub-layout's bind. One call therefore checks the outer layout
 * and the nested children together. The ConstraintLayout root is also stored as
 * receiptImagePreviewContainerRl.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptImagePreviewRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final ImageView imagePreview;

  /**
   * A nested binding, not a View; the included container's own view is reached through
   * previewMultipartContainer.getRoot().
   */
  @NonNull
  public final FragmentReceiptImagePreviewMultiPartContainerBinding previewMultipartContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout receiptImagePreviewContainerRl;

  @NonNull
  public final TextView receiptPreviewBottomLabel;

  @NonNull
  public final FragmentReceiptImagePreviewReviewInfoBinding reviewInfoContainer;

  @NonNull
  public final View scanningLine;

  @NonNull
  public final LinearLayout thumbnailsContainer;

  private FragmentReceiptImagePreviewRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull ImageView imagePreview,
      @NonNull FragmentReceiptImagePreviewMultiPartContainerBinding previewMultipartContainer,
      @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout receiptImagePreviewContainerRl,
      @NonNull TextView receiptPreviewBottomLabel,
      @NonNull FragmentReceiptImagePreviewReviewInfoBinding reviewInfoContainer,
      @NonNull View scanningLine, @NonNull LinearLayout thumbnailsContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imagePreview = imagePreview;
    this.previewMultipartContainer = previewMultipartContainer;
    this.progressBar = progressBar;
    this.receiptImagePreviewContainerRl = receiptImagePreviewContainerRl;
    this.receiptPreviewBottomLabel = receiptPreviewBottomLabel;
    this.reviewInfoContainer = reviewInfoContainer;
    this.scanningLine = scanningLine;
    this.thumbnailsContainer = thumbnailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptImagePreviewRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptImagePreviewRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_image_preview_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptImagePreviewRebrandBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup so a break leaves it naming the first missing view; lookups
    // inside the nested binds do not update it.
    missingId: {
      id = R.id.close_button;
      FloatingActionButton closeButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.preview_multipart_container;
      // Fetched as a plain View and handed to
      // FragmentReceiptImagePreviewMultiPartContainerBinding.bind. That call requires a
      // ConstraintLayout holding capture_button, capture_label, retake_button and upload_button.
      // If one is missing, the nested bind throws with the inner id rather than going through this
      // block.
      View previewMultipartContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewMultipartContainer == null) {
        break missingId;
      }
      FragmentReceiptImagePreviewMultiPartContainerBinding binding_previewMultipartContainer = FragmentReceiptImagePreviewMultiPartContainerBinding.bind(previewMultipartContainer);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than searched for. Because the cast runs
      // mid-sequence, a root that isn't a ConstraintLayout throws ClassCastException before the
      // later lookups run.
      ConstraintLayout receiptImagePreviewContainerRl = (ConstraintLayout) rootView;

      id = R.id.receipt_preview_bottom_label;
      TextView receiptPreviewBottomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptPreviewBottomLabel == null) {
        break missingId;
      }

      id = R.id.review_info_container;
      // Only its presence is checked here. FragmentReceiptImagePreviewReviewInfoBinding.bind then
      // takes the view, and anything that call throws leaves this method unchanged, since nothing
      // here catches it.
      View reviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoContainer == null) {
        break missingId;
      }
      FragmentReceiptImagePreviewReviewInfoBinding binding_reviewInfoContainer = FragmentReceiptImagePreviewReviewInfoBinding.bind(reviewInfoContainer);

      id = R.id.scanning_line;
      // Held as plain View, so no cast is applied and only a missing id can fail this step.
      View scanningLine = ViewBindings.findChildViewById(rootView, id);
      if (scanningLine == null) {
        break missingId;
      }

      id = R.id.thumbnails_container;
      LinearLayout thumbnailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsContainer == null) {
        break missingId;
      }

      // Passes the two nested binding objects, not their raw views, so the fields expose the
      // included layouts' typed children directly.
      return new FragmentReceiptImagePreviewRebrandBinding((ConstraintLayout) rootView, closeButton,
          imagePreview, binding_previewMultipartContainer, progressBar,
          receiptImagePreviewContainerRl, receiptPreviewBottomLabel, binding_reviewInfoContainer,
          scanningLine, thumbnailsContainer);
    }
    // The stored id is turned into a package:id/entry name. The failure is raised as
    // NullPointerException instead of returning a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
