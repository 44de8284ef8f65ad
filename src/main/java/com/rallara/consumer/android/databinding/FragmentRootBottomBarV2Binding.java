/*
 * Binds a DrawerLayout-rooted layout to nine typed fields: a bottom-bar ComposeView, a fragment
 * container, and two groups of drawer views, one of them prefixed drawer_rebranded. bind looks up
 * eight children by ID and reuses the root as the drawer, so both groups must be present in the
 * layout for any instance to be built. A missing child stops the lookups and raises a
 * NullPointerException naming its ID.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentRootBottomBarV2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView bottomBarCv;

  @NonNull
  public final FragmentContainerView bottomBarRootContainerFcv;

  @NonNull
  public final ImageView closeMenuIv;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout drawerLayoutContainer;

  @NonNull
  public final ImageButton drawerRebrandedCloseButton;

  @NonNull
  public final LinearLayout drawerRebrandedLayoutContainer;

  @NonNull
  public final RecyclerView drawerRebrandedRecyclerView;

  @NonNull
  public final RecyclerView drawerRv;

  /**
   * Private; bind is the only caller and passes only views it has already found non-null.
   */
  private FragmentRootBottomBarV2Binding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView bottomBarCv,
      @NonNull FragmentContainerView bottomBarRootContainerFcv,
      @NonNull ImageView closeMenuIv, @NonNull DrawerLayout drawer,
      @NonNull LinearLayout drawerLayoutContainer,
      @NonNull ImageButton drawerRebrandedCloseButton,
      @NonNull LinearLayout drawerRebrandedLayoutContainer,
      @NonNull RecyclerView drawerRebrandedRecyclerView, @NonNull RecyclerView drawerRv) {
    this.rootView = rootView;
    this.bottomBarCv = bottomBarCv;
    this.bottomBarRootContainerFcv = bottomBarRootContainerFcv;
    this.closeMenuIv = closeMenuIv;
    this.drawer = drawer;
    this.drawerLayoutContainer = drawerLayoutContainer;
    this.drawerRebrandedCloseButton = drawerRebrandedCloseButton;
    this.drawerRebrandedLayoutContainer = drawerRebrandedLayoutContainer;
    this.drawerRebrandedRecyclerView = drawerRebrandedRecyclerView;
    this.drawerRv = drawerRv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootBottomBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootBottomBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the DrawerLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_root_bottom_bar_v2, parent, false);
    // The attach is done by hand after inflation, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootBottomBarV2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Every check below breaks to the code after this block with id left at the ID being searched.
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

      // Takes the drawer from the root without a lookup, so id is not changed. This step can only
      // fail by ClassCastException, when the root is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_layout_container;
      LinearLayout drawerLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.drawer_rebranded_close_button;
      // The three drawer_rebranded views are required alongside drawer_layout_container and
      // drawer_rv. A layout lacking, say, drawer_rebranded_close_button fails here after four
      // lookups have succeeded.
      ImageButton drawerRebrandedCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (drawerRebrandedCloseButton == null) {
        break missingId;
      }

      id = R.id.drawer_rebranded_layout_container;
      LinearLayout drawerRebrandedLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerRebrandedLayoutContainer == null) {
        break missingId;
      }

      id = R.id.drawer_rebranded_recycler_view;
      RecyclerView drawerRebrandedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (drawerRebrandedRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_rv;
      RecyclerView drawerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (drawerRv == null) {
        break missingId;
      }

      // The drawer field and the root both come from the same rootView cast, so getRoot and drawer
      // return one object.
      return new FragmentRootBottomBarV2Binding((DrawerLayout) rootView, bottomBarCv,
          bottomBarRootContainerFcv, closeMenuIv, drawer, drawerLayoutContainer,
          drawerRebrandedCloseButton, drawerRebrandedLayoutContainer, drawerRebrandedRecyclerView,
          drawerRv);
    }
    // Turns the last ID searched into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
