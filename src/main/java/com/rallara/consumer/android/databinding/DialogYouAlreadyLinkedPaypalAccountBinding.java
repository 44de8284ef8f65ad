/*
 * Connects the dialog_you_already_linked_paypal_account layout to btnOk, message and container.
 * container is the root LinearLayout itself and so is the same object as getRoot(). The inflate
 * methods hand the root to bind, which resolves the two children by id and only builds the
 * instance when both exist.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogYouAlreadyLinkedPaypalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  private DialogYouAlreadyLinkedPaypalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnOk, @NonNull LinearLayout container, @NonNull TextView message) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.container = container;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouAlreadyLinkedPaypalAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouAlreadyLinkedPaypalAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_you_already_linked_paypal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouAlreadyLinkedPaypalAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only btnOk and message can break out. container comes from casting rootView, so a root that
    // is not a LinearLayout throws a ClassCastException at that cast instead of reaching the
    // missing-view message.
    missingId: {
      id = R.id.btnOk;
      PrimaryButton btnOk = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogYouAlreadyLinkedPaypalAccountBinding((LinearLayout) rootView, btnOk,
          container, message);
    }
    // This is reached only through a break, with id set to R.id.btnOk or R.id.message, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
