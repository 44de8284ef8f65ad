/*
 * Connects the dialog_you_already_linked_bank_account layout to a PrimaryButton, a TextView and a
 * container field. The container is the LinearLayout root itself, not a child, so container and
 * getRoot() return the same object. bind looks up the two children by id and builds the instance
 * only when both are found.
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

public final class DialogYouAlreadyLinkedBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  private DialogYouAlreadyLinkedBankAccountBinding(@NonNull LinearLayout rootView,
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
  public static DialogYouAlreadyLinkedBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouAlreadyLinkedBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while parent supplies layout parameters. The
    // branch below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_you_already_linked_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouAlreadyLinkedBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      PrimaryButton btnOk = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root is reused as container. id
      // still holds R.id.btnOk until the next step reassigns it.
      LinearLayout container = (LinearLayout) rootView;

      // If message is absent, id is R.id.message at the break, so the exception names message.
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogYouAlreadyLinkedBankAccountBinding((LinearLayout) rootView, btnOk, container,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
