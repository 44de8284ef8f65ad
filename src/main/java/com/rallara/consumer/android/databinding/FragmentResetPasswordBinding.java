/*
 * Binds the reset-password layout, rooted in a LinearLayout, to three views. inflate builds the
 * tree, and bind finds the button, the email field and the toolbar by ID. It constructs the
 * binding only when all three exist and otherwise throws a NullPointerException that names the
 * first one absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnReset;

  @NonNull
  public final UpsideEditText etEmail;

  @NonNull
  public final Toolbar toolbar;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnReset, @NonNull UpsideEditText etEmail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; any
    // attach is done on the next line, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order btnReset, etEmail, toolbar. If both etEmail and toolbar were
    // absent, only etEmail would be reported, since the break happens at the first failure.
    missingId: {
      id = R.id.btnReset;
      // The casts to PrimaryButton and UpsideEditText throw ClassCastException if the views under
      // these IDs are of other classes.
      PrimaryButton btnReset = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.etEmail;
      UpsideEditText etEmail = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast fails otherwise.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btnReset, etEmail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
