/*
 * Connects the dialog_resend_verification_email layout, rooted in a LinearLayout, to a
 * SecondaryButton btnGoBack, a PrimaryButton btnResendEmail and a message TextView. Code using
 * btnGoBack gets a SecondaryButton here. Both inflate methods end in bind, which builds the
 * instance only when all three children are found.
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

public final class DialogResendVerificationEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecondaryButton btnGoBack;

  @NonNull
  public final PrimaryButton btnResendEmail;

  @NonNull
  public final TextView resendVerificationEmailMessageTv;

  private DialogResendVerificationEmailBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryButton btnGoBack, @NonNull PrimaryButton btnResendEmail,
      @NonNull TextView resendVerificationEmailMessageTv) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnResendEmail = btnResendEmail;
    this.resendVerificationEmailMessageTv = resendVerificationEmailMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResendVerificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResendVerificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent supplies only layout parameters. The
    // branch below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_resend_verification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResendVerificationEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run btnGoBack, btnResendEmail, then resend_verification_email_message_tv. A null at
    // any step breaks out with id naming that view, while a view of the wrong class fails its cast
    // with a ClassCastException instead.
    missingId: {
      id = R.id.btnGoBack;
      SecondaryButton btnGoBack = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnResendEmail;
      PrimaryButton btnResendEmail = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResendEmail == null) {
        break missingId;
      }

      id = R.id.resend_verification_email_message_tv;
      // The layout id resend_verification_email_message_tv is exposed under the field name
      // resendVerificationEmailMessageTv.
      TextView resendVerificationEmailMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resendVerificationEmailMessageTv == null) {
        break missingId;
      }

      return new DialogResendVerificationEmailBinding((LinearLayout) rootView, btnGoBack,
          btnResendEmail, resendVerificationEmailMessageTv);
    }
    // getResourceName converts the int id into a name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
