/*
 * Connects the dialog_remove_bank_account layout, rooted in a LinearLayout, to a PrimaryButton
 * btnGoBack, a SecondaryButton btnRemoveAccount and a TextView message. Both inflate methods
 * funnel into bind, which checks each child by id before the private constructor runs.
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

public final class DialogRemoveBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnGoBack;

  @NonNull
  public final SecondaryButton btnRemoveAccount;

  @NonNull
  public final TextView message;

  private DialogRemoveBankAccountBinding(@NonNull LinearLayout rootView,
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
  public static DialogRemoveBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout parameters. With
    // attachToParent true it is added right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_remove_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBankAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found. With btnGoBack and btnRemoveAccount present and message absent, the exception names
    // message.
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

      // The root cast succeeds only when the root is a LinearLayout. Any other root type ends in a
      // ClassCastException here, after all three lookups have passed.
      return new DialogRemoveBankAccountBinding((LinearLayout) rootView, btnGoBack,
          btnRemoveAccount, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
