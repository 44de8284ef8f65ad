/*
 * Binds the fragment_digital_payment_upload_receipt layout: a back image, a got-it button, a
 * header image, and header and subtitle texts in a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which resolves each child by ID or throws and names the first one absent.
 * The bottomSheet field is the root itself, so it and getRoot return the same view.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDigitalPaymentUploadReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Same object as rootView; bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button gotItBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subtitleTv;

  private FragmentDigitalPaymentUploadReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout bottomSheet, @NonNull Button gotItBtn,
      @NonNull ImageView headerImage, @NonNull TextView headerTv, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.gotItBtn = gotItBtn;
    this.headerImage = headerImage;
    this.headerTv = headerTv;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digital_payment_upload_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalPaymentUploadReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves the ID of the failed lookup in it.
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Taken from the root between two lookups, with no null check; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException after back_btn has already been
      // found.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.got_it_btn;
      Button gotItBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      return new FragmentDigitalPaymentUploadReceiptBinding((ConstraintLayout) rootView, backBtn,
          bottomSheet, gotItBtn, headerImage, headerTv, subtitleTv);
    }
    // Converts that ID to its resource name, for example package:id/got_it_btn when the button is
    // missing, and throws a NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
