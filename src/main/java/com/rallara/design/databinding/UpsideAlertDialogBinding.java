/*
 * Holds the views of the upside_alert_dialog_new layout: a LinearLayout root with a title, a body,
 * a close button and two button rows, one horizontal and one vertical, each row wrapped in its own
 * binding. inflate builds the layout and hands its root to bind. bind looks up each child by id
 * and creates the binding only when all five are found; otherwise it throws.
 */
package com.rallara.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpsideAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Both row bindings are always present, each bound to its own container, and each has its own
   * negative and positive button.
   */
  @NonNull
  public final UpsideAlertDialogNewButtonsHorizontalBinding buttonContainerHorizontal;

  @NonNull
  public final UpsideAlertDialogNewButtonsVerticalBinding buttonContainerVertical;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleTextView;

  private UpsideAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTextView, @NonNull UpsideAlertDialogNewButtonsHorizontalBinding buttonContainerHorizontal, @NonNull UpsideAlertDialogNewButtonsVerticalBinding buttonContainerVertical, @NonNull ImageButton closeButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonContainerHorizontal = buttonContainerHorizontal;
    this.buttonContainerVertical = buttonContainerVertical;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsideAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params. That
    // makes the inflated root, not parent, the view that bind receives; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.upside_alert_dialog_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsideAlertDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block at the first missing child, so the code after
    // the block runs only when a view is absent.
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.button_container_horizontal;
      View buttonContainerHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerHorizontalView == null) {
        break missingId;
      }
      // The row binding is built from its container view. Its own bind throws in turn if either of
      // its buttons is missing.
      UpsideAlertDialogNewButtonsHorizontalBinding buttonContainerHorizontal = UpsideAlertDialogNewButtonsHorizontalBinding.bind(buttonContainerHorizontalView);

      id = R.id.button_container_vertical;
      View buttonContainerVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerVerticalView == null) {
        break missingId;
      }
      UpsideAlertDialogNewButtonsVerticalBinding buttonContainerVertical = UpsideAlertDialogNewButtonsVerticalBinding.bind(buttonContainerVerticalView);

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new UpsideAlertDialogBinding((LinearLayout) rootView, bodyTextView, buttonContainerHorizontal, buttonContainerVertical, closeButton, titleTextView);
    }
    // getResourceName turns the int id into the package:type/name form for the message, for
    // example <package>:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
