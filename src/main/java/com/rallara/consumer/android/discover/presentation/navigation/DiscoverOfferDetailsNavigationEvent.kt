package com.rallara.consumer.android.discover.presentation.navigation

import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/**
 * Sealed class representing all possible navigation events from Discover Offer Details screen.
 */
sealed class DiscoverOfferDetailsNavigationEvent {

	/**
	 * Navigate to gift card details screen to enter amount.
	 */
	data class EnterAmount(
		val pwGCDetailsModel: PwGCDetailsModel,
		val paymentMethod: DiscoverPaymentUIModel
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to terms and conditions screen.
	 */
	data class OpenTermsAndConditions(
		val termsAndConditions: String
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to moments screen.
	 */
	data class OpenMomentsScreen(
		val momentsScreenType: MomentScreenType,
		val offerUuid: String,
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to receipt upload screen.
	 */
	data class OpenReceiptUpload(
		val params: ReceiptUploadNavigationParams
	) : DiscoverOfferDetailsNavigationEvent()
	/**
	 * Navigate to pay at pump screen for the given offer.
	 */
	data class OpenPayAtPump(
		val offerUuid: String,
		val notAtSiteUiModel: DiscoverNotAtSiteUiModel,
		val currencyAmount: String?,
		val reservePumpMaxDistanceMeters: String
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to gift card details screen to view details.
	 */
	data class OpenYourGiftCard(
		val pwGCDetailsModel: PayDetailsModel,
		val transactionId: String,
		val shouldShowNcrHelp: Boolean
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to location permission rationale.
	 */
	data object OpenLocationPermissionRationale : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to location settings.
	 */
	data object OpenLocationServicesSettings : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to application settings.
	 */
	data object OpenAppSettings : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Show FTUX completion dialog.
	 */
	data class ShowFtuxCompletion(
		val completionText: Int,
		val ctaText: Int,
		val payFtuxParams: PayFtuxParams,
		val dialogSource: String = "Select Payment"
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to select payment method screen.
	 */
	data class OpenSelectPaymentMethod(
		val source: WalletEntryPoint.OfferEntryPoint,
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to pay at pump fueling screen.
	 */
	data class OpenPayAtPumpFueling(
		val offerId: String,
		val siteUuid: String,
		val pumpOption: PumpOptionUiModel
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to verify card selector.
	 */
	data class OpenVerifyCardSelector(
		val source: WalletEntryPoint.OfferEntryPoint
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to not at site dialog.
	 */
	data class OpenNotAtSiteDialog(
		val uiModel: DiscoverNotAtSiteUiModel
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to pay at pump not at site bottom sheet.
	 */
	data class OpenPayAtPumpNotAtSiteBottomSheet(
		val notAtSiteUiModel: DiscoverNotAtSiteUiModel,
		val params: PatpNotAtSiteParams
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Show non self-checkout explainer.
	 */
	data class NonSelfCheckoutExplainer(
		val source: WalletEntryPoint.PwGCClaim
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Show pay at pump explainer.
	 */
	data class PatpExplainer(
		val source: WalletEntryPoint.PwGCClaim? = null
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Show intro explainer.
	 */
	data class IntroExplainer(
		val source: WalletEntryPoint.PwGCClaim
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Opens the Add Card.
	 */
	data class OpenAddCard(
		val source: WalletEntryPoint,
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to NCR explainer dialog.
	 */
	data class NcrExplainer(
		val params: NcrExplainerParams
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Opens photo gallery with the given photo list and selected index
	 */
	data class OpenPhotoGallery(
		val photosUrl: List<String>,
		val selectedIndex: Int
	) : DiscoverOfferDetailsNavigationEvent()

	/*
	* Opens Add Fleet Card
	* */
	data class OpenAddFleetCard(
		val claimSource: WalletEntryPoint
	) : DiscoverOfferDetailsNavigationEvent()

	/*
	* Opens pay at pump receipt
	* */
	data class OpenPayAtPumpReceipt(
		val offerId: String
	) : DiscoverOfferDetailsNavigationEvent()

	/*
	* Opens Pay FAQ
	* */
	data object OpenPayFaq : DiscoverOfferDetailsNavigationEvent()

	/*
	* Open site page on Yelp
	* */
	data class OpenYelpBusinessSite(
		val yelpUrl: String,
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigates back to Discover screen.
	 */
	data object BackToDiscover : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to fuel price editor.
	 */
	data class OpenFuelPriceEditor(
		val siteUuid: String,
		val originalPriceList: List<FuelGradeData>
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Navigate to Maps by providing destination lat/long on which directions should be requested
	 */
	data class OpenMapsWithDirections(
		val latitude: Double,
		val longitude: Double
	) : DiscoverOfferDetailsNavigationEvent()

	/**
	 * Representation for showing warning dialogs
	 */
	sealed class WarningDialog(
		val offerRedemptionState: OfferRedemptionState,
		val dialogCopy: String,
		val claimSourceScreen: DiscoverClaimSourceScreen
	) : DiscoverOfferDetailsNavigationEvent() {

		// Warning shown for an offer claimed recently. It is a plain class, not a data class, so
		// equals and hashCode are identity-based: two instances built from the same values are not
		// equal, and no copy or componentN functions exist. The other three values are passed
		// straight to WarningDialog and read through its properties; only name is declared here,
		// so code holding a WarningDialog must cast to this subtype to reach it.
		class ClaimedRecentlyWarningDialog(
			val name: String,
			offerRedemptionState: OfferRedemptionState,
			dialogCopy: String,
			claimSourceScreen: DiscoverClaimSourceScreen,
		) : WarningDialog(
			offerRedemptionState,
			dialogCopy,
			claimSourceScreen
		)

		// Warning shown when the business is closed. Like the sibling subtype it is a plain class
		// with identity equality, so each emitted instance is distinct even if every field matches
		// an earlier one. It adds isIncrementalTransactFlowEnabled on top of name, and that flag
		// lives only on this subtype, not on WarningDialog. Because WarningDialog is sealed and
		// has just these two subtypes, a when over it can be exhaustive without an else branch,
		// and adding a third subtype makes such a when fail to compile until it handles the new
		// case.
		class BusinessClosedWarningDialog(
			val name: String,
			offerRedemptionState: OfferRedemptionState,
			dialogCopy: String,
			claimSourceScreen: DiscoverClaimSourceScreen,
			val isIncrementalTransactFlowEnabled: Boolean
		) : WarningDialog(
			offerRedemptionState,
			dialogCopy,
			claimSourceScreen
		)
	}
}
