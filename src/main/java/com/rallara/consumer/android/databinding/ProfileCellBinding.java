/*
 * Binds the profile cell layout, a ConstraintLayout with a header text, a body text and a tertiary
 * button, to typed fields. inflate builds it, optionally attaches it, and hands it to bind. bind
 * looks up all three children and throws NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.TertiaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id cell_button, which differs from the field name; the error message uses the
   * id's name.
   */
  @NonNull
  public final TertiaryButton button;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private ProfileCellBinding(@NonNull ConstraintLayout rootView, @NonNull TertiaryButton button, @NonNull TextView tvBody, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.button = button;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false, so the parent only shapes layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.view_profile_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCellBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order; break skips the return with id still naming the missing
    // child.
    missingId: {
      id = R.id.cell_button;
      TertiaryButton button = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ProfileCellBinding((ConstraintLayout) rootView, button, tvBody, tvHeader);
    }
    // Only a failed lookup gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
