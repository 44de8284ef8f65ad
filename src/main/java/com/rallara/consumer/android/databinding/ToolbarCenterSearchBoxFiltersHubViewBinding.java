/*
 * Binds the hub-view toolbar layout: a Toolbar root with drawer buttons, a badge, a filters icon
 * and container, a balance LinearLayout, and a balance icon and text. Construction always goes
 * through bind. inflate creates the tree, then bind resolves eight children by id. It casts the
 * root as toolbarT between the sixth and seventh lookups, then builds the binding. Any absent
 * child stops binding with a NullPointerException naming that id, so the layout must keep all
 * eight ids. getRoot and toolbarT expose the same Toolbar.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCenterSearchBoxFiltersHubViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout balanceContainerLl;

  @NonNull
  public final ImageView drawerButtonAfterHubviewIv;

  @NonNull
  public final ImageView drawerButtonHubviewBadgeIv;

  @NonNull
  public final ImageView drawerButtonHubviewIv;

  @NonNull
  public final TextView toolbarFiltersIconTv;

  @NonNull
  public final FrameLayout toolbarSearchFiltersContainerFl;

  /**
   * Same object as rootView; bind casts it from the root rather than finding it by id.
   */
  @NonNull
  public final Toolbar toolbarT;

  @NonNull
  public final ImageView viewMenuItemBalanceIconIv;

  @NonNull
  public final TextView viewMenuItemBalanceTextTv;

  /**
   * The parameter order matches the field order and the order of lookups in bind. Several
   * parameters share the ImageView or TextView type, so swapping two of the same type would
   * compile but bind the wrong views.
   */
  private ToolbarCenterSearchBoxFiltersHubViewBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout balanceContainerLl, @NonNull ImageView drawerButtonAfterHubviewIv,
      @NonNull ImageView drawerButtonHubviewBadgeIv, @NonNull ImageView drawerButtonHubviewIv,
      @NonNull TextView toolbarFiltersIconTv, @NonNull FrameLayout toolbarSearchFiltersContainerFl,
      @NonNull Toolbar toolbarT, @NonNull ImageView viewMenuItemBalanceIconIv,
      @NonNull TextView viewMenuItemBalanceTextTv) {
    this.rootView = rootView;
    this.balanceContainerLl = balanceContainerLl;
    this.drawerButtonAfterHubviewIv = drawerButtonAfterHubviewIv;
    this.drawerButtonHubviewBadgeIv = drawerButtonHubviewBadgeIv;
    this.drawerButtonHubviewIv = drawerButtonHubviewIv;
    this.toolbarFiltersIconTv = toolbarFiltersIconTv;
    this.toolbarSearchFiltersContainerFl = toolbarSearchFiltersContainerFl;
    this.toolbarT = toolbarT;
    this.viewMenuItemBalanceIconIv = viewMenuItemBalanceIconIv;
    this.viewMenuItemBalanceTextTv = viewMenuItemBalanceTextTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersHubViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersHubViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root with params derived
    // from parent. Attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.toolbar_center_search_box_filters_hub_view, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterSearchBoxFiltersHubViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id tracks the current lookup. Suppose balance_container_ll and the next five resolve but
    // view_menu_item_balance_icon_iv does not: control leaves the block with that id, and the
    // message names it.
    missingId: {
      id = R.id.balance_container_ll;
      LinearLayout balanceContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainerLl == null) {
        break missingId;
      }

      id = R.id.drawer_button_after_hubview_iv;
      ImageView drawerButtonAfterHubviewIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerButtonAfterHubviewIv == null) {
        break missingId;
      }

      id = R.id.drawer_button_hubview_badge_iv;
      ImageView drawerButtonHubviewBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (drawerButtonHubviewBadgeIv == null) {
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

      // This cast runs only after six children have resolved. If the root is not a Toolbar, it
      // throws ClassCastException instead of the missing-id message.
      Toolbar toolbarT = (Toolbar) rootView;

      id = R.id.view_menu_item_balance_icon_iv;
      ImageView viewMenuItemBalanceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemBalanceIconIv == null) {
        break missingId;
      }

      id = R.id.view_menu_item_balance_text_tv;
      TextView viewMenuItemBalanceTextTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemBalanceTextTv == null) {
        break missingId;
      }

      return new ToolbarCenterSearchBoxFiltersHubViewBinding((Toolbar) rootView, balanceContainerLl,
          drawerButtonAfterHubviewIv, drawerButtonHubviewBadgeIv, drawerButtonHubviewIv,
          toolbarFiltersIconTv, toolbarSearchFiltersContainerFl, toolbarT, viewMenuItemBalanceIconIv,
          viewMenuItemBalanceTextTv);
    }
    // Reached only through a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
