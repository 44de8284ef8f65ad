/*
 * Binds the dialog_max_number_of_bank_accounts_reached layout, whose only looked-up child is the
 * dismiss button. inflate creates the view tree, optionally attaches it, and calls bind. bind
 * finds btnDismiss and reuses the root LinearLayout as container before building the holder.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMaxNumberOfBankAccountsReachedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrimaryButton btnDismiss;

  /**
   * This points at the same LinearLayout as rootView, so container and getRoot() return one
   * object.
   */
  public final LinearLayout container;

  private DialogMaxNumberOfBankAccountsReachedBinding(LinearLayout rootView,
      PrimaryButton btnDismiss, LinearLayout container) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMaxNumberOfBankAccountsReachedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMaxNumberOfBankAccountsReachedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_max_number_of_bank_accounts_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMaxNumberOfBankAccountsReachedBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Only btnDismiss can trigger the missing-view error here, since container needs no lookup.
    missingId: {
      id = R.id.btnDismiss;
      PrimaryButton btnDismiss = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // This cast is unchecked. A root that is not a LinearLayout throws ClassCastException
      // instead of reaching the error below.
      LinearLayout container = (LinearLayout) rootView;

      return new DialogMaxNumberOfBankAccountsReachedBinding((LinearLayout) rootView, btnDismiss,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
