/*
 * Binds the fragment_contacts_permission_dialog layout: an image, title and description texts, and
 * ok and skip buttons inside a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, which finds each child by ID or throws and names the missing one. The container field and
 * the root are one view, so getRoot and container return the same object.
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

public final class FragmentContactsPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root in bind without a lookup, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final TextView titleTv;

  private FragmentContactsPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView contentImage,
      @NonNull TextView descriptionTv, @NonNull Button okBtn, @NonNull Button skipBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.contentImage = contentImage;
    this.descriptionTv = descriptionTv;
    this.okBtn = okBtn;
    this.skipBtn = skipBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_contacts_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as container; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentImage;
      ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // Layout IDs use underscores, so description_tv, ok_btn, skip_btn and title_tv become the
      // camel-case fields.
      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      Button skipBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned non-null views.
      return new FragmentContactsPermissionDialogBinding((ConstraintLayout) rootView, container,
          contentImage, descriptionTv, okBtn, skipBtn, titleTv);
    }
    // Reports the first absent view by its resource name, for example package:id/skip_btn when the
    // skip button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
