/*
 * Binds the dialog_fragment_claimed_recently_warning_rebrand layout, rooted in a ConstraintLayout,
 * to a SecondaryButton, a PrimaryButton and two TextViews. Both inflate overloads end in bind.
 * bind uses the root itself as bottomSheet and then finds the four children by id in a fixed
 * order. It throws on the first one that is absent, so no binding exists with an unset field.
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
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentClaimedRecentlyWarningRebrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final SecondaryButton btnNegative;

  @NonNull
  public final PrimaryButton btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, which passes the same root view as rootView and bottomSheet.
   */
  private DialogFragmentClaimedRecentlyWarningRebrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull SecondaryButton btnNegative,
      @NonNull PrimaryButton btnPositive, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningRebrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningRebrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_claimed_recently_warning_rebrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClaimedRecentlyWarningRebrandBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-view error.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btnNegative;
      SecondaryButton btnNegative = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      // Checked after btnNegative, so when both buttons are absent only btnNegative is named in
      // the error.
      id = R.id.btnPositive;
      PrimaryButton btnPositive = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentClaimedRecentlyWarningRebrandBinding((ConstraintLayout) rootView,
          bottomSheet, btnNegative, btnPositive, tvMessage, tvTitle);
    }
    // Turns the id stored before the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
