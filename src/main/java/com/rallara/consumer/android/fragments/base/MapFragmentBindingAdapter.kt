/*
 * Wraps whichever of two generated layout bindings was inflated (the map layout or the hub-view
 * layout) behind the single MapFragmentBinding interface, so fragment code can reach its views
 * without knowing which layout is on screen. The companion inflate is the only way to build an
 * instance: it inflates the binding that matches offerListType and passes it to the private
 * constructor that accepts that binding type. Every property getter then branches on the same
 * offerListType on each read: MAP_VIEW reads from mapBinding, and every other value reads from
 * hubViewBinding. Views that only the hub layout has are returned as null for MAP_VIEW, so callers
 * must handle those nullable properties.
 */
package com.rallara.consumer.android.fragments.base

import android.view.LayoutInflater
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
import com.rallara.consumer.android.adapters.holders.WrongSiteDialogViewBindingAdapter
import com.rallara.consumer.android.component.banner.map.ComponentMapBannerView
import com.rallara.consumer.android.databinding.FragmentMapBinding
import com.rallara.consumer.android.databinding.FragmentMapHubViewBinding
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.view.DragToggledAppBarLayout
import com.rallara.consumer.android.views.GestureDetectorFrameLayout
import com.rallara.consumer.android.views.layout.panel.sliding_up.SlidingUpPanelLayout

/**
 * The primary constructor only records the list type and leaves both bindings unset; it is reached
 * only through the two secondary constructors below. Reading a lateinit binding that was never
 * assigned throws UninitializedPropertyAccessException, so the getters rely on inflate pairing
 * MAP_VIEW with mapBinding and every other type with hubViewBinding.
 */
class MapFragmentBindingAdapter private constructor(private val offerListType: OfferListType) : MapFragmentBinding {
	// Only one of these is set, depending on offerListType.
	private lateinit var mapBinding: FragmentMapBinding
	/**
	 * Backs every else branch below, so it serves every OfferListType value other than MAP_VIEW.
	 */
	private lateinit var hubViewBinding: FragmentMapHubViewBinding

	/**
	 * Delegates to the primary constructor first, so offerListType is stored before the binding is
	 * assigned; inflate calls this overload only when the type is MAP_VIEW.
	 */
	private constructor(binding: FragmentMapBinding, offerListType: OfferListType) : this(offerListType) {
		this.mapBinding = binding
	}

	/**
	 * inflate calls this overload for every non-MAP_VIEW type, which keeps the else branches of
	 * the getters pointing at an initialized binding.
	 */
	private constructor(binding: FragmentMapHubViewBinding, offerListType: OfferListType) : this(offerListType) {
		this.hubViewBinding = binding
	}

