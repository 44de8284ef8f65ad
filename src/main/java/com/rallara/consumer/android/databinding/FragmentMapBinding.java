/*
 * Holds typed references to the views of the fragment_map layout, so callers reach them as final
 * fields instead of looking each one up. Both inflate overloads end in bind. bind resolves every
 * required child id in a fixed order, wraps each included sub-layout in its own binding class, and
 * passes the results to the private constructor. If any id is absent, bind stops at the first one
 * and throws a NullPointerException naming that resource, so a partly filled binding is never
 * returned. The instance keeps the root RelativeLayout, which getRoot hands back for attaching to
 * a fragment or activity.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.R;
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView;
import com.rallara.consumer.android.views.GestureDetectorFrameLayout;
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change once built: every field is final and is assigned exactly once in the
 * private constructor.
 */
public final class FragmentMapBinding implements ViewBinding {
    /**
     * Plain view fields hold children found by id, and their declared types match the casts in
     * bind. If a widget's class changes in the layout, both the field type and the cast must
     * change with it, or bind fails with a ClassCastException.
     */
    public final ImageView ivCenterLocation;
    public final FrameLayout mainAddRestaurantPopupCoverContainerFl;
    public final TextView mainAddRestaurantPopupItemCustomerTv;
    public final TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv;
    public final LinearLayout mainAddRestaurantPopupItemsContainerLl;

    /**
     * This is the same object as the layout root. bind casts the root view itself rather than
     * searching for it by id, so this field and getRoot return one instance.
     */
    public final RelativeLayout mainContainerRl;
    public final ImageView mainDealOMeterGaugeIv;
    public final FrameLayout mainDealOMeterPopupDialogContainerFl;
    /**
     * Fields of a Binding type wrap an included sub-layout. bind finds the include's root view by
     * id, null-checks it, and then delegates to that class's bind to resolve the views inside it.
     */
    public final ViewDealOMeterSlidingBannerBinding mainDealOMeterSlidingBannerLl;
    public final FrameLayout mainFooterContainerFl;
    public final FooterNoOffersBinding mainFooterNoOffersLl;
    public final ItemLoadingCardBinding mainLoadingCardContainerRl;
    /**
     * Project-specific view classes are checked only by the cast in bind. A layout that declares a
     * different class at this id makes bind throw ClassCastException rather than the missing-view
     * error.
     */
    public final ComponentMapBannerView mainMapBanner;
    public final GestureDetectorFrameLayout mainMapContainerFl;

    public final FrameLayout mainMapOverlayContainerFl;

    public final RelativeLayout mainOverMapButtonsContainerRl;

    public final View mainSearchContainerDivider;
    public final Button mainSearchThisAreaB;
    public final FrameLayout mainShareButtonContainerFl;

    public final RelativeLayout mainSlidingLayoutMainContainerRl;
    public final RecyclerView mainSlidingLayoutOffersRv;
    public final LinearLayout mainSlidingLayoutSecondaryContainerLl;
    public final RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl;

    public final SlidingUpPanelLayout mainSlidingLayoutSupl;

    /**
     * The toolbar is also an included sub-layout, so its inner views are reached through this
     * nested binding, not through fields of this class.
     */
    public final ToolbarCenterSearchBoxFiltersBinding mainToolbarT;

    public final RecyclerView mainVerticalsTabsRv;
    public final FrameLayout mainWrongSiteDialogContainerFl;
    public final FrameLayout mapThereSNoCashBackFl;
    public final OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer;
    public final ViewDealOMeterPopupDialogBinding viewDealOMeterPopupDialogContainerRl;
    public final ViewWrongSiteDialogBinding viewWrongSiteDialogContainerLl;
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    private final RelativeLayout rootView;

