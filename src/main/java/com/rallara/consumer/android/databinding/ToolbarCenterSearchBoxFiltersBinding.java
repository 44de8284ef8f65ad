/*
 * Binds the toolbar layout: a Toolbar root with two drawer-button images, a filters icon text and
 * a frame container for search filters. inflate builds the view tree and hands it to bind. bind
 * resolves the four children by id, stopping at the first missing one, and only then casts the
 * root. That root serves as both rootView and toolbarT. Every field is final and set once in the
 * private constructor.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCenterSearchBoxFiltersBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView drawerButtonAfterHubviewIv;

  @NonNull
  public final ImageView drawerButtonHubviewIv;

  @NonNull
  public final TextView toolbarFiltersIconTv;

  @NonNull
  public final FrameLayout toolbarSearchFiltersContainerFl;

  /**
   * The root Toolbar itself, the same object as rootView; no child has a separate toolbar id.
   */
  @NonNull
  public final Toolbar toolbarT;

  private ToolbarCenterSearchBoxFiltersBinding(@NonNull Toolbar rootView,
      @NonNull ImageView drawerButtonAfterHubviewIv, @NonNull ImageView drawerButtonHubviewIv,
      @NonNull TextView toolbarFiltersIconTv, @NonNull FrameLayout toolbarSearchFiltersContainerFl,
      @NonNull Toolbar toolbarT) {
    this.rootView = rootView;
    this.drawerButtonAfterHubviewIv = drawerButtonAfterHubviewIv;
    this.drawerButtonHubviewIv = drawerButtonHubviewIv;
    this.toolbarFiltersIconTv = toolbarFiltersIconTv;
    this.toolbarSearchFiltersContainerFl = toolbarSearchFiltersContainerFl;
    this.toolbarT = toolbarT;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root even when parent is
    // given. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.toolbar_center_search_box_filters, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups go in the order listed, and each overwrites id. The first null jumps past the return
    // with that id, so each call reports at most one missing view.
    missingId: {
      id = R.id.drawer_button_after_hubview_iv;
      ImageView drawerButtonAfterHubviewIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerButtonAfterHubviewIv == null) {
        break missingId;
      }

      id = R.id.drawer_button_hubview_iv;
      ImageView drawerButtonHubviewIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerButtonHubviewIv == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_icon_tv;
      TextView toolbarFiltersIconTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersIconTv == null) {
        break missingId;
      }

      id = R.id.toolbar_search_filters_container_fl;
      FrameLayout toolbarSearchFiltersContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchFiltersContainerFl == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      Toolbar toolbarT = (Toolbar) rootView;

      return new ToolbarCenterSearchBoxFiltersBinding((Toolbar) rootView,
          drawerButtonAfterHubviewIv, drawerButtonHubviewIv, toolbarFiltersIconTv,
          toolbarSearchFiltersContainerFl, toolbarT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
