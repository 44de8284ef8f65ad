/*
 * Connects the fragment_sign_in_error layout to typed fields: bind finds a continue PrimaryButton,
 * error-description, header and not-you text views, a Space and a Toolbar under the ScrollView
 * root, and inflate is a thin wrapper that builds the tree first. Like the other bindings here, it
 * returns a fully populated holder or throws on the first missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final TextView errorDescriptionTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView notYouTv;

  /**
   * android.widget.Space, so bind rejects a view of any other class under id space with
   * ClassCastException.
   */
  @NonNull
  public final Space space;

  /**
   * androidx.appcompat Toolbar, matched by the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentSignInErrorBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryButton continueButton, @NonNull TextView errorDescriptionTv,
      @NonNull TextView headerTv, @NonNull TextView notYouTv, @NonNull Space space,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.errorDescriptionTv = errorDescriptionTv;
    this.headerTv = headerTv;
    this.notYouTv = notYouTv;
    this.space = space;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; attaching, if asked for, happens only through addView on a parent
    // that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sign_in_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInErrorBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the missing view.
    int id;
    missingId: {
      // Six lookups in this order; the first null breaks out with id still set to that view's id.
      id = R.id.continueButton;
      PrimaryButton continueButton = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTv;
      TextView errorDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTv == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.notYouTv;
      TextView notYouTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notYouTv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ScrollView happens last, only once all six children have been found; a
      // root of another type fails here with ClassCastException.
      return new FragmentSignInErrorBinding((ScrollView) rootView, continueButton, errorDescriptionTv,
          headerTv, notYouTv, space, toolbar);
    }
    // Turns the failed id into a readable resource name, such as one ending in id/notYouTv, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
