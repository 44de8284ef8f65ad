/*
 * Holds typed references to the logo, title, message and positive and negative buttons of the
 * dialog_fragment_retry layout. inflate always leaves attachment to an explicit addView and then
 * calls bind, and bind can also be used on an already inflated root. Construction succeeds only
 * when all five children are found. Otherwise a NullPointerException names the first ID that was
 * absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentRetryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView logo;

  public final TextView message;

  public final Button negativeButton;

  public final Button positiveButton;

  public final TextView title;

  private DialogFragmentRetryBinding(FrameLayout rootView, ImageView logo, TextView message,
      Button negativeButton, Button positiveButton, TextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment, so the root gets no layout params from a
   * container.
   */
  public static DialogFragmentRetryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentRetryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentRetryBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run in field order: logo, message, negative_button, positive_button, title. If both
    // message and title are absent, only message is reported.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a FrameLayout fails only after every child
      // has been found.
      return new DialogFragmentRetryBinding((FrameLayout) rootView, logo, message, negativeButton,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
