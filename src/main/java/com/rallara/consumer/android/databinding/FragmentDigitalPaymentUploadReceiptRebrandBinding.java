/*
 * Binds the views of the fragment_digital_payment_upload_receipt_rebrand layout to typed final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order and
 * casts it to its widget type. It calls the private constructor only after every lookup succeeds,
 * so no child field of a returned binding is null. The root ConstraintLayout is exposed both
 * through getRoot and as bottomSheet.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDigitalPaymentUploadReceiptRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backIb;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final PrimaryButton gotItBtn;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final AppCompatImageView receiptIconIv;

  @NonNull
  public final TextView subtitleTv;

  private FragmentDigitalPaymentUploadReceiptRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIb, @NonNull ConstraintLayout bottomSheet,
      @NonNull PrimaryButton gotItBtn, @NonNull TextView headerTv,
      @NonNull AppCompatImageView receiptIconIv, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.backIb = backIb;
    this.bottomSheet = bottomSheet;
    this.gotItBtn = gotItBtn;
    this.headerTv = headerTv;
    this.receiptIconIv = receiptIconIv;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and the
    // addView below does any attaching. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_digital_payment_upload_receipt_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptRebrandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_ib;
      // If a view with this id exists but is not an AppCompatImageButton, the cast throws
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageButton backIb = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backIb == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own bottom_sheet role is
      // taken by casting it directly.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.got_it_btn;
      PrimaryButton gotItBtn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.receipt_icon_iv;
      AppCompatImageView receiptIconIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptIconIv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      return new FragmentDigitalPaymentUploadReceiptRebrandBinding((ConstraintLayout) rootView, backIb,
          bottomSheet, gotItBtn, headerTv, receiptIconIv, subtitleTv);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // got_it_btn is absent, the message ends with that id's package:id/got_it_btn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
