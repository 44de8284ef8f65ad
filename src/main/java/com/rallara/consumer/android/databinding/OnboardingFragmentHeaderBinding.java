/*
 * Wraps the onboarding header layout, whose only required child is the top logo image. Both
 * inflate overloads pass the inflated root to bind. bind looks up the logo and either returns a
 * holder with the ConstraintLayout root and the logo, or throws naming the missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialTopLogo;

  private OnboardingFragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialTopLogo) {
    this.rootView = rootView;
    this.tutorialTopLogo = tutorialTopLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent is fine only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.onboarding_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out through the break is a missing tutorial_top_logo. So the
    // error path always reports that id.
    missingId: {
      id = R.id.tutorial_top_logo;
      ImageView tutorialTopLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialTopLogo == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a ConstraintLayout fails here with
      // a ClassCastException even when the logo was found.
      return new OnboardingFragmentHeaderBinding((ConstraintLayout) rootView, tutorialTopLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
