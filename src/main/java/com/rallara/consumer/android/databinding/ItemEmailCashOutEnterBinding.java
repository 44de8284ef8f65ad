/*
 * Gives typed access to the item_email_cash_out_enter layout: a ConstraintLayout root holding an
 * EditText, a RadioButton and a TextView. inflate builds the layout and passes the root to bind,
 * which resolves the three children by id in order. emailCashOutEnterItem is the root itself, not
 * a child, so it needs no lookup. bind either returns a binding with all four fields set or throws
 * naming the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmailCashOutEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailCashOutEnterEt;

  /**
   * Refers to the same object as getRoot, since bind fills it from the root view.
   */
  @NonNull
  public final ConstraintLayout emailCashOutEnterItem;

  @NonNull
  public final RadioButton emailCashOutEnterRb;

  @NonNull
  public final TextView emailCashOutSuggestionsTv;

  private ItemEmailCashOutEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailCashOutEnterEt, @NonNull ConstraintLayout emailCashOutEnterItem,
      @NonNull RadioButton emailCashOutEnterRb, @NonNull TextView emailCashOutSuggestionsTv) {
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
  public static ItemEmailCashOutEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailCashOutEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.item_email_cash_out_enter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailCashOutEnterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits here with id still naming the child that was missing.
    missingId: {
      id = R.id.emailCashOutEnterEt;
      EditText emailCashOutEnterEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutEnterEt == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated and this step cannot fail
      // by lookup; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout emailCashOutEnterItem = (ConstraintLayout) rootView;

      id = R.id.emailCashOutEnterRb;
      // A child under this id that is not a RadioButton throws ClassCastException before the null
      // check.
      RadioButton emailCashOutEnterRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutEnterRb == null) {
        break missingId;
      }

      id = R.id.emailCashOutSuggestionsTv;
      TextView emailCashOutSuggestionsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailCashOutSuggestionsTv == null) {
        break missingId;
      }

      return new ItemEmailCashOutEnterBinding((ConstraintLayout) rootView, emailCashOutEnterEt,
          emailCashOutEnterItem, emailCashOutEnterRb, emailCashOutSuggestionsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException; a missing emailCashOutEnterRb, for example, yields a message
    // ending in id/emailCashOutEnterRb after the package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
