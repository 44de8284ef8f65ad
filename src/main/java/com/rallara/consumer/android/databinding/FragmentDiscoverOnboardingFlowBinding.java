/*
 * Binds the seven required children of the fragment_discover_onboarding_flow layout, whose root is
 * a LinearLayout, to typed public final fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id and builds the object only when all are present,
 * otherwise throwing a NullPointerException naming the first absent id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingSteps;
import com.rallara.design.components.buttons.PrimaryButton;
import com.rallara.design.components.buttons.SecondaryButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverOnboardingFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnPrimary;

  @NonNull
  public final SecondaryButton btnSecondary;

  @NonNull
  public final ImageView ivFakeMap;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final DiscoverOnboardingSteps onboardingSteps;

  /**
   * Typed as plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View vCurtain;

  @NonNull
  public final ViewPager2 vpFlow;

  /**
   * Private, so only bind calls it, and it stores the arguments without checking them.
   */
  private FragmentDiscoverOnboardingFlowBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnPrimary, @NonNull SecondaryButton btnSecondary,
      @NonNull ImageView ivFakeMap, @NonNull ProgressBar loader,
      @NonNull DiscoverOnboardingSteps onboardingSteps, @NonNull View vCurtain,
      @NonNull ViewPager2 vpFlow) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivFakeMap = ivFakeMap;
    this.loader = loader;
    this.onboardingSteps = onboardingSteps;
    this.vCurtain = vCurtain;
    this.vpFlow = vpFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverOnboardingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards by hand, so the returned view is
    // the layout root that bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_onboarding_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverOnboardingFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups go in alphabetical order and stop at the first null. With both loader and vpFlow
      // absent, the block breaks at R.id.loader and the message names loader.
      id = R.id.btnPrimary;
      // If the view under this id is of another class, the cast throws ClassCastException rather
      // than the missing-view exception.
      PrimaryButton btnPrimary = (PrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      SecondaryButton btnSecondary = (SecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.ivFakeMap;
      ImageView ivFakeMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFakeMap == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.onboardingSteps;
      DiscoverOnboardingSteps onboardingSteps = (DiscoverOnboardingSteps) ViewBindings.findChildViewById(rootView, id);
      if (onboardingSteps == null) {
        break missingId;
      }

      id = R.id.vCurtain;
      View vCurtain = ViewBindings.findChildViewById(rootView, id);
      if (vCurtain == null) {
        break missingId;
      }

      id = R.id.vpFlow;
      ViewPager2 vpFlow = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpFlow == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order, and rootView must be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentDiscoverOnboardingFlowBinding((LinearLayout) rootView, btnPrimary,
          btnSecondary, ivFakeMap, loader, onboardingSteps, vCurtain, vpFlow);
    }
    // Builds the message from the last id checked. For example, a missing vpFlow reports
    // "com.rallara.consumer.android:id/vpFlow".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns null or a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
