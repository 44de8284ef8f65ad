/*
 * Binds the email-verification layout's view tree to an object holding typed references to nine
 * child views: three texts, an image, a top bar and four buttons of primary, secondary and
 * tertiary kinds. inflate builds the tree and passes it to bind, which looks each child up among
 * the root's descendants in a fixed order and throws on the first one missing. The root must be a
 * ConstraintLayout, which bind checks only by its final cast.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import com.rallara.design.components.buttons.TertiaryButton;
import com.rallara.design.components.topbar.CollapsingTopBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class FragmentEmailVerificationBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView email;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView instruction;

  /**
   * logout and skip share the TertiaryButton type; they differ only by the id bind looks them up
   * with.
   */
  @androidx.annotation.NonNull
  public final TertiaryButton logout;

  @androidx.annotation.NonNull
  public final PrimaryButton openEmailApp;

  @androidx.annotation.NonNull
  public final SecondaryButton resendEmail;

  @androidx.annotation.NonNull
  public final TertiaryButton skip;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final CollapsingTopBar topBar;

  private FragmentEmailVerificationBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView email, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull TextView instruction,
      @androidx.annotation.NonNull TertiaryButton logout,
      @androidx.annotation.NonNull PrimaryButton openEmailApp,
      @androidx.annotation.NonNull SecondaryButton resendEmail,
      @androidx.annotation.NonNull TertiaryButton skip, @androidx.annotation.NonNull TextView title,
      @androidx.annotation.NonNull CollapsingTopBar topBar) {
    this.rootView = rootView;
    this.email = email;
    this.image = image;
    this.instruction = instruction;
    this.logout = logout;
    this.openEmailApp = openEmailApp;
    this.resendEmail = resendEmail;
    this.skip = skip;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentEmailVerificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentEmailVerificationBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the addView below attaches it
    // when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentEmailVerificationBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order follows the ids alphabetically, and the first null stops it; e.g. with
      // both skip and title absent, the seven earlier lookups pass and id stops at R.id.skip, so
      // skip is the one reported.
      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.logout;
      TertiaryButton logout = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.open_email_app;
      PrimaryButton openEmailApp = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (openEmailApp == null) {
        break missingId;
      }

      id = R.id.resend_email;
      SecondaryButton resendEmail = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (resendEmail == null) {
        break missingId;
      }

      id = R.id.skip;
      TertiaryButton skip = (TertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      CollapsingTopBar topBar = (CollapsingTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast runs only after all nine children were found, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentEmailVerificationBinding((ConstraintLayout) rootView, email, image,
          instruction, logout, openEmailApp, resendEmail, skip, title, topBar);
    }
    // Converts the failing id to its package-qualified resource name so the NullPointerException
    // message names the missing view, e.g. one ending in :id/skip for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
