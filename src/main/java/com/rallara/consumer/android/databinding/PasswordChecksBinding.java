/*
 * Binds the password checks layout, a LinearLayout with four text views for length, letter, number
 * and special character. inflate creates the tree detached and attaches it only when asked. bind
 * fills the four fields by id, throwing NullPointerException with the resource name of the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordChecksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lengthCheck;

  @NonNull
  public final TextView letterCheck;

  @NonNull
  public final TextView numberCheck;

  @NonNull
  public final TextView specialCharCheck;

  private PasswordChecksBinding(@NonNull LinearLayout rootView, @NonNull TextView lengthCheck, @NonNull TextView letterCheck, @NonNull TextView numberCheck, @NonNull TextView specialCharCheck) {
    this.rootView = rootView;
    this.lengthCheck = lengthCheck;
    this.letterCheck = letterCheck;
    this.numberCheck = numberCheck;
    this.specialCharCheck = specialCharCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChecksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false, so the parent supplies only layout params.
    View root = inflater.inflate(R.layout.password_checks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChecksBinding bind(@NonNull View rootView) {
    int id;
    // Every required child is checked in turn; break leaves id pointing at the one that failed.
    missingId: {
      id = R.id.length_check;
      TextView lengthCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lengthCheck == null) {
        break missingId;
      }

      id = R.id.letter_check;
      TextView letterCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letterCheck == null) {
        break missingId;
      }

      id = R.id.number_check;
      TextView numberCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberCheck == null) {
        break missingId;
      }

      // Final lookup; reaching the return means all four check views were found.
      id = R.id.special_char_check;
      TextView specialCharCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialCharCheck == null) {
        break missingId;
      }

      return new PasswordChecksBinding((LinearLayout) rootView, lengthCheck, letterCheck, numberCheck, specialCharCheck);
    }
    // The id left by the failed lookup becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
