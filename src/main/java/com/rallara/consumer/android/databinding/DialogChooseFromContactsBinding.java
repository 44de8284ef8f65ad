/*
 * Binds the dialog layout with a negative and a positive button to typed fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * negative button and then the positive one, and throws naming the first that is missing.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseFromContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton btnNegative;

  @NonNull
  public final PrimaryButton btnPositive;

  /**
   * Only bind calls this, with both buttons already found.
   */
  private DialogChooseFromContactsBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButton btnNegative, @NonNull PrimaryButton btnPositive) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view comes back detached, and the root's layout attributes
    // are not matched to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, but attaching waits for the addView below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_choose_from_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFromContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNegative;
      // If this id belongs to a view that is not a SecondaryButton, the cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      SecondaryButton btnNegative = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      PrimaryButton btnPositive = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type fails
      // here.
      return new DialogChooseFromContactsBinding((LinearLayout) rootView, btnNegative,
          btnPositive);
    }
    // If, for example, only btnPositive is missing, id is R.id.btnPositive, and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