    /**
     * Only bind creates instances. Parameters follow the field order, and many share a type
     * (several FrameLayout, RelativeLayout and RecyclerView), so a swapped argument in bind's
     * return call would still compile but would bind the wrong view to a field.
     */
    private FragmentMapBinding(RelativeLayout rootView, ImageView ivCenterLocation,
                               FrameLayout mainAddRestaurantPopupCoverContainerFl, TextView mainAddRestaurantPopupItemCustomerTv,
                               TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv, LinearLayout mainAddRestaurantPopupItemsContainerLl,
                               RelativeLayout mainContainerRl, ImageView mainDealOMeterGaugeIv, FrameLayout mainDealOMeterPopupDialogContainerFl,
                               ViewDealOMeterSlidingBannerBinding mainDealOMeterSlidingBannerLl, FrameLayout mainFooterContainerFl,
                               FooterNoOffersBinding mainFooterNoOffersLl, ItemLoadingCardBinding mainLoadingCardContainerRl,
                               ComponentMapBannerView mainMapBanner, GestureDetectorFrameLayout mainMapContainerFl,
                               FrameLayout mainMapOverlayContainerFl, RelativeLayout mainOverMapButtonsContainerRl,
                               View mainSearchContainerDivider, Button mainSearchThisAreaB, FrameLayout mainShareButtonContainerFl,
                               RelativeLayout mainSlidingLayoutMainContainerRl, RecyclerView mainSlidingLayoutOffersRv,
                               LinearLayout mainSlidingLayoutSecondaryContainerLl, RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl,
                               SlidingUpPanelLayout mainSlidingLayoutSupl, ToolbarCenterSearchBoxFiltersBinding mainToolbarT,
                               RecyclerView mainVerticalsTabsRv, FrameLayout mainWrongSiteDialogContainerFl, FrameLayout mapThereSNoCashBackFl,
                               OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer,
                               ViewDealOMeterPopupDialogBinding viewDealOMeterPopupDialogContainerRl,
                               ViewWrongSiteDialogBinding viewWrongSiteDialogContainerLl) {
        // bind passes the same RelativeLayout for rootView and for mainContainerRl, so both fields
        // point to one view.
        this.rootView = rootView;
        this.ivCenterLocation = ivCenterLocation;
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
        this.mainSearchContainerDivider = mainSearchContainerDivider;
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
        this.viewDealOMeterPopupDialogContainerRl = viewDealOMeterPopupDialogContainerRl;
        this.viewWrongSiteDialogContainerLl = viewWrongSiteDialogContainerLl;
    }

    /**
     * Resolves every required view under rootView and returns a complete binding. Each step calls
     * findChildViewById, casts the result to the declared type, and breaks out of the labeled
     * block on null. For example, if main_search_this_area_b is absent, id still holds that value
     * when the break runs, the remaining lookups are skipped, and the thrown message names that
     * id. A view that exists but has another class fails the cast with a ClassCastException
     * instead.
     */
    public static FragmentMapBinding bind(View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // The label gives failures a single exit. Every break lands just after the block, where id
        // is still the last one tried, while success leaves only through the return at its end.
        missingId:
        {
            // Lookups run in a fixed sequence, so when several ids are missing only the first one
            // in this order is reported.
            id = R.id.iv_center_location;
            ImageView ivCenterLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCenterLocation == null) {
                break missingId;
            }

            id = R.id.main_add_restaurant_popup_cover_container_fl;
            FrameLayout mainAddRestaurantPopupCoverContainerFl =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainAddRestaurantPopupCoverContainerFl == null) {
                break missingId;
            }

