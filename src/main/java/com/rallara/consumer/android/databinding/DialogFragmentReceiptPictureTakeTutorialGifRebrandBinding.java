/*
 * Binds the dialog_fragment_receipt_picture_take_tutorial_gif_rebrand layout, a ScrollView holding
 * a title, description, image and call-to-action button. inflate hands the root to bind, which
 * resolves the four children by ID and returns a binding only when all exist.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding implements ViewBinding {
  private final ScrollView rootView;

  public final PrimaryButton ctaButton;

  public final TextView descriptionTv;

  public final ImageView imageIv;

  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding(ScrollView rootView,
      PrimaryButton ctaButton, TextView descriptionTv, ImageView imageIv,
      TextView titleTv) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's ScrollView root, which bind
    // casts; attaching is done below.
    final View root = inflater.inflate(R.layout.dialog_fragment_receipt_picture_take_tutorial_gif_rebrand, parent, false);
    // parent has to be non-null when attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding.bind(root);
  }

  public static DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding bind(
      View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Breaking out leaves id set to the failed lookup; with ctaButton and descriptionTv found but
    // imageIv absent, id is R.id.imageIv.
    missingId: {
      id = R.id.ctaButton;
      PrimaryButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the four lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new DialogFragmentReceiptPictureTakeTutorialGifRebrandBinding((ScrollView) rootView,
          ctaButton, descriptionTv, imageIv, titleTv);
    }
    // getResourceName gives the package:type/entry name for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
