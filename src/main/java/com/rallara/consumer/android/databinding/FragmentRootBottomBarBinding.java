/*
 * Binds a layout whose root is a DrawerLayout, exposing the bottom-bar ComposeView, the fragment
 * container and the drawer's views as typed fields. bind looks up five children by ID and takes
 * the drawer from the root itself, so drawer and getRoot return the same object. Only a full set
 * of views yields an instance; the first absent ID is reported in a NullPointerException.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRootBottomBarBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView bottomBarCv;

  @NonNull
  public final FragmentContainerView bottomBarRootContainerFcv;

  @NonNull
  public final ImageView closeMenuIv;

  /**
   * The root view itself, not a child: bind assigns it from the cast root, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout drawerContainerLl;

  @NonNull
  public final RecyclerView leftDrawer;

  private FragmentRootBottomBarBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView bottomBarCv,
      @NonNull FragmentContainerView bottomBarRootContainerFcv,
      @NonNull ImageView closeMenuIv, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout drawerContainerLl, @NonNull RecyclerView leftDrawer) {
    this.rootView = rootView;
    this.bottomBarCv = bottomBarCv;
    this.bottomBarRootContainerFcv = bottomBarRootContainerFcv;
    this.closeMenuIv = closeMenuIv;
    this.drawer = drawer;
    this.drawerContainerLl = drawerContainerLl;
    this.leftDrawer = leftDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the DrawerLayout root rather than
    // parent; a manual attach then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_root_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labelled block routes every failed lookup to the error code below, with id holding the
    // ID that was searched last.
    missingId: {
      id = R.id.bottom_bar_cv;
      ComposeView bottomBarCv = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_root_container_fcv;
      FragmentContainerView bottomBarRootContainerFcv = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarRootContainerFcv == null) {
        break missingId;
      }

      id = R.id.close_menu_iv;
      ImageView closeMenuIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeMenuIv == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself is the drawer, so this
      // step cannot fail as a missing view. A root that is not a DrawerLayout throws
      // ClassCastException on this cast before the remaining lookups run.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_container_ll;
      LinearLayout drawerContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerContainerLl == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      // If left_drawer is absent, id still holds it from the previous line, so the message names
      // left_drawer even though the other four children were found.
      RecyclerView leftDrawer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already stored in drawer.
      return new FragmentRootBottomBarBinding((DrawerLayout) rootView, bottomBarCv,
          bottomBarRootContainerFcv, closeMenuIv, drawer, drawerContainerLl, leftDrawer);
    }
    // Resolves the last-tried ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