            id = R.id.main_add_restaurant_popup_item_customer_tv;
            TextView mainAddRestaurantPopupItemCustomerTv =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainAddRestaurantPopupItemCustomerTv == null) {
                break missingId;
            }

            id = R.id.main_add_restaurant_popup_item_work_at_or_owner_tv;
            TextView mainAddRestaurantPopupItemWorkAtOrOwnerTv =
                    (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mainAddRestaurantPopupItemWorkAtOrOwnerTv == null) {
                break missingId;
            }

            id = R.id.main_add_restaurant_popup_items_container_ll;
            LinearLayout mainAddRestaurantPopupItemsContainerLl =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainAddRestaurantPopupItemsContainerLl == null) {
                break missingId;
            }

            // The root is taken by cast rather than by id lookup because findChildViewById
            // searches the children of rootView. This requires the layout's root element to be a
            // RelativeLayout, otherwise this cast throws after the five lookups above have already
            // succeeded.
            RelativeLayout mainContainerRl = (RelativeLayout) rootView;

            id = R.id.main_deal_o_meter_gauge_iv;
            ImageView mainDealOMeterGaugeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainDealOMeterGaugeIv == null) {
                break missingId;
            }

            id = R.id.main_deal_o_meter_popup_dialog_container_fl;
            FrameLayout mainDealOMeterPopupDialogContainerFl =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainDealOMeterPopupDialogContainerFl == null) {
                break missingId;
            }

            // An included layout is first located as a plain View by its include id and
            // null-checked like the others. Only then is it wrapped, so a missing include is
            // reported by this class, and a missing view inside it is left to the nested bind.
            id = R.id.main_deal_o_meter_sliding_banner_ll;
            View slidingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (slidingBannerView == null) {
                break missingId;
            }
            ViewDealOMeterSlidingBannerBinding mainDealOMeterSlidingBannerLl =
                    ViewDealOMeterSlidingBannerBinding.bind(slidingBannerView);

            id = R.id.main_footer_container_fl;
            FrameLayout mainFooterContainerFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainFooterContainerFl == null) {
                break missingId;
            }

            id = R.id.main_footer_no_offers_ll;
            View footerNoOffersView = ViewBindings.findChildViewById(rootView, id);
            if (footerNoOffersView == null) {
                break missingId;
            }
            // The nested bind is called before the remaining lookups of this method, so an error
            // inside the footer include surfaces even if a later id here is also missing.
            FooterNoOffersBinding mainFooterNoOffersLl = FooterNoOffersBinding.bind(footerNoOffersView);

            id = R.id.main_loading_card_container_rl;
            View loadingCardView = ViewBindings.findChildViewById(rootView, id);
            if (loadingCardView == null) {
                break missingId;
            }
            ItemLoadingCardBinding mainLoadingCardContainerRl =
                    ItemLoadingCardBinding.bind(loadingCardView);

            // The banner is a project view type held directly, not through a nested binding, so
            // callers talk to the view's own API.
            id = R.id.main_map_banner;
            ComponentMapBannerView mainMapBanner =
                    (ComponentMapBannerView) ViewBindings.findChildViewById(rootView, id);
            if (mainMapBanner == null) {
                break missingId;
            }

            id = R.id.main_map_container_fl;
            GestureDetectorFrameLayout mainMapContainerFl =
                    (GestureDetectorFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainMapContainerFl == null) {
                break missingId;
            }

            id = R.id.main_map_overlay_container_fl;
            FrameLayout mainMapOverlayContainerFl =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainMapOverlayContainerFl == null) {
                break missingId;
            }

            id = R.id.main_over_map_buttons_container_rl;
            RelativeLayout mainOverMapButtonsContainerRl =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainOverMapButtonsContainerRl == null) {
                break missingId;
            }

            id = R.id.main_search_container_divider;
            View mainSearchContainerDivider = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchContainerDivider == null) {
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
            RelativeLayout mainSlidingLayoutMainContainerRl =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainSlidingLayoutMainContainerRl == null) {
                break missingId;
            }

            id = R.id.main_sliding_layout_offers_rv;
            RecyclerView mainSlidingLayoutOffersRv =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainSlidingLayoutOffersRv == null) {
                break missingId;
            }

            id = R.id.main_sliding_layout_secondary_container_ll;
            LinearLayout mainSlidingLayoutSecondaryContainerLl =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainSlidingLayoutSecondaryContainerLl == null) {
                break missingId;
            }

            id = R.id.main_sliding_layout_secondary_inner_container_rl;
            RelativeLayout mainSlidingLayoutSecondaryInnerContainerRl =
                    (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainSlidingLayoutSecondaryInnerContainerRl == null) {
                break missingId;
            }

            // The sliding panel is looked up like any other child even though other containers
            // above may be nested inside it. findChildViewById searches the whole subtree of each
            // child, so nesting depth does not matter.
            id = R.id.main_sliding_layout_supl;
            SlidingUpPanelLayout mainSlidingLayoutSupl =
                    (SlidingUpPanelLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainSlidingLayoutSupl == null) {
                break missingId;
            }

            // The toolbar follows the include pattern: the View is found, null-checked, and then
            // bound by ToolbarCenterSearchBoxFiltersBinding.
            id = R.id.main_toolbar_t;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarCenterSearchBoxFiltersBinding mainToolbarT =
                    ToolbarCenterSearchBoxFiltersBinding.bind(toolbarView);

            id = R.id.main_verticals_tabs_rv;
            RecyclerView mainVerticalsTabsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainVerticalsTabsRv == null) {
                break missingId;
            }

            id = R.id.main_wrong_site_dialog_container_fl;
            FrameLayout mainWrongSiteDialogContainerFl =
                    (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainWrongSiteDialogContainerFl == null) {
                break missingId;
            }

            id = R.id.map_there_s_no_cash_back_fl;
            FrameLayout mapThereSNoCashBackFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapThereSNoCashBackFl == null) {
                break missingId;
            }

            id = R.id.offer_details_there_s_no_cash_back_dialog_container;
            View noCashBackDialogView = ViewBindings.findChildViewById(rootView, id);
            if (noCashBackDialogView == null) {
                break missingId;
            }
            OfferDetailsThereSNoCashBackDialogBinding offerDetailsThereSNoCashBackDialogContainer =
                    OfferDetailsThereSNoCashBackDialogBinding.bind(noCashBackDialogView);

            id = R.id.view_deal_o_meter_popup_dialog_container_rl;
            View dealOMeterPopupDialogView = ViewBindings.findChildViewById(rootView, id);
            if (dealOMeterPopupDialogView == null) {
                break missingId;
            }
            ViewDealOMeterPopupDialogBinding viewDealOMeterPopupDialogContainerRl =
                    ViewDealOMeterPopupDialogBinding.bind(dealOMeterPopupDialogView);

            // This is the last lookup. Once it passes, every local handed to the constructor is
            // non-null.
            id = R.id.view_wrong_site_dialog_container_ll;
            View wrongSiteDialogView = ViewBindings.findChildViewById(rootView, id);
            if (wrongSiteDialogView == null) {
                break missingId;
            }
            ViewWrongSiteDialogBinding viewWrongSiteDialogContainerLl =
                    ViewWrongSiteDialogBinding.bind(wrongSiteDialogView);

            // Reached only when every lookup succeeded. mainContainerRl appears twice, once as the
            // stored root and once as its public field.
            return new FragmentMapBinding(mainContainerRl, ivCenterLocation,
                    mainAddRestaurantPopupCoverContainerFl, mainAddRestaurantPopupItemCustomerTv,
                    mainAddRestaurantPopupItemWorkAtOrOwnerTv,
                    mainAddRestaurantPopupItemsContainerLl, mainContainerRl, mainDealOMeterGaugeIv,
                    mainDealOMeterPopupDialogContainerFl, mainDealOMeterSlidingBannerLl,
                    mainFooterContainerFl, mainFooterNoOffersLl, mainLoadingCardContainerRl,
                    mainMapBanner, mainMapContainerFl, mainMapOverlayContainerFl,
                    mainOverMapButtonsContainerRl, mainSearchContainerDivider, mainSearchThisAreaB,
                    mainShareButtonContainerFl, mainSlidingLayoutMainContainerRl,
                    mainSlidingLayoutOffersRv, mainSlidingLayoutSecondaryContainerLl,
                    mainSlidingLayoutSecondaryInnerContainerRl, mainSlidingLayoutSupl,
                    mainToolbarT, mainVerticalsTabsRv, mainWrongSiteDialogContainerFl,
                    mapThereSNoCashBackFl, offerDetailsThereSNoCashBackDialogContainer,
                    viewDealOMeterPopupDialogContainerRl, viewWrongSiteDialogContainerLl);
        }
        // Turns the failing numeric id into its full resource name in the package:type/entry form
        // for the message. The resources come from rootView, so the name resolves against the same
        // resources the layout was inflated from.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException whose message is the fixed prefix followed by
        // the resource name, so callers cannot tell it apart from other null errors by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attaching. The root's layout params from the XML therefore
     * have no container to be resolved against, and the caller must add getRoot to a hierarchy
     * itself.
     */
    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same RelativeLayout that bind received, narrowed from View so callers need no
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_map and binds it. parent must be non-null whenever attachToParent is true,
     * because addView is then called on it. With attachToParent false, parent may be null and is
     * used only during inflation.
     */
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Passing the parent with attach set to false lets LayoutInflater build the root's layout
        // params for that parent's type. The returned view stays the layout root rather than the
        // parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        // Attaching happens before bind. If a required view is missing, the exception is thrown
        // after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups stay within this layout even
        // after it is attached to a larger hierarchy.
        return bind(root);
    }
}
