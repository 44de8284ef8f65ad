/*
 * Holds the views of the landing layout, whose root is a ScrollView. These include a banner text,
 * two call-to-action buttons, an included butter bar, two guidelines, a random image, a logo, and
 * privacy and sub-header texts. Both inflate overloads lead to bind, which checks ten ids in order
 * beneath the root and builds the holder only when all are found. The butter bar is wrapped by
 * ButterBarBinding as soon as its root is found, so its own lookups run before the guidelines are
 * checked.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.auth.login.LoginRandomImage;
import com.rallara.design.components.buttons.LinkTextView;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLandingBinding implements ViewBinding {
  /**
   * getRoot returns this with its ScrollView type, so callers can use it without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bonusAwaitingBanner;

  @NonNull
  public final PrimaryButton btnAuthPrimaryCta;

  @NonNull
  public final SecondaryButton btnAuthSecondaryCta;

  /**
   * The included butter bar, already bound by ButterBarBinding, rather than its raw root view.
   */
  @NonNull
  public final ButterBarBinding butterBar;

  /**
   * Guidelines only position other views, but bind still requires them, so taking one out of the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LoginRandomImage imgRandom;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinkTextView tvPrivacy;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Private, so every instance has all ten references set by bind.
   */
  private FragmentLandingBinding(@NonNull ScrollView rootView,
      @NonNull TextView bonusAwaitingBanner, @NonNull PrimaryButton btnAuthPrimaryCta,
      @NonNull SecondaryButton btnAuthSecondaryCta, @NonNull ButterBarBinding butterBar,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull LoginRandomImage imgRandom, @NonNull ImageView logo, @NonNull LinkTextView tvPrivacy,
      @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.bonusAwaitingBanner = bonusAwaitingBanner;
    this.btnAuthPrimaryCta = btnAuthPrimaryCta;
    this.btnAuthSecondaryCta = btnAuthSecondaryCta;
    this.butterBar = butterBar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgRandom = imgRandom;
    this.logo = logo;
    this.tvPrivacy = tvPrivacy;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. The root is added to parent here only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order.
   */
  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If the three views before butterBar resolve but butterBar does not, the break leaves id at
    // R.id.butterBar, and the guidelines and later views are never looked up.
    missingId: {
      id = R.id.bonusAwaitingBanner;
      TextView bonusAwaitingBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusAwaitingBanner == null) {
        break missingId;
      }

      id = R.id.btnAuthPrimaryCta;
      PrimaryButton btnAuthPrimaryCta = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthPrimaryCta == null) {
        break missingId;
      }

      id = R.id.btnAuthSecondaryCta;
      SecondaryButton btnAuthSecondaryCta = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthSecondaryCta == null) {
        break missingId;
      }

      id = R.id.butterBar;
      View butterBar = ViewBindings.findChildViewById(rootView, id);
      if (butterBar == null) {
        break missingId;
      }
      // An absent view inside the butter bar is reported by ButterBarBinding.bind, not by this
      // method.
      ButterBarBinding binding_butterBar = ButterBarBinding.bind(butterBar);

      // The layout ids are snake case while the fields are camel case, so guideline_left binds to
      // guidelineLeft.
      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imgRandom;
      LoginRandomImage imgRandom = (LoginRandomImage) ViewBindings.findChildViewById(rootView, id);
      if (imgRandom == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      LinkTextView tvPrivacy = (LinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast makes ScrollView the required root
      // type.
      return new FragmentLandingBinding((ScrollView) rootView, bonusAwaitingBanner, btnAuthPrimaryCta,
          btnAuthSecondaryCta, binding_butterBar, guidelineLeft, guidelineRight, imgRandom, logo,
          tvPrivacy, tvSubHeader);
    }
    // Builds the message from the full resource name of the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
