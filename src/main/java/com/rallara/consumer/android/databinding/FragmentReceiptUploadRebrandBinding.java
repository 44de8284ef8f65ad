/*
 * Turns the rebranded receipt upload layout into typed references to its child fragment container,
 * progress views and collapsing top bar. inflate builds the tree from the layout resource and
 * passes the root to bind. bind finds seven children by id, uses the root itself as the outer
 * container, and passes everything to the private constructor. Callers read the views from the
 * public fields, and getRoot and receiptUploadContainerCl return the same object.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.receipt.upload.rebrand.CircularRebrandProgressBar;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReceiptUploadRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout receiptUploadChildFragmentContainerFl;

  /**
   * The view with this id is typed as a ConstraintLayout, whatever its name ending suggests. bind
   * assigns the lookup result to that type, so a view of another class here throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout receiptUploadCircularProgressBarContainerFl;

  @NonNull
  public final CircularRebrandProgressBar receiptUploadCircularProgressBarCpb;

  @NonNull
  public final TextView receiptUploadCircularProgressBarUploadingReceiptTextTv;

  /**
   * Holds the root itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout receiptUploadContainerCl;

  @NonNull
  public final FrameLayout receiptUploadInfiniteInnerProgressBarContainerFl;

  @NonNull
  public final FrameLayout receiptUploadProgressBarContainerFl;

  @NonNull
  public final CollapsingTopBar topBar;

  /**
   * Only bind calls this, once all seven lookups have succeeded; receiptUploadContainerCl receives
   * the root a second time.
   */
  private FragmentReceiptUploadRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout receiptUploadChildFragmentContainerFl,
      @NonNull ConstraintLayout receiptUploadCircularProgressBarContainerFl,
      @NonNull CircularRebrandProgressBar receiptUploadCircularProgressBarCpb,
      @NonNull TextView receiptUploadCircularProgressBarUploadingReceiptTextTv,
      @NonNull ConstraintLayout receiptUploadContainerCl,
      @NonNull FrameLayout receiptUploadInfiniteInnerProgressBarContainerFl,
      @NonNull FrameLayout receiptUploadProgressBarContainerFl, @NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.receiptUploadChildFragmentContainerFl = receiptUploadChildFragmentContainerFl;
    this.receiptUploadCircularProgressBarContainerFl = receiptUploadCircularProgressBarContainerFl;
    this.receiptUploadCircularProgressBarCpb = receiptUploadCircularProgressBarCpb;
    this.receiptUploadCircularProgressBarUploadingReceiptTextTv = receiptUploadCircularProgressBarUploadingReceiptTextTv;
    this.receiptUploadContainerCl = receiptUploadContainerCl;
    this.receiptUploadInfiniteInnerProgressBarContainerFl = receiptUploadInfiniteInnerProgressBarContainerFl;
    this.receiptUploadProgressBarContainerFl = receiptUploadProgressBarContainerFl;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptUploadRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptUploadRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then attached by addView only when asked. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_receipt_upload_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptUploadRebrandBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the id of the first missing one is reported.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view. Lookups run
    // in field order, so when several are missing only the first is reported.
    missingId: {
      id = R.id.receipt_upload_child_fragment_container_fl;
      FrameLayout receiptUploadChildFragmentContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadChildFragmentContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_container_fl;
      ConstraintLayout receiptUploadCircularProgressBarContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarContainerFl == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_cpb;
      CircularRebrandProgressBar receiptUploadCircularProgressBarCpb = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarCpb == null) {
        break missingId;
      }

      id = R.id.receipt_upload_circular_progress_bar_uploading_receipt_text_tv;
      TextView receiptUploadCircularProgressBarUploadingReceiptTextTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptUploadCircularProgressBarUploadingReceiptTextTv == null) {
        break missingId;
      }

      // The container is not looked up or null-checked: it is the root cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      ConstraintLayout receiptUploadContainerCl = (ConstraintLayout) rootView;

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

      // This id is shared by name with the questionnaire layout's top bar, but the lookup only
      // searches below this binding's root.
      id = R.id.topBar;
      CollapsingTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentReceiptUploadRebrandBinding((ConstraintLayout) rootView,
          receiptUploadChildFragmentContainerFl, receiptUploadCircularProgressBarContainerFl,
          receiptUploadCircularProgressBarCpb, receiptUploadCircularProgressBarUploadingReceiptTextTv,
          receiptUploadContainerCl, receiptUploadInfiniteInnerProgressBarContainerFl,
          receiptUploadProgressBarContainerFl, topBar);
    }
    // Example: if everything up to receipt_upload_progress_bar_container_fl is found but topBar is
    // missing, id is R.id.topBar at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
