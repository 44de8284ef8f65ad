/*
 * Turns the receipt upload layout into typed references to its containers, progress views and
 * toolbar parts. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds ten children by id in a fixed order, treats the root itself as the outer container,
 * and passes all of them to the private constructor. Callers then read views from the public
 * fields, and getRoot and receiptUploadContainerCl return the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.receipt.upload.rebrand.CircularRebrandProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout receiptUploadChildFragmentContainerFl;

  @NonNull
  public final FrameLayout receiptUploadCircularProgressBarContainerFl;

  @NonNull
  public final CircularRebrandProgressBar receiptUploadCircularProgressBarCpb;

  @NonNull
  public final TextView receiptUploadCircularProgressBarUploadingReceiptTextTv;

  /**
   * Holds the root view itself rather than a separate child, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout receiptUploadContainerCl;

  @NonNull
  public final FrameLayout receiptUploadFakeToolbarFl;

  @NonNull
  public final FrameLayout receiptUploadInfiniteInnerProgressBarContainerFl;

  @NonNull
  public final FrameLayout receiptUploadProgressBarContainerFl;

  @NonNull
  public final ImageView receiptUploadToolbarBackIv;

  @NonNull
  public final View receiptUploadToolbarDividerV;

  @NonNull
  public final TextView receiptUploadToolbarTitleTv;

  /**
   * Reached only from bind once every lookup has succeeded. The parameters follow the field order,
   * and receiptUploadContainerCl receives the root a second time.
   */
  private FragmentReceiptUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout receiptUploadChildFragmentContainerFl,
      @NonNull FrameLayout receiptUploadCircularProgressBarContainerFl,
      @NonNull CircularRebrandProgressBar receiptUploadCircularProgressBarCpb,
      @NonNull TextView receiptUploadCircularProgressBarUploadingReceiptTextTv,
      @NonNull ConstraintLayout receiptUploadContainerCl,
      @NonNull FrameLayout receiptUploadFakeToolbarFl,
      @NonNull FrameLayout receiptUploadInfiniteInnerProgressBarContainerFl,
      @NonNull FrameLayout receiptUploadProgressBarContainerFl,
      @NonNull ImageView receiptUploadToolbarBackIv, @NonNull View receiptUploadToolbarDividerV,
      @NonNull TextView receiptUploadToolbarTitleTv) {
    this.rootView = rootView;
    this.receiptUploadChildFragmentContainerFl = receiptUploadChildFragmentContainerFl;
    this.receiptUploadCircularProgressBarContainerFl = receiptUploadCircularProgressBarContainerFl;
    this.receiptUploadCircularProgressBarCpb = receiptUploadCircularProgressBarCpb;
    this.receiptUploadCircularProgressBarUploadingReceiptTextTv = receiptUploadCircularProgressBarUploadingReceiptTextTv;
    this.receiptUploadContainerCl = receiptUploadContainerCl;
    this.receiptUploadFakeToolbarFl = receiptUploadFakeToolbarFl;
    this.receiptUploadInfiniteInnerProgressBarContainerFl = receiptUploadInfiniteInnerProgressBarContainerFl;
    this.receiptUploadProgressBarContainerFl = receiptUploadProgressBarContainerFl;
    this.receiptUploadToolbarBackIv = receiptUploadToolbarBackIv;
    this.receiptUploadToolbarDividerV = receiptUploadToolbarDividerV;
    this.receiptUploadToolbarTitleTv = receiptUploadToolbarTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps inflation from attaching, while the root still
    // gets the parent's layout params when a parent is supplied. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptUploadBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the id of the first missing one is reported.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was not
    // found. The steps run in field order, so when several views are missing only the first of
    // them is reported.
    missingId: {
      id = R.id.receipt_upload_child_fragment_container_fl;
      FrameLayout receiptUploadChildFragmentContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadChildFragmentContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_container_fl;
      FrameLayout receiptUploadCircularProgressBarContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_cpb;
      // findChildViewById is generic, so a view with this id that is not a
      // CircularRebrandProgressBar throws ClassCastException at this assignment instead of
      // yielding null.
      CircularRebrandProgressBar receiptUploadCircularProgressBarCpb = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarCpb == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_uploading_receipt_text_tv;
      TextView receiptUploadCircularProgressBarUploadingReceiptTextTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarUploadingReceiptTextTv == null) {
        break missingId;
      }

      // No lookup and no null check for the container: it is the root cast to ConstraintLayout,
      // and any other root type throws ClassCastException.
      ConstraintLayout receiptUploadContainerCl = (ConstraintLayout) rootView;

      id = R.id.receipt_upload_fake_toolbar_fl;
      FrameLayout receiptUploadFakeToolbarFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadFakeToolbarFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_infinite_inner_progress_bar_container_fl;
      FrameLayout receiptUploadInfiniteInnerProgressBarContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadInfiniteInnerProgressBarContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_progress_bar_container_fl;
      FrameLayout receiptUploadProgressBarContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadProgressBarContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_toolbar_back_iv;
      ImageView receiptUploadToolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadToolbarBackIv == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so only View methods are available on it without a
      // further cast.
      id = R.id.receipt_upload_toolbar_divider_v;
      View receiptUploadToolbarDividerV = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadToolbarDividerV == null) {
        break missingId;
      }

      id = R.id.receipt_upload_toolbar_title_tv;
      TextView receiptUploadToolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadToolbarTitleTv == null) {
        break missingId;
      }

      return new FragmentReceiptUploadBinding((ConstraintLayout) rootView,
          receiptUploadChildFragmentContainerFl, receiptUploadCircularProgressBarContainerFl,
          receiptUploadCircularProgressBarCpb, receiptUploadCircularProgressBarUploadingReceiptTextTv,
          receiptUploadContainerCl, receiptUploadFakeToolbarFl,
          receiptUploadInfiniteInnerProgressBarContainerFl, receiptUploadProgressBarContainerFl,
          receiptUploadToolbarBackIv, receiptUploadToolbarDividerV, receiptUploadToolbarTitleTv);
    }
    // Example: if the first four children are present but receipt_upload_fake_toolbar_fl is
    // absent, the break leaves id at R.id.receipt_upload_fake_toolbar_fl and the exception message
    // names that resource. The five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
