/*
 * Declares, as read-only properties, the views a map screen's code works with, so that code can
 * reach its loading card, offer list, sliding panel, popups, drawers and toolbar without knowing
 * which generated binding supplied them. Non-null properties must always resolve to a view. The
 * nullable ones may be absent from an implementation's layout, so callers have to null-check them
 * before use.
 */
package com.rallara.consumer.android.fragments.base

import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewBinding
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView
import com.rallara.consumer.android.view.DragToggledAppBarLayout
import com.rallara.consumer.android.views.GestureDetectorFrameLayout
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout

interface MapFragmentBinding {
    val loadingCardContainer: RelativeLayout
    val loadingCardText: TextView
    val verticalsTabs: RecyclerView
    val noCashbackAnotherGradeButton: TextView
    val noCashbackCancelClaimButton: Button
    val thereSNoCashBackDialogTitleTextView: TextView
    val thereSNoCashBackContainer: FrameLayout
    /**
     * Nullable, like the other optional views in this interface, because an implementing layout
     * may leave it out, so any code touching it must handle null.
     */
    val appBarLayout: DragToggledAppBarLayout?
    val toolbar: Toolbar
    val toolbarFiltersIconTv: TextView
    val searchThisArea: Button
    val overMapButtonsContainer: RelativeLayout
    val mapBannerContainerCl: ComponentMapBannerView
    val menuButtonAndSearchBarFl: FrameLayout
    val menuItemBalanceTextTv: TextView?
    val menuItemBalanceIconIv: ImageView?
    val tvFiltersIcon: TextView
    val footerContainer: FrameLayout
    val footerTitleTv: TextView
    val footerBottomTextTv: TextView
    val footerRequestStationsB: Button
    val llFooterNoOffers: LinearLayout
    val slidingPanelLayout: SlidingUpPanelLayout
    val offersContainer: LinearLayout
    val rlMain: RelativeLayout
    val rvFilterTabs: RecyclerView?
    val rvOffers: RecyclerView
    /**
     * Nullable, so callers cannot assume an empty-offers view exists for every implementation.
     */
    val offersEmptyScreen: ViewGroup?
    val flMapContainer: GestureDetectorFrameLayout
    val overlayContainer: FrameLayout
    val hubViewLeftDrawerButton: ImageView
    val hubViewRightDrawerButton: ImageView
    val hubViewRightDrawerButtonBadge: ImageView?
    val ivCenterLocation: ImageView
    val addRestaurantPopupCoverContainer: FrameLayout
    val addRestaurantPopupItemsContainer: LinearLayout
    val addRestaurantPopupItemsCustomerTv: TextView
    val addRestaurantPopupItemsOwnerTv: TextView
    val popupDialogCloseIv: ImageView
    val popupDialogOkayB: Button
    /**
     * These four empty-category dialog properties are each nullable on their own, so each must be
     * checked separately rather than assuming the others exist because the container does.
     */
    val emptyCategoryDialogContainer: ViewGroup?
    val emptyCategoryDialogTitle: TextView?
    val emptyCategoryDialogSubtitle: TextView?
    val emptyCategoryDialogCloseButton: TextView?
    val shareButtonContainer: FrameLayout
    val wrongSiteDialogContainer: FrameLayout
    /**
     * Unlike its neighbours this is a nested binding object for the wrong-site dialog rather than
     * a single view.
     */
    val wrongSiteDialogBinding: WrongSiteDialogViewBinding
    val locationPermissionDeniedCl: ViewGroup?
    val locationPermissionsCtaB: Button?
    val dealometerGaugeImageView: ImageView
    val dealometerSlidingBanner: LinearLayout
    val dealometerWhyButtonTv: TextView
    val dealometerLearnMoreTv: TextView
    val dealometerPopupDialogContainer: FrameLayout

    /**
     * Top-level view group that holds the whole screen layout.
     */
    val root: ViewGroup
}
