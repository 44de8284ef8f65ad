/*
 * Gives typed access to the item_email_cash_out_enter_rebrand layout: a ConstraintLayout root
 * holding an UpsideEditText, a CashOutVerificationItemView and a TextView. It uses the same ids
 * and field names as the ItemEmailCashOutEnterBinding class, but two of the field types differ.
 * inflate builds the layout and calls bind, which resolves the three children in order and takes
 * emailCashOutEnterItem directly from the root. It either returns a binding with all fields
 * non-null or throws naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.components.CashOutVerificationItemView;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmailCashOutEnterRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as UpsideEditText, so code written against the EditText field of
   * ItemEmailCashOutEnterBinding must be checked before reuse.
   */
  @NonNull
  public final UpsideEditText emailCashOutEnterEt;

  @NonNull
  public final ConstraintLayout emailCashOutEnterItem;

  /**
   * The same emailCashOutEnterRb name as ItemEmailCashOutEnterBinding, but typed
   * CashOutVerificationItemView rather than RadioButton.
   */
  @NonNull
  public final CashOutVerificationItemView emailCashOutEnterRb;

  @NonNull
  public final TextView emailCashOutSuggestionsTv;

  private ItemEmailCashOutEnterRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull UpsideEditText emailCashOutEnterEt,
      @NonNull ConstraintLayout emailCashOutEnterItem,
      @NonNull CashOutVerificationItemView emailCashOutEnterRb,
      @NonNull TextView emailCashOutSuggestionsTv) {
    this.rootView = rootView;
    this.emailCashOutEnterEt = emailCashOutEnterEt;
    this.emailCashOutEnterItem = emailCashOutEnterItem;
    this.emailCashOutEnterRb = emailCashOutEnterRb;
    this.emailCashOutSuggestionsTv = emailCashOutSuggestionsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailCashOutEnterRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailCashOutEnterRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag.
    View root = inflater.inflate(R.layout.item_email_cash_out_enter_rebrand, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailCashOutEnterRebrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Break skips the return and leaves id on the failed lookup for the message below.
    missingId: {
      id = R.id.emailCashOutEnterEt;
      UpsideEditText emailCashOutEnterEt =
          (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutEnterEt == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it always equals getRoot and leaves id unchanged.
      ConstraintLayout emailCashOutEnterItem = (ConstraintLayout) rootView;

      id = R.id.emailCashOutEnterRb;
      CashOutVerificationItemView emailCashOutEnterRb =
          (CashOutVerificationItemView) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutEnterRb == null) {
        break missingId;
      }

      id = R.id.emailCashOutSuggestionsTv;
      TextView emailCashOutSuggestionsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutSuggestionsTv == null) {
        break missingId;
      }

      return new ItemEmailCashOutEnterRebrandBinding((ConstraintLayout) rootView,
          emailCashOutEnterEt, emailCashOutEnterItem, emailCashOutEnterRb, emailCashOutSuggestionsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, so a missing suggestions view reads as
    // id/emailCashOutSuggestionsTv after the package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
