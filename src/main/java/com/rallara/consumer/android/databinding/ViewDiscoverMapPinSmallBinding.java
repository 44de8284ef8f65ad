/*
 * Gives typed access to the small map pin layout, a ConstraintLayout root with a single pin image.
 * inflate builds a detached root and can add it to a parent. bind then looks up the image by ID
 * and throws naming it if it is absent.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection all
 */
public final class ViewDiscoverMapPinSmallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView pinIv;

  private ViewDiscoverMapPinSmallBinding(ConstraintLayout rootView, ImageView pinIv) {
    this.rootView = rootView;
    this.pinIv = pinIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDiscoverMapPinSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDiscoverMapPinSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attach false lets the inflater use parent only for layout params. addView attaches
    // afterwards and requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_discover_map_pin_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDiscoverMapPinSmallBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pin_iv;
      ImageView pinIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ViewDiscoverMapPinSmallBinding((ConstraintLayout) rootView, pinIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
