/*
 * Binds the view_sign_up_option_button layout: a ConstraintLayout root with a container view, an
 * icon and a title. inflate inflates the layout unattached, optionally adds it to a parent, and
 * defers to bind. bind finds each child by id and constructs the binding only when all three are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSignUpOptionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View signUpOptionContainer;

  @NonNull
  public final ImageView signUpOptionIcon;

  @NonNull
  public final TextView signUpOptionTitle;

  private ViewSignUpOptionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View signUpOptionContainer, @NonNull ImageView signUpOptionIcon,
      @NonNull TextView signUpOptionTitle) {
    this.rootView = rootView;
    this.signUpOptionContainer = signUpOptionContainer;
    this.signUpOptionIcon = signUpOptionIcon;
    this.signUpOptionTitle = signUpOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignUpOptionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignUpOptionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here and calling addView afterwards means a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_sign_up_option_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignUpOptionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sign_up_option_container;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted; the
      // icon and title below are cast and throw ClassCastException on a type mismatch.
      View signUpOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpOptionContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_option_icon;
      ImageView signUpOptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signUpOptionIcon == null) {
        break missingId;
      }

      id = R.id.sign_up_option_title;
      TextView signUpOptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpOptionTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing id.
      return new ViewSignUpOptionButtonBinding((ConstraintLayout) rootView, signUpOptionContainer,
          signUpOptionIcon, signUpOptionTitle);
    }
    // Builds the message from the resource name of the id that was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
