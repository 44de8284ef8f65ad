/*
 * Binds the dialog_pay_ftux_completion layout, whose ScrollView root holds a call-to-action
 * PrimaryButton and a message TextView. inflate creates the views, adds them to the parent only if
 * requested, and delegates to bind. bind finds both children by ID and builds the holder; a
 * missing child raises a NullPointerException naming its ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayFtuxCompletionBinding implements ViewBinding {
  private final ScrollView rootView;

  public final PrimaryButton btnCta;

  public final TextView tvPayFtuxCompletionMessage;

  private DialogPayFtuxCompletionBinding(ScrollView rootView, PrimaryButton btnCta,
      TextView tvPayFtuxCompletionMessage) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.tvPayFtuxCompletionMessage = tvPayFtuxCompletionMessage;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is equivalent to inflate(inflater, null, false), so the root is returned unattached.
   */
  public static DialogPayFtuxCompletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPayFtuxCompletionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_ftux_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPayFtuxCompletionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // btnCta is checked first, so if both children are missing the error names btnCta.
    missingId: {
      id = R.id.btnCta;
      PrimaryButton btnCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.tvPayFtuxCompletionMessage;
      TextView tvPayFtuxCompletionMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayFtuxCompletionMessage == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type fails here with ClassCastException.
      return new DialogPayFtuxCompletionBinding((ScrollView) rootView, btnCta,
          tvPayFtuxCompletionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
