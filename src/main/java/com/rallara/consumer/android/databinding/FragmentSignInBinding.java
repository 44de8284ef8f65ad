/*
 * Ties the fragment_sign_in layout to a holder of nine required views: inflate builds the tree and
 * bind resolves create-account and forgot-password text views, a PrimaryButton, two UpsideEditText
 * fields, two labels, a Toolbar and a plain View, then wraps them with the ScrollView root. The
 * constructor is reached only when every id resolves, so a returned binding never has a null
 * field; otherwise bind throws, naming the first id it could not find.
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
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.textfields.UpsideEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCreateAccount;

  @NonNull
  public final TextView btnForgotPassword;

  /**
   * bind's cast requires the view under btnSignIn to be a PrimaryButton or subclass, else
   * ClassCastException.
   */
  @NonNull
  public final PrimaryButton btnSignIn;

  @NonNull
  public final UpsideEditText emailEditText;

  @NonNull
  public final TextView newToUpsideTv;

  @NonNull
  public final UpsideEditText passwordEditText;

  @NonNull
  public final TextView signInTitleTv;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar; a layout using the platform class
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View under id view, accepted without a cast whatever its class.
   */
  @NonNull
  public final View view;

  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull TextView btnCreateAccount,
      @NonNull TextView btnForgotPassword, @NonNull PrimaryButton btnSignIn,
      @NonNull UpsideEditText emailEditText, @NonNull TextView newToUpsideTv,
      @NonNull UpsideEditText passwordEditText, @NonNull TextView signInTitleTv,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.emailEditText = emailEditText;
    this.newToUpsideTv = newToUpsideTv;
    this.passwordEditText = passwordEditText;
    this.signInTitleTv = signInTitleTv;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the addView below is the
    // only attach; that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the missing view.
    int id;
    missingId: {
      // Lookups run in this order, btnCreateAccount first, so the reported id is the earliest
      // missing one, not necessarily the only one.
      id = R.id.btnCreateAccount;
      TextView btnCreateAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      PrimaryButton btnSignIn = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      UpsideEditText emailEditText = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.newToUpsideTv;
      TextView newToUpsideTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newToUpsideTv == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      UpsideEditText passwordEditText = (UpsideEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.signInTitleTv;
      TextView signInTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInTitleTv == null) {
        break missingId;
      }

      // Same id name as in FragmentSignInErrorBinding; each binding searches only under its own
      // rootView, so the shared name does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; btnCreateAccount and btnForgotPassword are both
      // TextView, so swapping them would still compile.
      return new FragmentSignInBinding((ScrollView) rootView, btnCreateAccount, btnForgotPassword,
          btnSignIn, emailEditText, newToUpsideTv, passwordEditText, signInTitleTv, toolbar, view);
    }
    // Resolves the failed int id to its resource name, for example ending in id/passwordEditText,
    // for the unchecked NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
