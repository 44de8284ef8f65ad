/*
 * Binds the main discover layout to eleven typed child views plus its ConstraintLayout root.
 * inflate loads the layout, optionally attaches it to a parent, and passes the root to bind. bind
 * looks up each child by id in a fixed order: loading bar, spacer, barrier, carousel, list button,
 * map container, map list, search button, skeleton list, filters list and location button. It
 * builds a binding only if all eleven are found; otherwise it throws, naming the first missing id.
 * The fields are public and final, so callers use the exact views bind found and cannot reassign
 * them.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverLoadingProgressBar;
import com.rallara.consumer.android.discover.presentation.view.DiscoverMapRecyclerView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView;
import com.rallara.consumer.android.view.InterceptTouchFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoverMainBinding implements ViewBinding {
  /**
   * ConstraintLayout root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscoverLoadingProgressBar discoverAutoSearchLoadingPb;

  @NonNull
  public final Space discoverBottomSheetSpacer;

  /**
   * A ConstraintLayout Barrier is itself a view with an id, so it is looked up and required like
   * the visible children.
   */
  @NonNull
  public final Barrier discoverCarouselBarrier;

  @NonNull
  public final DiscoverOnboardingBannersCarouselView discoverFloatingOnboardingBannersCarousel;

  @NonNull
  public final ExtendedFloatingActionButton discoverFullscreenListFb;

  /**
   * Typed as the app's InterceptTouchFrameLayout; the view under this id must be that class or the
   * cast in bind throws.
   */
  @NonNull
  public final InterceptTouchFrameLayout discoverMapContainer;

  @NonNull
  public final DiscoverMapRecyclerView discoverMapRv;

  @NonNull
  public final MaterialButton discoverMapSearchThisAreaB;

  @NonNull
  public final RecyclerView discoverMapSkeletonRv;

  @NonNull
  public final RecyclerView discoverMapVerticalFiltersGroup;

  @NonNull
  public final FloatingActionButton discoverMyLocationFab;

  /**
   * Takes the root plus eleven children in the same order bind looks them up; it is private, so
   * only bind, after its null checks, can call it.
   */
  private FragmentDiscoverMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscoverLoadingProgressBar discoverAutoSearchLoadingPb,
      @NonNull Space discoverBottomSheetSpacer, @NonNull Barrier discoverCarouselBarrier,
      @NonNull DiscoverOnboardingBannersCarouselView discoverFloatingOnboardingBannersCarousel,
      @NonNull ExtendedFloatingActionButton discoverFullscreenListFb,
      @NonNull InterceptTouchFrameLayout discoverMapContainer,
      @NonNull DiscoverMapRecyclerView discoverMapRv,
      @NonNull MaterialButton discoverMapSearchThisAreaB, @NonNull RecyclerView discoverMapSkeletonRv,
      @NonNull RecyclerView discoverMapVerticalFiltersGroup,
      @NonNull FloatingActionButton discoverMyLocationFab) {
    this.rootView = rootView;
    this.discoverAutoSearchLoadingPb = discoverAutoSearchLoadingPb;
    this.discoverBottomSheetSpacer = discoverBottomSheetSpacer;
    this.discoverCarouselBarrier = discoverCarouselBarrier;
    this.discoverFloatingOnboardingBannersCarousel = discoverFloatingOnboardingBannersCarousel;
    this.discoverFullscreenListFb = discoverFullscreenListFb;
    this.discoverMapContainer = discoverMapContainer;
    this.discoverMapRv = discoverMapRv;
    this.discoverMapSearchThisAreaB = discoverMapSearchThisAreaB;
    this.discoverMapSkeletonRv = discoverMapSkeletonRv;
    this.discoverMapVerticalFiltersGroup = discoverMapVerticalFiltersGroup;
    this.discoverMyLocationFab = discoverMyLocationFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but returns the inflated
    // view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.fragment_discover_main, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; with attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverMainBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discover_auto_search_loading_pb;
      // Each lookup casts to the field's declared type, so a view whose id matches but whose class
      // differs throws ClassCastException rather than the missing-view error.
      DiscoverLoadingProgressBar discoverAutoSearchLoadingPb = (DiscoverLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (discoverAutoSearchLoadingPb == null) {
        break missingId;
      }

      id = R.id.discover_bottom_sheet_spacer;
      Space discoverBottomSheetSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomSheetSpacer == null) {
        break missingId;
      }

      id = R.id.discover_carousel_barrier;
      // Checks stop at the first null. If the barrier is absent, the carousel and the eight
      // lookups after it never run, and only the barrier is reported.
      Barrier discoverCarouselBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (discoverCarouselBarrier == null) {
        break missingId;
      }

      id = R.id.discover_floating_onboarding_banners_carousel;
      DiscoverOnboardingBannersCarouselView discoverFloatingOnboardingBannersCarousel = (DiscoverOnboardingBannersCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (discoverFloatingOnboardingBannersCarousel == null) {
        break missingId;
      }

      id = R.id.discover_fullscreen_list_fb;
      ExtendedFloatingActionButton discoverFullscreenListFb = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverFullscreenListFb == null) {
        break missingId;
      }

      id = R.id.discover_map_container;
      // The custom view types here and below must match the classes used in the layout, or the
      // casts fail before the null check.
      InterceptTouchFrameLayout discoverMapContainer = (InterceptTouchFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoverMapContainer == null) {
        break missingId;
      }

      id = R.id.discover_map_rv;
      DiscoverMapRecyclerView discoverMapRv = (DiscoverMapRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverMapRv == null) {
        break missingId;
      }

      id = R.id.discover_map_search_this_area_b;
      MaterialButton discoverMapSearchThisAreaB = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverMapSearchThisAreaB == null) {
        break missingId;
      }

      id = R.id.discover_map_skeleton_rv;
      RecyclerView discoverMapSkeletonRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverMapSkeletonRv == null) {
        break missingId;
      }

      id = R.id.discover_map_vertical_filters_group;
      RecyclerView discoverMapVerticalFiltersGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverMapVerticalFiltersGroup == null) {
        break missingId;
      }

      id = R.id.discover_my_location_fab;
      FloatingActionButton discoverMyLocationFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverMyLocationFab == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast requires a ConstraintLayout, or it
      // throws ClassCastException.
      return new FragmentDiscoverMainBinding((ConstraintLayout) rootView,
          discoverAutoSearchLoadingPb, discoverBottomSheetSpacer, discoverCarouselBarrier,
          discoverFloatingOnboardingBannersCarousel, discoverFullscreenListFb, discoverMapContainer,
          discoverMapRv, discoverMapSearchThisAreaB, discoverMapSkeletonRv,
          discoverMapVerticalFiltersGroup, discoverMyLocationFab);
    }
    // For example, if only discover_map_rv is missing, the first six lookups succeed and id holds
    // discover_map_rv. getResourceName then turns it into a package:id/discover_map_rv string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