	/**
	 * Getters are recomputed on each read and cache nothing; each one only reads a field of the
	 * held binding, so repeated access is cheap and always reflects the current offerListType.
	 */
	override val addRestaurantPopupCoverContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainAddRestaurantPopupCoverContainerFl
			else -> hubViewBinding.mainAddRestaurantPopupCoverContainerFl
		}
	override val addRestaurantPopupItemsContainer: LinearLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainAddRestaurantPopupItemsContainerLl
			else -> hubViewBinding.mainAddRestaurantPopupItemsContainerLl
		}
	override val addRestaurantPopupItemsCustomerTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainAddRestaurantPopupItemCustomerTv
			else -> hubViewBinding.mainAddRestaurantPopupItemCustomerTv
		}
	override val addRestaurantPopupItemsOwnerTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainAddRestaurantPopupItemWorkAtOrOwnerTv
			else -> hubViewBinding.mainAddRestaurantPopupItemWorkAtOrOwnerTv
		}
	/**
	 * The map layout has no app bar, so MAP_VIEW yields null here; callers must null-check before
	 * using it.
	 */
	override val appBarLayout: DragToggledAppBarLayout?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.appBarLayout
		}
	override val dealometerGaugeImageView: ImageView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainDealOMeterGaugeIv
			else -> hubViewBinding.mainDealOMeterGaugeIv
		}
	override val dealometerLearnMoreTv: TextView
		get() = when (offerListType) {
			// Reaches into the included popup layout's own binding, so this TextView sits inside
			// dealometerPopupDialogContainer's nested include, not at the top level of the layout.
			OfferListType.MAP_VIEW -> mapBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogButtonLearnMoreTv
			else -> hubViewBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogButtonLearnMoreTv
		}
	override val dealometerPopupDialogContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainDealOMeterPopupDialogContainerFl
			else -> hubViewBinding.mainDealOMeterPopupDialogContainerFl
		}
	override val dealometerSlidingBanner: LinearLayout
		get() = when (offerListType) {
			// The banner is an included layout, so its generated binding is unwrapped with .root,
			// which is typed as a LinearLayout here.
			OfferListType.MAP_VIEW -> mapBinding.mainDealOMeterSlidingBannerLl.root
			else -> hubViewBinding.mainDealOMeterSlidingBannerLl.root
		}
	override val dealometerWhyButtonTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainDealOMeterSlidingBannerLl.viewDealOMeterSlidingBannerLearnWhyButtonTv
			else -> hubViewBinding.mainDealOMeterSlidingBannerLl.viewDealOMeterSlidingBannerLearnWhyButtonTv
		}
	/**
	 * This property and the three after it are backed only by the hub layout; for MAP_VIEW all
	 * four return null, so the empty-category dialog must be treated as absent.
	 */
	override val emptyCategoryDialogCloseButton: TextView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.emptyCategoryDialogHubViewContainer.emptyCategoryDialogCloseIv
		}
	override val emptyCategoryDialogContainer: ViewGroup?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.emptyCategoryDialogContainerFl
		}
	override val emptyCategoryDialogSubtitle: TextView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.emptyCategoryDialogHubViewContainer.emptyCategoryDialogSubtitleTv
		}
	override val emptyCategoryDialogTitle: TextView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.emptyCategoryDialogHubViewContainer.emptyCategoryDialogTitleTv
		}
	override val flMapContainer: GestureDetectorFrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainMapContainerFl
			else -> hubViewBinding.mainMapContainerFl
		}
	override val footerBottomTextTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainFooterNoOffersLl.footerNoOffersBottomTextTv
			else -> hubViewBinding.mainFooterNoOffersLl.footerNoOffersBottomTextTv
		}
	override val footerContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainFooterContainerFl
			else -> hubViewBinding.mainFooterContainerFl
		}
	override val footerRequestStationsB: Button
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainFooterNoOffersLl.footerNoOffersRequestStationsB
			else -> hubViewBinding.mainFooterNoOffersLl.footerNoOffersRequestStationsB
		}
	override val footerTitleTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainFooterNoOffersLl.footerNoOffersTitleTv
			else -> hubViewBinding.mainFooterNoOffersLl.footerNoOffersTitleTv
		}
	/**
	 * Both layouts include a toolbar that has both drawer buttons, so this property and the next
	 * are non-null for every list type.
	 */
	override val hubViewLeftDrawerButton: ImageView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.drawerButtonAfterHubviewIv
			else -> hubViewBinding.mainToolbarT.drawerButtonAfterHubviewIv
		}
	override val hubViewRightDrawerButton: ImageView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.drawerButtonHubviewIv
			else -> hubViewBinding.mainToolbarT.drawerButtonHubviewIv
		}
	/**
	 * Only the hub toolbar has the badge view; MAP_VIEW returns null.
	 */
	override val hubViewRightDrawerButtonBadge: ImageView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.mainToolbarT.drawerButtonHubviewBadgeIv
		}
	override val ivCenterLocation: ImageView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.ivCenterLocation
			else -> hubViewBinding.ivCenterLocation
		}
	/**
	 * Unwraps the included no-offers footer with .root; the footer's title, bottom text and
	 * request button above are children of this same layout.
	 */
	override val llFooterNoOffers: LinearLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainFooterNoOffersLl.root
			else -> hubViewBinding.mainFooterNoOffersLl.root
		}
	override val loadingCardContainer: RelativeLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainLoadingCardContainerRl.root
			else -> hubViewBinding.mainLoadingCardContainerRl.root
		}
	override val loadingCardText: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainLoadingCardContainerRl.itemLoadingCardTextTv
			else -> hubViewBinding.mainLoadingCardContainerRl.itemLoadingCardTextTv
		}
	/**
	 * This property and locationPermissionsCtaB come from the hub layout's location-permission
	 * screen; both are null for MAP_VIEW.
	 */
	override val locationPermissionDeniedCl: ViewGroup?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.locationPermissionDeniedScreen.root
		}
	override val locationPermissionsCtaB: Button?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.locationPermissionDeniedScreen.discoverLockedNoLocationPermissionsCta
		}
	override val mapBannerContainerCl: ComponentMapBannerView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainMapBanner
			else -> hubViewBinding.mainMapBanner
		}
	override val menuButtonAndSearchBarFl: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.toolbarSearchFiltersContainerFl
			else -> hubViewBinding.mainToolbarT.toolbarSearchFiltersContainerFl
		}
	/**
	 * The balance icon and text exist only in the hub toolbar; both are null for MAP_VIEW.
	 */
	override val menuItemBalanceIconIv: ImageView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.mainToolbarT.viewMenuItemBalanceIconIv
		}
	override val menuItemBalanceTextTv: TextView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.mainToolbarT.viewMenuItemBalanceTextTv
		}
	override val noCashbackAnotherGradeButton: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackClaimAnotherGradeB
			else -> hubViewBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackClaimAnotherGradeB
		}
	override val noCashbackCancelClaimButton: Button
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackCancelClaimB
			else -> hubViewBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsThereSNoCashBackCancelClaimB
		}
	override val offersContainer: LinearLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainSlidingLayoutSecondaryContainerLl
			else -> hubViewBinding.mainSlidingLayoutSecondaryContainerLl
		}
	/**
	 * Only the hub layout has an empty-offers screen; MAP_VIEW returns null.
	 */
	override val offersEmptyScreen: ViewGroup?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.offersEmptyScreen.root
		}
	override val overMapButtonsContainer: RelativeLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainOverMapButtonsContainerRl
			else -> hubViewBinding.mainOverMapButtonsContainerRl
		}
	override val overlayContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainMapOverlayContainerFl
			else -> hubViewBinding.mainMapOverlayContainerFl
		}
	override val popupDialogCloseIv: ImageView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogCloseIv
			else -> hubViewBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogCloseIv
		}
	override val popupDialogOkayB: Button
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogOkayB
			else -> hubViewBinding.viewDealOMeterPopupDialogContainerRl.viewDealOMeterPopupDialogOkayB
		}
	override val rlMain: RelativeLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainContainerRl
			else -> hubViewBinding.mainContainerRl
		}
	/**
	 * The top-level view of whichever layout inflate chose; inflate does not attach it to a
	 * parent, so the caller must add it to the hierarchy, for example by returning it as the
	 * fragment's view.
	 */
	override val root: ViewGroup
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.root
			else -> hubViewBinding.root
		}
	/**
	 * Filter tabs exist only in the hub layout; for MAP_VIEW this is null, whereas verticalsTabs
	 * below is non-null for both layouts.
	 */
	override val rvFilterTabs: RecyclerView?
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> null
			else -> hubViewBinding.rvFilterTabs
		}
	override val rvOffers: RecyclerView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainSlidingLayoutOffersRv
			else -> hubViewBinding.mainSlidingLayoutOffersRv
		}
	override val searchThisArea: Button
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainSearchThisAreaB
			else -> hubViewBinding.mainSearchThisAreaB
		}
	override val shareButtonContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainShareButtonContainerFl
			else -> hubViewBinding.mainShareButtonContainerFl
		}
	override val slidingPanelLayout: SlidingUpPanelLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainSlidingLayoutSupl
			else -> hubViewBinding.mainSlidingLayoutSupl
		}
	override val thereSNoCashBackContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mapThereSNoCashBackFl
			else -> hubViewBinding.mapThereSNoCashBackFl
		}
	override val thereSNoCashBackDialogTitleTextView: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsNoCashBackDialogTitleTv
			else -> hubViewBinding.offerDetailsThereSNoCashBackDialogContainer.offerDetailsNoCashBackDialogTitleTv
		}
	override val toolbar: Toolbar
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.toolbarT
			else -> hubViewBinding.mainToolbarT.toolbarT
		}
	/**
	 * Resolves to the same toolbarFiltersIconTv view as tvFiltersIcon, so a change made through
	 * either property shows through both.
	 */
	override val toolbarFiltersIconTv: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.toolbarFiltersIconTv
			else -> hubViewBinding.mainToolbarT.toolbarFiltersIconTv
		}
	/**
	 * Same view as toolbarFiltersIconTv above.
	 */
	override val tvFiltersIcon: TextView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainToolbarT.toolbarFiltersIconTv
			else -> hubViewBinding.mainToolbarT.toolbarFiltersIconTv
		}
	override val verticalsTabs: RecyclerView
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainVerticalsTabsRv
			else -> hubViewBinding.mainVerticalsTabsRv
		}
	/**
	 * Builds a new WrongSiteDialogViewBindingAdapter around the included dialog binding on every
	 * read, so two reads return distinct wrapper objects; callers that need one stable instance
	 * should keep the result.
	 */
	override val wrongSiteDialogBinding: WrongSiteDialogViewBinding
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> WrongSiteDialogViewBindingAdapter(mapBinding.viewWrongSiteDialogContainerLl)
			else -> WrongSiteDialogViewBindingAdapter(hubViewBinding.viewWrongSiteDialogContainerLl)
		}
	override val wrongSiteDialogContainer: FrameLayout
		get() = when (offerListType) {
			OfferListType.MAP_VIEW -> mapBinding.mainWrongSiteDialogContainerFl
			else -> hubViewBinding.mainWrongSiteDialogContainerFl
		}

	companion object {
		@JvmStatic
		fun inflate(offerListType: OfferListType, inflater: LayoutInflater, container: ViewGroup?): MapFragmentBinding {
			// Only MAP_VIEW selects the map layout; every other OfferListType value falls through
			// to the hub layout, the same split the getters use.
			return if (offerListType == OfferListType.MAP_VIEW) {
				// attachToParent is false, so the container only supplies layout parameters and
				// the inflated root is not added to it yet; container may be null, in which case
				// no parent layout parameters are applied.
				FragmentMapBinding.inflate(inflater, container, false).let {
					MapFragmentBindingAdapter(it, offerListType)
				}
			} else {
				// For example, any list type other than MAP_VIEW inflates the hub layout here, and
				// the getters then return non-null values for appBarLayout, rvFilterTabs and the
				// other hub-only views.
				FragmentMapHubViewBinding.inflate(inflater, container, false).let {
					MapFragmentBindingAdapter(it, offerListType)
				}
			}
		}
	}
}
