/*
 * Holds typed references to the views of the sign-up layout, so a caller can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already-inflated root to bind. Both paths end in bind, which looks up every required
 * child once and builds the object through the private constructor. All fields are final and set
 * only there, so an instance never mixes views from two hierarchies.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import com.rallara.design.components.validation.PasswordChecks;
import com.rallara.design.components.validation.PasswordStrength;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  private final ScrollView rootView;

  public final TextView btnLogin;

  public final PrimaryButton btnSignUp;

  public final UpsideEditText emailEditText;

  public final PasswordChecks passwordChecks;

  public final UpsideEditText passwordEditText;

  public final PasswordStrength passwordStrength;

  public final TextView signUpEmailMessageTv;

  public final TextView signUpTitleTv;

  public final LinkTextView termsPrivacyLinkText;

  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentSignUpBinding(@NonNull ScrollView rootView, @NonNull TextView btnLogin,
      @NonNull PrimaryButton btnSignUp, @NonNull UpsideEditText emailEditText,
      @NonNull PasswordChecks passwordChecks, @NonNull UpsideEditText passwordEditText,
      @NonNull PasswordStrength passwordStrength, @NonNull TextView signUpEmailMessageTv,
      @NonNull TextView signUpTitleTv, @NonNull LinkTextView termsPrivacyLinkText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.emailEditText = emailEditText;
    this.passwordChecks = passwordChecks;
    this.passwordEditText = passwordEditText;
    this.passwordStrength = passwordStrength;
    this.signUpEmailMessageTv = signUpEmailMessageTv;
    this.signUpTitleTv = signUpTitleTv;
    this.termsPrivacyLinkText = termsPrivacyLinkText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to; use
    // the three-argument form when the root should be sized against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets a given parent supply layout params
    // for the root without attaching it, so attaching happens only on request. When attachToParent
    // is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so on a null result id still names the view that
    // failed and the exception below can report it. Lookups run in field order; if passwordChecks
    // and toolbar are both absent, only passwordChecks is reported.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      PrimaryButton btnSignUp = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      UpsideEditText emailEditText = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.passwordChecks;
      PasswordChecks passwordChecks = (PasswordChecks) ViewBindings.findChildViewById(rootView, id);
      if (passwordChecks == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      UpsideEditText passwordEditText = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordStrength;
      PasswordStrength passwordStrength = (PasswordStrength) ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.sign_up_email_message_tv;
      TextView signUpEmailMessageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailMessageTv == null) {
        break missingId;
      }

      id = R.id.sign_up_title_tv;
      TextView signUpTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpTitleTv == null) {
        break missingId;
      }

      id = R.id.termsPrivacyLinkText;
      LinkTextView termsPrivacyLinkText = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyLinkText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; a root of another type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new FragmentSignUpBinding((ScrollView) rootView, btnLogin, btnSignUp, emailEditText,
          passwordChecks, passwordEditText, passwordStrength, signUpEmailMessageTv, signUpTitleTv,
          termsPrivacyLinkText, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name, so for an absent
    // toolbar the message ends in the package name followed by ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
