/*
 * Binds the bottom-sheet layout's eleven required child views to typed public fields, so callers
 * reach them without their own id lookups. Control flows in one direction: inflate adds the
 * layout's children into a caller-supplied parent and passes that parent to bind. bind then looks
 * up every child id under that root in a fixed order and hands the results to the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object.
 * The returned object keeps no state beyond these final references.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.discover.presentation.view.DiscoverBottomSheetEmptyOffersView;
import com.rallara.consumer.android.discover.presentation.view.DiscoverBottomSheetErrorView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set exactly once by the private constructor, which only bind calls, so
 * a caller never holds an instance with a null child.
 */
public final class ViewDiscoverBottomSheetBinding implements ViewBinding {
  /**
   * The root is whatever view bind received; when created through inflate it is the caller's
   * parent, not a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DiscoverBottomSheetEmptyOffersView discoverBottomSheetEmptyOffersView;

  @NonNull
  public final DiscoverBottomSheetErrorView discoverBottomSheetErrorView;

  @NonNull
  public final ExtendedFloatingActionButton discoverFullscreenMapFb;

  /**
   * The filter list and its skeleton counterpart, like the offer list pair below, are both
   * required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final RecyclerView discoverListVerticalFiltersGroup;

  @NonNull
  public final RecyclerView discoverListVerticalFiltersSkeletonGroup;

  @NonNull
  public final TextView discoverOfferListTitle;

  @NonNull
  public final RecyclerView discoverOffersRv;

  @NonNull
  public final RecyclerView discoverOffersSkeletonRv;

  @NonNull
  public final ConstraintLayout discoveryBottomSheetContainer;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final Space dragHandleSpace;

  private ViewDiscoverBottomSheetBinding(@NonNull View rootView,
      @NonNull DiscoverBottomSheetEmptyOffersView discoverBottomSheetEmptyOffersView,
      @NonNull DiscoverBottomSheetErrorView discoverBottomSheetErrorView,
      @NonNull ExtendedFloatingActionButton discoverFullscreenMapFb,
      @NonNull RecyclerView discoverListVerticalFiltersGroup,
      @NonNull RecyclerView discoverListVerticalFiltersSkeletonGroup,
      @NonNull TextView discoverOfferListTitle, @NonNull RecyclerView discoverOffersRv,
      @NonNull RecyclerView discoverOffersSkeletonRv,
      @NonNull ConstraintLayout discoveryBottomSheetContainer,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull Space dragHandleSpace) {
    this.rootView = rootView;
    this.discoverBottomSheetEmptyOffersView = discoverBottomSheetEmptyOffersView;
    this.discoverBottomSheetErrorView = discoverBottomSheetErrorView;
    this.discoverFullscreenMapFb = discoverFullscreenMapFb;
    this.discoverListVerticalFiltersGroup = discoverListVerticalFiltersGroup;
    this.discoverListVerticalFiltersSkeletonGroup = discoverListVerticalFiltersSkeletonGroup;
    this.discoverOfferListTitle = discoverOfferListTitle;
    this.discoverOffersRv = discoverOffersRv;
    this.discoverOffersSkeletonRv = discoverOffersSkeletonRv;
    this.discoveryBottomSheetContainer = discoveryBottomSheetContainer;
    this.dragHandle = dragHandle;
    this.dragHandleSpace = dragHandleSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches under rootView for each id and casts the result to the field's declared type, so a
   * view carrying the right id but an unrelated class fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public static ViewDiscoverBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves the block with id still holding the failed lookup. For example, if
    // drag_handle is absent, the first nine lookups succeed, id equals R.id.drag_handle, and the
    // thrown message names that resource.
    missingId: {
      id = R.id.discover_bottom_sheet_empty_offers_view;
      DiscoverBottomSheetEmptyOffersView discoverBottomSheetEmptyOffersView = (DiscoverBottomSheetEmptyOffersView) ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomSheetEmptyOffersView == null) {
        break missingId;
      }

      id = R.id.discover_bottom_sheet_error_view;
      DiscoverBottomSheetErrorView discoverBottomSheetErrorView = (DiscoverBottomSheetErrorView) ViewBindings.findChildViewById(rootView, id);
      if (discoverBottomSheetErrorView == null) {
        break missingId;
      }

      id = R.id.discover_fullscreen_map_fb;
      ExtendedFloatingActionButton discoverFullscreenMapFb = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (discoverFullscreenMapFb == null) {
        break missingId;
      }

      id = R.id.discover_list_vertical_filters_group;
      RecyclerView discoverListVerticalFiltersGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverListVerticalFiltersGroup == null) {
        break missingId;
      }

      id = R.id.discover_list_vertical_filters_skeleton_group;
      RecyclerView discoverListVerticalFiltersSkeletonGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverListVerticalFiltersSkeletonGroup == null) {
        break missingId;
      }

      id = R.id.discover_offer_list_title;
      TextView discoverOfferListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOfferListTitle == null) {
        break missingId;
      }

      id = R.id.discover_offers_rv;
      RecyclerView discoverOffersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOffersRv == null) {
        break missingId;
      }

      id = R.id.discover_offers_skeleton_rv;
      RecyclerView discoverOffersSkeletonRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discoverOffersSkeletonRv == null) {
        break missingId;
      }

      id = R.id.discovery_bottom_sheet_container;
      ConstraintLayout discoveryBottomSheetContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoveryBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.drag_handle_space;
      Space dragHandleSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (dragHandleSpace == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, which is what makes the constructor's
      // @NonNull fields hold.
      return new ViewDiscoverBottomSheetBinding(rootView, discoverBottomSheetEmptyOffersView,
          discoverBottomSheetErrorView, discoverFullscreenMapFb, discoverListVerticalFiltersGroup,
          discoverListVerticalFiltersSkeletonGroup, discoverOfferListTitle, discoverOffersRv,
          discoverOffersSkeletonRv, discoveryBottomSheetContainer, dragHandle, dragHandleSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout directly into parent and then binds parent itself. The lookups therefore
   * search parent's whole subtree, including any children it held before.
   */
  @NonNull
  public static ViewDiscoverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail here, with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because bind works on parent directly.
    inflater.inflate(R.layout.view_discover_bottom_sheet, parent);
    return ViewDiscoverBottomSheetBinding.bind(parent);
  }
}
