/*
 * Gives typed access to the activity_main layout: three FrameLayout containers, the root
 * CoordinatorLayout under two names, and two included sections wrapped in their own binding
 * objects. inflate creates the views and hands the root to bind, which checks each id in a fixed
 * order and wraps the included sections through ViewAppealBinding.bind and
 * ViewLoadingBinding.bind. It throws a NullPointerException naming the first missing id. getRoot
 * and mainCoordinatorlayout return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Stores the binding returned by ViewAppealBinding.bind for the included view, not the view
   * itself.
   */
  @NonNull
  public final ViewAppealBinding mainAppealContainerLl;

  @NonNull
  public final FrameLayout mainContainerPb;

  @NonNull
  public final FrameLayout mainContentContainerFl;

  @NonNull
  public final CoordinatorLayout mainCoordinatorlayout;

  @NonNull
  public final ViewLoadingBinding mainLoadingContainerRl;

  @NonNull
  public final FrameLayout mainStreetViewContainerFl;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAppealBinding mainAppealContainerLl, @NonNull FrameLayout mainContainerPb,
      @NonNull FrameLayout mainContentContainerFl,
      @NonNull CoordinatorLayout mainCoordinatorlayout,
      @NonNull ViewLoadingBinding mainLoadingContainerRl,
      @NonNull FrameLayout mainStreetViewContainerFl) {
    this.rootView = rootView;
    this.mainAppealContainerLl = mainAppealContainerLl;
    this.mainContainerPb = mainContainerPb;
    this.mainContentContainerFl = mainContentContainerFl;
    this.mainCoordinatorlayout = mainCoordinatorlayout;
    this.mainLoadingContainerRl = mainLoadingContainerRl;
    this.mainStreetViewContainerFl = mainStreetViewContainerFl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; adding happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.main_appeal_container_ll;
      View mainAppealContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mainAppealContainerLl == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked, so it may be created even when bind goes on to throw.
      ViewAppealBinding binding_mainAppealContainerLl = ViewAppealBinding.bind(mainAppealContainerLl);

      id = R.id.main_container_pb;
      FrameLayout mainContainerPb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainerPb == null) {
        break missingId;
      }

      id = R.id.main_content_container_fl;
      FrameLayout mainContentContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainerFl == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, and id keeps R.id.main_content_container_fl
      // until the next assignment, which does not matter since nothing breaks in between.
      CoordinatorLayout mainCoordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.main_loading_container_rl;
      View mainLoadingContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingContainerRl == null) {
        break missingId;
      }
      // Same wrapping as the appeal section, through ViewLoadingBinding.bind.
      ViewLoadingBinding binding_mainLoadingContainerRl = ViewLoadingBinding.bind(mainLoadingContainerRl);

      id = R.id.main_street_view_container_fl;
      FrameLayout mainStreetViewContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainStreetViewContainerFl == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_mainAppealContainerLl,
          mainContainerPb, mainContentContainerFl, mainCoordinatorlayout,
          binding_mainLoadingContainerRl, mainStreetViewContainerFl);
    }
    // id holds the last id tried, for example R.id.main_street_view_container_fl if only that view
    // is missing; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
