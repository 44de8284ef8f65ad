/*
 * Binds the fragment_discover layout, whose root is a CoordinatorLayout. Three children come from
 * included layouts, so for those bind wraps the found view in that layout's own binding class
 * instead of keeping the raw view. Lookups run in a fixed order and stop at the first absent id,
 * which is then named in a NullPointerException. The root is exposed both through getRoot and as
 * discoverCoordinatorLayout, and callers reach nested views through the included bindings, such as
 * discoverMainLayout.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverBottomSheet;
import com.rallara.consumer.android.discover.presentation.view.DiscoverLocationErrorRebrandedView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView; it is taken from the root directly, not found among its
   * children.
   */
  @NonNull
  public final CoordinatorLayout discoverCoordinatorLayout;

  /**
   * A nested binding, not a view; its root is the view found under discover_loading_pb.
   */
  @NonNull
  public final ViewIndeterminateProgressBarBinding discoverLoadingPb;

  @NonNull
  public final DiscoverLocationErrorRebrandedView discoverLocationErrorView;

  @NonNull
  public final FragmentDiscoverMainBinding discoverMainLayout;

  @NonNull
  public final CoordinatorLayout discoverSnackbarContainer;

  @NonNull
  public final FragmentDiscoverToolbarBinding fragmentDiscoverToolbar;

  @NonNull
  public final DiscoverBottomSheet offersBs;

  @NonNull
  public final FrameLayout onboardingFlow;

  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout discoverCoordinatorLayout,
      @NonNull ViewIndeterminateProgressBarBinding discoverLoadingPb,
      @NonNull DiscoverLocationErrorRebrandedView discoverLocationErrorView,
      @NonNull FragmentDiscoverMainBinding discoverMainLayout,
      @NonNull CoordinatorLayout discoverSnackbarContainer,
      @NonNull FragmentDiscoverToolbarBinding fragmentDiscoverToolbar,
      @NonNull DiscoverBottomSheet offersBs, @NonNull FrameLayout onboardingFlow) {
    this.rootView = rootView;
    this.discoverCoordinatorLayout = discoverCoordinatorLayout;
    this.discoverLoadingPb = discoverLoadingPb;
    this.discoverLocationErrorView = discoverLocationErrorView;
    this.discoverMainLayout = discoverMainLayout;
    this.discoverSnackbarContainer = discoverSnackbarContainer;
    this.fragmentDiscoverToolbar = fragmentDiscoverToolbar;
    this.offersBs = offersBs;
    this.onboardingFlow = onboardingFlow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById does not return the root itself, so the root's
      // discover_coordinator_layout role is filled by this direct cast.
      CoordinatorLayout discoverCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.discover_loading_pb;
      // The result is kept as a plain View because only its presence is checked here; its inner
      // views are bound on the next line.
      View discoverLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (discoverLoadingPb == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class. Any checks on that
      // layout's inner views happen inside ViewIndeterminateProgressBarBinding.bind, not here.
      ViewIndeterminateProgressBarBinding binding_discoverLoadingPb = ViewIndeterminateProgressBarBinding.bind(discoverLoadingPb);

      id = R.id.discover_location_error_view;
      DiscoverLocationErrorRebrandedView discoverLocationErrorView = (DiscoverLocationErrorRebrandedView) ViewBindings.findChildViewById(rootView, id);
      if (discoverLocationErrorView == null) {
        break missingId;
      }

      id = R.id.discover_main_layout;
      View discoverMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverMainLayout == null) {
        break missingId;
      }
      // Wraps the included main layout the same way, so callers reach its views through
      // discoverMainLayout.
      FragmentDiscoverMainBinding binding_discoverMainLayout = FragmentDiscoverMainBinding.bind(discoverMainLayout);

      id = R.id.discover_snackbar_container;
      CoordinatorLayout discoverSnackbarContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.fragment_discover_toolbar;
      View fragmentDiscoverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDiscoverToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped the same way as the other included layouts.
      FragmentDiscoverToolbarBinding binding_fragmentDiscoverToolbar = FragmentDiscoverToolbarBinding.bind(fragmentDiscoverToolbar);

      id = R.id.offers_bs;
      DiscoverBottomSheet offersBs = (DiscoverBottomSheet) ViewBindings.findChildViewById(rootView, id);
      if (offersBs == null) {
        break missingId;
      }

      id = R.id.onboarding_flow;
      FrameLayout onboardingFlow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFlow == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as discoverCoordinatorLayout, so both fields
      // refer to one object.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, discoverCoordinatorLayout,
          binding_discoverLoadingPb, discoverLocationErrorView, binding_discoverMainLayout,
          discoverSnackbarContainer, binding_fragmentDiscoverToolbar, offersBs, onboardingFlow);
    }
    // If an included layout's root is absent, its id, such as discover_main_layout, is the one
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
