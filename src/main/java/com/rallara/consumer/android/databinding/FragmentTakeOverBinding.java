/*
 * Collects the five views of the take-over layout into final public fields: an update button, two
 * images and two text views under a LinearLayout root. The inflate overloads create the hierarchy
 * and delegate to bind. bind is the only place the private constructor runs, and it runs only once
 * all five lookups succeed.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTakeOverBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryButton btnUpdate;

  public final ImageView ivIcon;

  public final ImageView ivLogo;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private FragmentTakeOverBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btnUpdate,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLogo, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView; with a parent, the root is added
    // after inflation as its last child.
    View root = inflater.inflate(R.layout.fragment_take_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnUpdate, ivIcon, ivLogo, tvMessage, tvTitle; with ivLogo and
    // tvTitle both missing, id still equals R.id.ivLogo when the block is left.
    missingId: {
      id = R.id.btnUpdate;
      PrimaryButton btnUpdate = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTakeOverBinding((LinearLayout) rootView, btnUpdate, ivIcon, ivLogo,
          tvMessage, tvTitle);
    }
    // The name lookup happens only on this failure path, so a successful bind never reads the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
