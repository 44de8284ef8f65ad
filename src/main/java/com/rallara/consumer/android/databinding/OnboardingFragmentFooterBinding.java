/*
 * Wraps the onboarding footer layout so callers can use its guideline and two buttons as typed
 * fields instead of looking them up again. Both inflate overloads end in bind, which checks each
 * required child by id in a fixed order. It builds the holder only when every child is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingFragmentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signUpButton;

  private OnboardingFragmentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull Button loginButton,
      @NonNull Button signUpButton) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left false, so the inflater can apply the parent's
    // layout params while the attach happens just below. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.onboarding_fragment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id on the missing view. For
    // example, a layout lacking sign_up_button passes two checks and breaks on the third with id
    // set to R.id.sign_up_button.
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new OnboardingFragmentFooterBinding((ConstraintLayout) rootView, guidelineVertical,
          loginButton, signUpButton);
    }
    // This is reached only through a break. The id is turned into its full resource name, so the
    // exception names the exact layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
