/*
 * Binds the loadable_progress_tracker_cv layout, whose FrameLayout root holds a FrameLayout for
 * the loaded state, a ComposeView for the loading state and a DynamicProgressTrackerView.
 * Inflation always builds the tree detached and adds it to the parent only on request. bind then
 * resolves the three children by id in that order. If a child is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent one.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.view.DynamicProgressTrackerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadableProgressTrackerCvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadedState;

  @NonNull
  public final ComposeView loadingState;

  @NonNull
  public final DynamicProgressTrackerView progressTracker;

  private LoadableProgressTrackerCvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadedState, @NonNull ComposeView loadingState,
      @NonNull DynamicProgressTrackerView progressTracker) {
    this.rootView = rootView;
    this.loadedState = loadedState;
    this.loadingState = loadingState;
    this.progressTracker = progressTracker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadableProgressTrackerCvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadableProgressTrackerCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the view layout params from
    // the parent in both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loadable_progress_tracker_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadableProgressTrackerCvBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    // Any break skips the constructor and falls through to the error, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.loaded_state;
      FrameLayout loadedState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadedState == null) {
        break missingId;
      }

      id = R.id.loading_state;
      ComposeView loadingState = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_tracker;
      // If the view under progress_tracker is a different class, this cast throws
      // ClassCastException instead of the missing-view error.
      DynamicProgressTrackerView progressTracker = (DynamicProgressTrackerView) ViewBindings.findChildViewById(rootView, id);
      if (progressTracker == null) {
        break missingId;
      }

      // This root cast requires the top element of the layout to be a FrameLayout.
      return new LoadableProgressTrackerCvBinding((FrameLayout) rootView, loadedState, loadingState,
          progressTracker);
    }
    // For example, if loaded_state exists but loading_state does not, id holds R.id.loading_state
    // and the message names loading_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
