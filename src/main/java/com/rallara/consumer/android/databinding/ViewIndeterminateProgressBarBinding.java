package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for R.layout.view_indeterminate_progress_bar
 * @see R.layout#view_indeterminate_progress_bar
 */
@SuppressWarnings({"unused", "deprecation"})
public final class ViewIndeterminateProgressBarBinding implements ViewBinding {

  // The layout is a single ProgressBar, so the root and indeterminateLoadingPb are the same
  // object.
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar indeterminateLoadingPb;

  private ViewIndeterminateProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar indeterminateLoadingPb) {
    this.rootView = rootView;
    this.indeterminateLoadingPb = indeterminateLoadingPb;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource.
   */
  @NonNull
  public static ViewIndeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy, based on the layout resource. Optionally pass a parent view to generate proper Root View's LayoutParams and attach it to parent view.
   */
  @NonNull
  public static ViewIndeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached below only if asked.
    View root = inflater.inflate(R.layout.view_indeterminate_progress_bar, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given {@link View} with R.layout.view_indeterminate_progress_bar
   * @param rootView
   *   The root view of your layout.
   * @return A ViewBinding object with references to all child views with ids.
   */
  @NonNull
  public static ViewIndeterminateProgressBarBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so null is the only input checked before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // One view fills both fields; a root that is not a ProgressBar throws ClassCastException.
    return new ViewIndeterminateProgressBarBinding((ProgressBar) rootView, (ProgressBar) rootView);
  }
}
