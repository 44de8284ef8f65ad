/*
 * Wraps the map hub screen's inflated layout and exposes its required child views as typed, final
 * fields. The inflate methods build the layout and pass its root to bind, which looks up each view
 * by id, then builds the binding through the private constructor. Each view inserted from another
 * layout is found as a plain View and handed to that layout's own bind, which returns a nested
 * binding. If any required id is not found, bind throws a NullPointerException naming that id, so
 * a binding that exists always has every field set. Nothing is re-queried after construction; the
 * fields keep the views found at bind time.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView;
import com.rallara.consumer.android.view.DragToggledAppBarLayout;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMapHubViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; getRoot returns it, and it is the same object
   * as mainContainerRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragToggledAppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout emptyCategoryDialogContainerFl;

  /**
   * Nested bindings like this one wrap a subtree inside the root; their own fields were resolved
   * by the nested bind call when this binding was created.
   */
  @NonNull
  public final EmptyCategoryDialogHubViewBinding emptyCategoryDialogHubViewContainer;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final FragmentDiscoverLockedNoLocationPermissionsBinding locationPermissionDeniedScreen;

  @NonNull
  public final FrameLayout mainAddRestaurantPopupCoverContainerFl;

  @NonNull
  public final TextView mainAddRestaurantPopupItemCustomerTv;

  @NonNull
  public final TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv;

  @NonNull
  public final LinearLayout mainAddRestaurantPopupItemsContainerLl;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this and getRoot() return one
   * object.
   */
  @NonNull
  public final RelativeLayout mainContainerRl;

  @NonNull
  public final ImageView mainDealOMeterGaugeIv;

  @NonNull
  public final FrameLayout mainDealOMeterPopupDialogContainerFl;

  @NonNull
  public final ViewDealOMeterSlidingBannerBinding mainDealOMeterSlidingBannerLl;

  @NonNull
  public final FrameLayout mainFooterContainerFl;

  @NonNull
  public final FooterNoOffersBinding mainFooterNoOffersLl;

  @NonNull
  public final ItemLoadingCardBinding mainLoadingCardContainerRl;

  @NonNull
  public final ComponentMapBannerView mainMapBanner;

  @NonNull
  public final GestureDetectorFrameLayout mainMapContainerFl;

  @NonNull
  public final FrameLayout mainMapOverlayContainerFl;

  @NonNull
  public final RelativeLayout mainOverMapButtonsContainerRl;

  @NonNull
  public final Button mainSearchThisAreaB;

  @NonNull
  public final FrameLayout mainShareButtonContainerFl;

  @NonNull
  public final RelativeLayout mainSlidingLayoutMainContainerRl;

  @NonNull
  public final RecyclerView mainSlidingLayoutOffersRv;

  @NonNull
  public final LinearLayout mainSlidingLayoutSecondaryContainerLl;

  @NonNull
  public final RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl;

  @NonNull
  public final SlidingUpPanelLayout mainSlidingLayoutSupl;

  @NonNull
  public final ToolbarCenterSearchBoxFiltersHubViewBinding mainToolbarT;

  @NonNull
  public final RecyclerView mainVerticalsTabsRv;

  @NonNull
  public final FrameLayout mainWrongSiteDialogContainerFl;

  @NonNull
  public final FrameLayout mapThereSNoCashBackFl;

  @NonNull
  public final OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer;

  @NonNull
  public final EmptyMapLayoutBinding offersEmptyScreen;

  @NonNull
  public final CoordinatorLayout overviewCoordinatorLayout;

  @NonNull
  public final RecyclerView rvFilterTabs;

  @NonNull
  public final ViewDealOMeterPopupDialogBinding viewDealOMeterPopupDialogContainerRl;

  @NonNull
  public final ViewWrongSiteDialogHubViewBinding viewWrongSiteDialogContainerLl;

  /**
   * Private, so the checks in bind cannot be skipped; callers get an instance only after every
   * lookup has succeeded.
   */
  private FragmentMapHubViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DragToggledAppBarLayout appBarLayout,
      @NonNull FrameLayout emptyCategoryDialogContainerFl,
      @NonNull EmptyCategoryDialogHubViewBinding emptyCategoryDialogHubViewContainer,
      @NonNull ImageView ivCenterLocation,
      @NonNull FragmentDiscoverLockedNoLocationPermissionsBinding locationPermissionDeniedScreen,
      @NonNull FrameLayout mainAddRestaurantPopupCoverContainerFl,
      @NonNull TextView mainAddRestaurantPopupItemCustomerTv,
      @NonNull TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv,
      @NonNull LinearLayout mainAddRestaurantPopupItemsContainerLl,
      @NonNull RelativeLayout mainContainerRl, @NonNull ImageView mainDealOMeterGaugeIv,
      @NonNull FrameLayout mainDealOMeterPopupDialogContainerFl,
      @NonNull ViewDealOMeterSlidingBannerBinding mainDealOMeterSlidingBannerLl,
      @NonNull FrameLayout mainFooterContainerFl, @NonNull FooterNoOffersBinding mainFooterNoOffersLl,
      @NonNull ItemLoadingCardBinding mainLoadingCardContainerRl,
      @NonNull ComponentMapBannerView mainMapBanner,
      @NonNull GestureDetectorFrameLayout mainMapContainerFl,
      @NonNull FrameLayout mainMapOverlayContainerFl,
      @NonNull RelativeLayout mainOverMapButtonsContainerRl, @NonNull Button mainSearchThisAreaB,
      @NonNull FrameLayout mainShareButtonContainerFl,
      @NonNull RelativeLayout mainSlidingLayoutMainContainerRl,
      @NonNull RecyclerView mainSlidingLayoutOffersRv,
      @NonNull LinearLayout mainSlidingLayoutSecondaryContainerLl,
      @NonNull RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl,
      @NonNull SlidingUpPanelLayout mainSlidingLayoutSupl,
      @NonNull ToolbarCenterSearchBoxFiltersHubViewBinding mainToolbarT,
      @NonNull RecyclerView mainVerticalsTabsRv, @NonNull FrameLayout mainWrongSiteDialogContainerFl,
      @NonNull FrameLayout mapThereSNoCashBackFl,
      @NonNull OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer,
      @NonNull EmptyMapLayoutBinding offersEmptyScreen,
      @NonNull CoordinatorLayout overviewCoordinatorLayout, @NonNull RecyclerView rvFilterTabs,
      @NonNull ViewDealOMeterPopupDialogBinding viewDealOMeterPopupDialogContainerRl,
      @NonNull ViewWrongSiteDialogHubViewBinding viewWrongSiteDialogContainerLl) {
    // Each assignment copies one argument into its matching final field; the argument order must
    // match the call at the end of bind exactly, since several neighbouring parameters share a
    // type and a swap would still compile.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyCategoryDialogContainerFl = emptyCategoryDialogContainerFl;
    this.emptyCategoryDialogHubViewContainer = emptyCategoryDialogHubViewContainer;
    this.ivCenterLocation = ivCenterLocation;
    this.locationPermissionDeniedScreen = locationPermissionDeniedScreen;
    this.mainAddRestaurantPopupCoverContainerFl = mainAddRestaurantPopupCoverContainerFl;
    this.mainAddRestaurantPopupItemCustomerTv = mainAddRestaurantPopupItemCustomerTv;
    this.mainAddRestaurantPopupItemWorkAtOrOwnerTv = mainAddRestaurantPopupItemWorkAtOrOwnerTv;
    this.mainAddRestaurantPopupItemsContainerLl = mainAddRestaurantPopupItemsContainerLl;
    this.mainContainerRl = mainContainerRl;
    this.mainDealOMeterGaugeIv = mainDealOMeterGaugeIv;
    this.mainDealOMeterPopupDialogContainerFl = mainDealOMeterPopupDialogContainerFl;
    this.mainDealOMeterSlidingBannerLl = mainDealOMeterSlidingBannerLl;
    this.mainFooterContainerFl = mainFooterContainerFl;
    this.mainFooterNoOffersLl = mainFooterNoOffersLl;
    this.mainLoadingCardContainerRl = mainLoadingCardContainerRl;
    this.mainMapBanner = mainMapBanner;
    this.mainMapContainerFl = mainMapContainerFl;
    this.mainMapOverlayContainerFl = mainMapOverlayContainerFl;
    this.mainOverMapButtonsContainerRl = mainOverMapButtonsContainerRl;
    this.mainSearchThisAreaB = mainSearchThisAreaB;
    this.mainShareButtonContainerFl = mainShareButtonContainerFl;
    this.mainSlidingLayoutMainContainerRl = mainSlidingLayoutMainContainerRl;
    this.mainSlidingLayoutOffersRv = mainSlidingLayoutOffersRv;
    this.mainSlidingLayoutSecondaryContainerLl = mainSlidingLayoutSecondaryContainerLl;
    this.mainSlidingLayoutSecondaryInnerContainerRl = mainSlidingLayoutSecondaryInnerContainerRl;
    this.mainSlidingLayoutSupl = mainSlidingLayoutSupl;
    this.mainToolbarT = mainToolbarT;
    this.mainVerticalsTabsRv = mainVerticalsTabsRv;
    this.mainWrongSiteDialogContainerFl = mainWrongSiteDialogContainerFl;
    this.mapThereSNoCashBackFl = mapThereSNoCashBackFl;
    this.offerDetailsThereSNoCashBackDialogContainer = offerDetailsThereSNoCashBackDialogContainer;
    this.offersEmptyScreen = offersEmptyScreen;
    this.overviewCoordinatorLayout = overviewCoordinatorLayout;
    this.rvFilterTabs = rvFilterTabs;
    this.viewDealOMeterPopupDialogContainerRl = viewDealOMeterPopupDialogContainerRl;
    this.viewWrongSiteDialogContainerLl = viewWrongSiteDialogContainerLl;
  }

  /**
   * Satisfies ViewBinding by returning the inflated or bound root, which the hosting screen
   * typically uses as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the returned root has no parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMapHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is used directly in addView.
   */
  @NonNull
  public static FragmentMapHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent still
    // supplies the layout params the root is measured with, and attaching, when asked for, happens
    // in a separate step.
    View root = inflater.inflate(R.layout.fragment_map_hub_view, parent, false);
    // Attaching by hand keeps the returned value the new root, so bind below receives the inflated
    // layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view surfaces as an exception here, with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as it is a RelativeLayout whose subtree
   * holds every required id. A view found under the right id but of a different class fails at its
   * cast with a ClassCastException, not with the missing-view message below.
   */
  @NonNull
  public static FragmentMapHubViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id holds exactly the
    // id that failed. Moving a lookup ahead of its id assignment would make the error report the
    // wrong name.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so the error names only the
      // first absent view even when several are absent.
      id = R.id.app_bar_layout;
      DragToggledAppBarLayout appBarLayout = (DragToggledAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_category_dialog_container_fl;
      FrameLayout emptyCategoryDialogContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogContainerFl == null) {
        break missingId;
      }

      id = R.id.empty_category_dialog_hub_view_container;
      // Found as a plain View because the id marks the root of an inserted layout; the typed
      // binding comes from the next step.
      View emptyCategoryDialogHubViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryDialogHubViewContainer == null) {
        break missingId;
      }
      // The nested bind checks that layout's own children and may throw its own missing-view
      // error, which then leaves this method unchanged.
      EmptyCategoryDialogHubViewBinding binding_emptyCategoryDialogHubViewContainer = EmptyCategoryDialogHubViewBinding.bind(emptyCategoryDialogHubViewContainer);

      id = R.id.iv_center_location;
      ImageView ivCenterLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.locationPermissionDeniedScreen;
      View locationPermissionDeniedScreen = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDeniedScreen == null) {
        break missingId;
      }
      FragmentDiscoverLockedNoLocationPermissionsBinding binding_locationPermissionDeniedScreen = FragmentDiscoverLockedNoLocationPermissionsBinding.bind(locationPermissionDeniedScreen);

      id = R.id.main_add_restaurant_popup_cover_container_fl;
      FrameLayout mainAddRestaurantPopupCoverContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAddRestaurantPopupCoverContainerFl == null) {
        break missingId;
      }

      id = R.id.main_add_restaurant_popup_item_customer_tv;
      TextView mainAddRestaurantPopupItemCustomerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAddRestaurantPopupItemCustomerTv == null) {
        break missingId;
      }

      id = R.id.main_add_restaurant_popup_item_work_at_or_owner_tv;
      TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainAddRestaurantPopupItemWorkAtOrOwnerTv == null) {
        break missingId;
      }

      id = R.id.main_add_restaurant_popup_items_container_ll;
      LinearLayout mainAddRestaurantPopupItemsContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAddRestaurantPopupItemsContainerLl == null) {
        break missingId;
      }

      // The root itself rather than a child, so no lookup or null check is needed; the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainContainerRl = (RelativeLayout) rootView;

      id = R.id.main_deal_o_meter_gauge_iv;
      ImageView mainDealOMeterGaugeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainDealOMeterGaugeIv == null) {
        break missingId;
      }

      id = R.id.main_deal_o_meter_popup_dialog_container_fl;
      FrameLayout mainDealOMeterPopupDialogContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDealOMeterPopupDialogContainerFl == null) {
        break missingId;
      }

      id = R.id.main_deal_o_meter_sliding_banner_ll;
      // Another inserted layout; like the others it is first checked for null here, so the nested
      // bind is never given null.
      View mainDealOMeterSlidingBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (mainDealOMeterSlidingBannerLl == null) {
        break missingId;
      }
      ViewDealOMeterSlidingBannerBinding binding_mainDealOMeterSlidingBannerLl = ViewDealOMeterSlidingBannerBinding.bind(mainDealOMeterSlidingBannerLl);

      id = R.id.main_footer_container_fl;
      FrameLayout mainFooterContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFooterContainerFl == null) {
        break missingId;
      }

      id = R.id.main_footer_no_offers_ll;
      View mainFooterNoOffersLl = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterNoOffersLl == null) {
        break missingId;
      }
      FooterNoOffersBinding binding_mainFooterNoOffersLl = FooterNoOffersBinding.bind(mainFooterNoOffersLl);

      id = R.id.main_loading_card_container_rl;
      View mainLoadingCardContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingCardContainerRl == null) {
        break missingId;
      }
      ItemLoadingCardBinding binding_mainLoadingCardContainerRl = ItemLoadingCardBinding.bind(mainLoadingCardContainerRl);

      id = R.id.main_map_banner;
      ComponentMapBannerView mainMapBanner = (ComponentMapBannerView) ViewBindings.findChildViewById(rootView, id);
      if (mainMapBanner == null) {
        break missingId;
      }

      id = R.id.main_map_container_fl;
      GestureDetectorFrameLayout mainMapContainerFl = (GestureDetectorFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMapContainerFl == null) {
        break missingId;
      }

      id = R.id.main_map_overlay_container_fl;
      FrameLayout mainMapOverlayContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMapOverlayContainerFl == null) {
        break missingId;
      }

      id = R.id.main_over_map_buttons_container_rl;
      RelativeLayout mainOverMapButtonsContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainOverMapButtonsContainerRl == null) {
        break missingId;
      }

      id = R.id.main_search_this_area_b;
      Button mainSearchThisAreaB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mainSearchThisAreaB == null) {
        break missingId;
      }

      id = R.id.main_share_button_container_fl;
      FrameLayout mainShareButtonContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainShareButtonContainerFl == null) {
        break missingId;
      }

      id = R.id.main_sliding_layout_main_container_rl;
      RelativeLayout mainSlidingLayoutMainContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingLayoutMainContainerRl == null) {
        break missingId;
      }

      id = R.id.main_sliding_layout_offers_rv;
      RecyclerView mainSlidingLayoutOffersRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingLayoutOffersRv == null) {
        break missingId;
      }

      id = R.id.main_sliding_layout_secondary_container_ll;
      LinearLayout mainSlidingLayoutSecondaryContainerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingLayoutSecondaryContainerLl == null) {
        break missingId;
      }

      id = R.id.main_sliding_layout_secondary_inner_container_rl;
      RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingLayoutSecondaryInnerContainerRl == null) {
        break missingId;
      }

      id = R.id.main_sliding_layout_supl;
      // The sliding panel holds the offers list and related containers; these are looked up
      // separately from the root, not through the panel, and each is checked on its own.
      SlidingUpPanelLayout mainSlidingLayoutSupl = (SlidingUpPanelLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingLayoutSupl == null) {
        break missingId;
      }

      // The toolbar is an inserted layout too, so its search box and filter views are reached
      // through the nested binding rather than as fields here.
      id = R.id.main_toolbar_t;
      View mainToolbarT = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarT == null) {
        break missingId;
      }
      ToolbarCenterSearchBoxFiltersHubViewBinding binding_mainToolbarT = ToolbarCenterSearchBoxFiltersHubViewBinding.bind(mainToolbarT);

      id = R.id.main_verticals_tabs_rv;
      RecyclerView mainVerticalsTabsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalsTabsRv == null) {
        break missingId;
      }

      id = R.id.main_wrong_site_dialog_container_fl;
      FrameLayout mainWrongSiteDialogContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainWrongSiteDialogContainerFl == null) {
        break missingId;
      }

      id = R.id.map_there_s_no_cash_back_fl;
      FrameLayout mapThereSNoCashBackFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapThereSNoCashBackFl == null) {
        break missingId;
      }

      id = R.id.offer_details_there_s_no_cash_back_dialog_container;
      View offerDetailsThereSNoCashBackDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsThereSNoCashBackDialogContainer == null) {
        break missingId;
      }
      OfferDetailsThereSNoCashBackDialogBinding binding_offerDetailsThereSNoCashBackDialogContainer = OfferDetailsThereSNoCashBackDialogBinding.bind(offerDetailsThereSNoCashBackDialogContainer);

      id = R.id.offersEmptyScreen;
      View offersEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (offersEmptyScreen == null) {
        break missingId;
      }
      EmptyMapLayoutBinding binding_offersEmptyScreen = EmptyMapLayoutBinding.bind(offersEmptyScreen);

      id = R.id.overview_coordinator_layout;
      CoordinatorLayout overviewCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (overviewCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter_tabs;
      RecyclerView rvFilterTabs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilterTabs == null) {
        break missingId;
      }

      id = R.id.view_deal_o_meter_popup_dialog_container_rl;
      View viewDealOMeterPopupDialogContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (viewDealOMeterPopupDialogContainerRl == null) {
        break missingId;
      }
      ViewDealOMeterPopupDialogBinding binding_viewDealOMeterPopupDialogContainerRl = ViewDealOMeterPopupDialogBinding.bind(viewDealOMeterPopupDialogContainerRl);

      id = R.id.view_wrong_site_dialog_container_ll;
      View viewWrongSiteDialogContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (viewWrongSiteDialogContainerLl == null) {
        break missingId;
      }
      ViewWrongSiteDialogHubViewBinding binding_viewWrongSiteDialogContainerLl = ViewWrongSiteDialogHubViewBinding.bind(viewWrongSiteDialogContainerLl);

      // Reached only when every lookup has succeeded, so every argument is non-null. Nested
      // layouts are passed as their bindings, not the raw views found above.
      return new FragmentMapHubViewBinding((RelativeLayout) rootView, appBarLayout,
          emptyCategoryDialogContainerFl, binding_emptyCategoryDialogHubViewContainer,
          ivCenterLocation, binding_locationPermissionDeniedScreen,
          mainAddRestaurantPopupCoverContainerFl, mainAddRestaurantPopupItemCustomerTv,
          mainAddRestaurantPopupItemWorkAtOrOwnerTv, mainAddRestaurantPopupItemsContainerLl,
          mainContainerRl, mainDealOMeterGaugeIv, mainDealOMeterPopupDialogContainerFl,
          binding_mainDealOMeterSlidingBannerLl, mainFooterContainerFl, binding_mainFooterNoOffersLl,
          binding_mainLoadingCardContainerRl, mainMapBanner, mainMapContainerFl,
          mainMapOverlayContainerFl, mainOverMapButtonsContainerRl, mainSearchThisAreaB,
          mainShareButtonContainerFl, mainSlidingLayoutMainContainerRl, mainSlidingLayoutOffersRv,
          mainSlidingLayoutSecondaryContainerLl, mainSlidingLayoutSecondaryInnerContainerRl,
          mainSlidingLayoutSupl, binding_mainToolbarT, mainVerticalsTabsRv,
          mainWrongSiteDialogContainerFl, mapThereSNoCashBackFl,
          binding_offerDetailsThereSNoCashBackDialogContainer, binding_offersEmptyScreen,
          overviewCoordinatorLayout, rvFilterTabs, binding_viewDealOMeterPopupDialogContainerRl,
          binding_viewWrongSiteDialogContainerLl);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // main_map_banner is absent, every earlier lookup succeeds, id stays at R.id.main_map_banner,
    // and the resource name looked up here ends in id/main_map_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with the resolved name appended, so the
    // error names the layout id directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
