/*
 * Connects the dialog_remove_paypal_account layout, rooted in a LinearLayout, to btnGoBack as a
 * PrimaryButton, btnRemoveAccount as a SecondaryButton, and the message TextView. The inflate
 * methods produce the root and hand it to bind. bind builds the instance only when every child is
 * found, so no field of a built instance is null.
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
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemovePaypalAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnGoBack;

  @NonNull
  public final SecondaryButton btnRemoveAccount;

  @NonNull
  public final TextView message;

  private DialogRemovePaypalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnGoBack, @NonNull SecondaryButton btnRemoveAccount,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnRemoveAccount = btnRemoveAccount;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePaypalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePaypalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_paypal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePaypalAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block works as an early exit. Any null lookup breaks to the code after it with
    // id still set to the id just searched, and only the full success path returns.
    missingId: {
      id = R.id.btnGoBack;
      PrimaryButton btnGoBack = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnRemoveAccount;
      SecondaryButton btnRemoveAccount = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAccount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogRemovePaypalAccountBinding((LinearLayout) rootView, btnGoBack,
          btnRemoveAccount, message);
    }
    // The NullPointerException carries the resource name, for example a name ending in
    // id/btnRemoveAccount when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
