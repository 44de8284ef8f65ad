/*
 * Binds the network screen layout, a FrameLayout root holding a ProgressBar and a RecyclerView,
 * through the same inflate-then-bind flow. bind returns an instance only when both views are
 * found, and otherwise throws NullPointerException naming the missing id.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentYourNetworkBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  private FragmentYourNetworkBinding(FrameLayout rootView, ProgressBar progress,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentYourNetworkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentYourNetworkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. It is passed with false so layout
    // params come from it while addView does the attach.
    View root = inflater.inflate(R.layout.fragment_your_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentYourNetworkBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // progress is checked before recyclerView, so if both are missing, the error names progress.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and this is checked
      // only after both views were found.
      return new FragmentYourNetworkBinding((FrameLayout) rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
