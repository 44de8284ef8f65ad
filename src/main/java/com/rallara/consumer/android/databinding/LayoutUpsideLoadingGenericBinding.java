/*
 * Binds the loading layout: a root ConstraintLayout holding a header TextView and a ProgressBar.
 * inflate builds it from R.layout.layout_upside_loading_generic and adds it to a parent only when
 * attachToParent is true. It then defers to bind, which finds the header and then the progress
 * bar, and throws a NullPointerException naming the first id that is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the generic loading layout.
 */
@SuppressWarnings("unused")
public final class LayoutUpsideLoadingGenericBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingScreenHeaderTv;

  /**
   * Bound as the ProgressBar class, so subclasses under that id are accepted, but other view types
   * fail the cast in bind.
   */
  @NonNull
  public final ProgressBar loadingScreenProgressPb;

  private LayoutUpsideLoadingGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingScreenHeaderTv, @NonNull ProgressBar loadingScreenProgressPb) {
    this.rootView = rootView;
    this.loadingScreenHeaderTv = loadingScreenHeaderTv;
    this.loadingScreenProgressPb = loadingScreenProgressPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpsideLoadingGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpsideLoadingGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upside_loading_generic, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpsideLoadingGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingScreenHeader_tv;
      TextView loadingScreenHeaderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenHeaderTv == null) {
        break missingId;
      }

      id = R.id.loadingScreenProgress_pb;
      ProgressBar loadingScreenProgressPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenProgressPb == null) {
        break missingId;
      }

      return new LayoutUpsideLoadingGenericBinding((ConstraintLayout) rootView,
          loadingScreenHeaderTv, loadingScreenProgressPb);
    }
    // For example, a tree that has loadingScreenHeader_tv but not loadingScreenProgress_pb leaves
    // id at the progress bar id, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
