/*
 * Binds the dialog layout that has a message text and two buttons to typed fields. The root is a
 * LinearLayout, and the two buttons are a PrimaryButton and a SecondaryButton from the design
 * components. inflate builds the tree and passes its root to bind. bind finds the login button,
 * then the sign-up button, then the message, and either builds the binding or throws naming the
 * first missing id.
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

public final class DialogAlreadyHaveAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnLogin;

  @NonNull
  public final SecondaryButton btnSignUp;

  @NonNull
  public final TextView message;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private DialogAlreadyHaveAccBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnLogin, @NonNull SecondaryButton btnSignUp,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyHaveAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller, such as a dialog, must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyHaveAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the manual addView below does the
    // attaching, so bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_already_have_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyHaveAccBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break always leaves it naming the view that was not found.
    missingId: {
      id = R.id.btnLogin;
      // The cast trusts the layout's view type: a view with this id that is not a PrimaryButton
      // throws ClassCastException instead of the missing-view error.
      PrimaryButton btnLogin = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      SecondaryButton btnSignUp = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even though every lookup above
      // succeeded.
      return new DialogAlreadyHaveAccBinding((LinearLayout) rootView, btnLogin, btnSignUp, message);
    }
    // If, for example, only the message is absent, id is R.id.message and the exception text gives
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
