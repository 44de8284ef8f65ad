/*
 * Binds the collapsing toolbar layout to typed fields: the root CollapsingToolbarLayout plus the
 * actions row, the center actions frame and the toolbar found inside it. inflate creates the view
 * tree and hands it to bind, which looks each child up by id. bind fails fast with a
 * NullPointerException naming the first id it cannot find.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingTopBarBinding implements ViewBinding {
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final FrameLayout centerActions;

  /**
   * Same object as the root view, exposed under its own name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar upsideToolbar;

  private CollapsingTopBarBinding(@NonNull CollapsingToolbarLayout rootView, @NonNull LinearLayout actions, @NonNull FrameLayout centerActions, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar upsideToolbar) {
    this.rootView = rootView;
    this.actions = actions;
    this.centerActions = centerActions;
    this.collapsingToolbar = collapsingToolbar;
    this.upsideToolbar = upsideToolbar;
  }

  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsingTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_collapse_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsingTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a lookup returns null and breaks out of this block,
    // the code after it knows which id was missing.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.center_actions;
      FrameLayout centerActions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerActions == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it cannot fail and sets no id.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.upside_toolbar;
      MaterialToolbar upsideToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (upsideToolbar == null) {
        break missingId;
      }

      return new CollapsingTopBarBinding((CollapsingToolbarLayout) rootView, actions, centerActions, collapsingToolbar, upsideToolbar);
    }
    // Only reached by a break; getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
