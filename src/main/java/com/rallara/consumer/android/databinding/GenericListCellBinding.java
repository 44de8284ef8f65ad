/*
 * Binds the generic list cell layout: a LinearLayout root with top, bottom, left and right frames
 * and a center column, each found by id in bind. inflate builds the tree detached, optionally adds
 * it to a parent, and hands the root to bind. contentContainer is simply the root under a second
 * name. A missing child stops bind with a NullPointerException carrying that child's resource
 * name.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout centerContainer;

  /**
   * Refers to the root LinearLayout itself, not a separate child.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final FrameLayout topContainer;

  private GenericListCellBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomContainer, @NonNull LinearLayout centerContainer, @NonNull LinearLayout contentContainer, @NonNull FrameLayout leftContainer, @NonNull FrameLayout rightContainer, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.centerContainer = centerContainer;
    this.contentContainer = contentContainer;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_generic_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListCellBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order; the first one missing breaks out with its id still
    // stored, so later ones are not checked.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.center_container;
      LinearLayout centerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      // The root doubles as the content container, so no lookup or id is needed here.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.left_container;
      FrameLayout leftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      FrameLayout rightContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new GenericListCellBinding((LinearLayout) rootView, bottomContainer, centerContainer, contentContainer, leftContainer, rightContainer, topContainer);
    }
    // Reached only from a break; the message names the id stored by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
