/*
 * Wraps the pay screen header layout: back, close and help image buttons, a branded help button, a
 * label, and two Compose views for loading states. Both inflate overloads go through bind. bind
 * resolves all seven children in alphabetical field order and builds the holder only when none is
 * missing. Otherwise it throws, naming the first absent id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final MaterialButton brandedHelpBtn;

  /**
   * A Compose host placed among the classic views. It is a required child like the others, so
   * removing it from the layout breaks bind.
   */
  @NonNull
  public final ComposeView brandedHelpBtnLoadingState;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final ImageButton helpIb;

  @NonNull
  public final TextView payWithAppLabel;

  /**
   * A second Compose host, separate from the one beside the branded help button. Each loading
   * state is held in its own field.
   */
  @NonNull
  public final ComposeView payWithAppLoadingState;

  private PayHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backIb,
      @NonNull MaterialButton brandedHelpBtn, @NonNull ComposeView brandedHelpBtnLoadingState,
      @NonNull ImageButton closeIb, @NonNull ImageButton helpIb,
      @NonNull TextView payWithAppLabel, @NonNull ComposeView payWithAppLoadingState) {
    this.rootView = rootView;
    this.backIb = backIb;
    this.brandedHelpBtn = brandedHelpBtn;
    this.brandedHelpBtnLoadingState = brandedHelpBtnLoadingState;
    this.closeIb = closeIb;
    this.helpIb = helpIb;
    this.payWithAppLabel = payWithAppLabel;
    this.payWithAppLoadingState = payWithAppLoadingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, since the root is added to
    // it after inflation.
    View root = inflater.inflate(R.layout.pay_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run one after another. The first null ends the block, so later children are
    // not looked up at all. For example, a missing close_ib leaves help_ib and both label fields
    // unresolved, and id stays R.id.close_ib.
    missingId: {
      id = R.id.back_ib;
      ImageButton backIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backIb == null) {
        break missingId;
      }

      id = R.id.branded_help_btn;
      // A view with this id must be a MaterialButton. A plain Button there throws a
      // ClassCastException instead of the missing-id error.
      MaterialButton brandedHelpBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (brandedHelpBtn == null) {
        break missingId;
      }

      id = R.id.branded_help_btn_loading_state;
      ComposeView brandedHelpBtnLoadingState =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (brandedHelpBtnLoadingState == null) {
        break missingId;
      }

      id = R.id.close_ib;
      ImageButton closeIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.help_ib;
      ImageButton helpIb = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (helpIb == null) {
        break missingId;
      }

      id = R.id.pay_with_app_label;
      TextView payWithAppLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payWithAppLabel == null) {
        break missingId;
      }

      id = R.id.pay_with_app_loading_state;
      ComposeView payWithAppLoadingState =
          (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (payWithAppLoadingState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child was found.
      return new PayHeaderLayoutBinding((ConstraintLayout) rootView, backIb, brandedHelpBtn,
          brandedHelpBtnLoadingState, closeIb, helpIb, payWithAppLabel, payWithAppLoadingState);
    }
    // The resource name of the failed id makes the message point at one entry, for example the
    // help_ib entry when that check broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
