/*
 * Wraps the two views of the legacy loading dialog layout, a cancel text and a title, under a
 * LinearLayoutCompat root. The inflate overloads build the tree and pass it to bind, which finds
 * both children in order and throws a NullPointerException naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentDiscoverLegacyLoadingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a root of another class fails there with a
   * ClassCastException.
   */
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so the cast in bind also accepts a Button under this id, since Button
   * extends TextView.
   */
  public final TextView cancelButton;

  public final TextView legacyLoadingDialogTitle;

  private DialogFragmentDiscoverLegacyLoadingBinding(LinearLayoutCompat rootView,
      TextView cancelButton, TextView legacyLoadingDialogTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.legacyLoadingDialogTitle = legacyLoadingDialogTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogFragmentDiscoverLegacyLoadingBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attach false yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDiscoverLegacyLoadingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_discover_legacy_loading, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentDiscoverLegacyLoadingBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.legacy_loading_dialog_title;
      TextView legacyLoadingDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legacyLoadingDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentDiscoverLegacyLoadingBinding((LinearLayoutCompat) rootView,
          cancelButton, legacyLoadingDialogTitle);
    }
    // If both views are missing, the message names cancel_button, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
