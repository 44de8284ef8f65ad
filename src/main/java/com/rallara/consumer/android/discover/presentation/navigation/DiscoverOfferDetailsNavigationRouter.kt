/*
 * Turns navigation events from the offer details screen into screen changes. Most events become a
 * generated navigation action run through navigateSafeWithDirection on the fragment's nav
 * controller. Settings, maps and URL events go to activityContextNavigator instead. The
 * isIncrementalTransactFlowEnabled value fixed at construction picks between two versions of the
 * destination for several events, always with the same arguments. handleAtStartDialog turns a
 * requested start dialog and the screen's UI model into an event, then sends it through route, so
 * both entry points share one dispatch.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragmentDirections
import com.rallara.consumer.android.discover.presentation.mappers.toNotAtSiteUIModel
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsDialog
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsUIModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverOfferDetailsRedemptionUIModel
import com.rallara.consumer.android.ext.toPaymentSelectionForOneStepRedemptionEvent
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams

/**
 * The fragment is handed to BaseNavigationRouter, and getNavController is called on that base in
 * every nav-graph branch. The two private fields are only read, so one router instance always
 * chooses the same destination versions. The one exception is the business-closed branch, which
 * reads the flag from the event.
 */
class DiscoverOfferDetailsNavigationRouter(
    fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isIncrementalTransactFlowEnabled: Boolean,
) : BaseNavigationRouter(fragment) {

    /**
     * Opens the dialog requested at screen start, or nothing. NOT_AT_SITE opens only when the
     * redemption model is none of the four pay-at-pump kinds. PAYMENT_SELECTION_MODAL always
     * routes whatever event the extension builds. Any other dialog value is ignored.
     */
    fun handleAtStartDialog(
        dialog: DiscoverOfferDetailsDialog,
        uiModel: DiscoverOfferDetailsUIModel,
    ) {
        // Holds only when the model matches none of the four excluded types. For example, a
        // DiscoverAcceptedPayAtPumpOfferRedemptionUIModel makes this false, so a NOT_AT_SITE
        // request for it is dropped without any navigation.
        val hasOfferTypeForDialog =
            (uiModel.offerRedemptionUIModel !is DiscoverOfferDetailsRedemptionUIModel.DiscoverCreatedPayAtPumpOfferRedemptionUIModel) &&
                (uiModel.offerRedemptionUIModel !is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpAddCardOfferRedemptionUIModel) &&
                (uiModel.offerRedemptionUIModel !is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPatpVerifyCardOfferRedemptionUIModel) &&
                (uiModel.offerRedemptionUIModel !is DiscoverOfferDetailsRedemptionUIModel.DiscoverAcceptedPayAtPumpOfferRedemptionUIModel)
        // Because this is an else-if, the PAYMENT_SELECTION_MODAL branch does not depend on
        // hasOfferTypeForDialog. A NOT_AT_SITE request that fails the type check does not fall
        // through to it.
        if (dialog == DiscoverOfferDetailsDialog.NOT_AT_SITE && hasOfferTypeForDialog) {
            // The whole screen model is converted, and the result becomes the dialog argument in
            // the OpenNotAtSiteDialog branch of route.
            val notAtSiteUiModel = uiModel.toNotAtSiteUIModel()
            route(DiscoverOfferDetailsNavigationEvent.OpenNotAtSiteDialog(notAtSiteUiModel))
        } else if (dialog == DiscoverOfferDetailsDialog.PAYMENT_SELECTION_MODAL) {
            // The extension on the redemption model decides which event type is produced, so the
            // branch of route that runs depends on that model.
            route(
                uiModel.offerRedemptionUIModel.toPaymentSelectionForOneStepRedemptionEvent()
            )
        }
    }

    /**
     * Dispatches one event to exactly one action. Nav-graph screens go through
     * navigateSafeWithDirection with the current nav controller. System settings, maps and web
     * pages go through activityContextNavigator. Branches that depend on
     * isIncrementalTransactFlowEnabled pass identical arguments to both destination versions, so
     * only the target screen changes.
     */
    fun route(event: DiscoverOfferDetailsNavigationEvent) {
        when (event) {
            is DiscoverOfferDetailsNavigationEvent.OpenPhotoGallery ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPhotoGallery(
                        event.photosUrl.toTypedArray(),
                        event.selectedIndex
                    )
                )

            // Leaves by popping the back stack rather than navigating to a destination, so the
            // user lands on whatever screen lies below offer details. The Boolean result of
            // popBackStack is ignored.
            DiscoverOfferDetailsNavigationEvent.BackToDiscover ->
                getNavController().popBackStack()

            // The rationale dialog has a single destination, so the flag plays no part here.
            DiscoverOfferDetailsNavigationEvent.OpenLocationPermissionRationale ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToLocationPermissionsRebrandedRationaleDialog()
                )

            // Settings screens open outside the nav graph through the activity navigator, so no
            // nav controller is involved.
            DiscoverOfferDetailsNavigationEvent.OpenAppSettings ->
                activityContextNavigator.openAppSettings()

            // Same as the app settings branch, but it opens the device's location services
            // settings.
            DiscoverOfferDetailsNavigationEvent.OpenLocationServicesSettings ->
                activityContextNavigator.openLocationServicesSettings()

            is DiscoverOfferDetailsNavigationEvent.OpenMapsWithDirections ->
                activityContextNavigator.startMapsNavigation(
                    latitude = event.latitude, longitude = event.longitude
                )

            is DiscoverOfferDetailsNavigationEvent.OpenNotAtSiteDialog ->
                if(isIncrementalTransactFlowEnabled) {
                    // Flag on: the rebrand not-at-site dialog gets the same uiModel that the older
                    // dialog below would get.
                    navigateSafeWithDirection(
                        getNavController(),
                        DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(
                            event.uiModel
                        )
                    )
                } else {
                    // Flag off: the older not-at-site dialog, with the same argument.
                    navigateSafeWithDirection(
                        getNavController(),
                        DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(
                            event.uiModel
                        )
                    )
                }

            is DiscoverOfferDetailsNavigationEvent.OpenReceiptUpload -> {
                // The action is chosen first and navigated once below. Several other branches
                // follow this pattern, so adding a third version only changes this expression.
                val directions = if(isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(
                        event.params
                    )
                } else {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToReceiptUploadFragment(
                        event.params
                    )
                }

                // Runs the chosen action, so there is a single navigation call whichever receipt
                // upload screen was picked.
                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.OpenMomentsScreen -> {
                // The screen type and offer UUID are passed unchanged to either version of the
                // moment widgets screen.
                if(isIncrementalTransactFlowEnabled) {
                    navigateSafeWithDirection(
                        getNavController(), DiscoverOfferDetailsFragmentDirections
                            .actionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
                                event.momentsScreenType, event.offerUuid
                            )
                    )
                } else {
                    navigateSafeWithDirection(
                        getNavController(), DiscoverOfferDetailsFragmentDirections
                            .actionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(
                                event.momentsScreenType, event.offerUuid
                            )
                    )
                }
            }

            is DiscoverOfferDetailsNavigationEvent.OpenSelectPaymentMethod -> {
                // The event's source is passed as the only argument to either payment selection
                // screen.
                val directions = if(isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
                        event.source
                    )
                } else {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
                        event.source
                    )
                }

                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.OpenAddCard ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletAddCardFragment(
                        event.source
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.OpenVerifyCardSelector -> {
                // Uses the same two destinations as OpenSelectPaymentMethod. The extra second
                // argument, true, is the only difference from that branch.
                val directions = if(isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
                        event.source, true
                    )
                } else {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
                        event.source, true
                    )
                }

                // Navigates once with the action chosen above.
                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.WarningDialog.BusinessClosedWarningDialog -> {
                // Reads isIncrementalTransactFlowEnabled from the event, not from the router's
                // constructor value, so the event decides which dialog version opens. Both
                // branches wrap claimSourceScreen in an identical ClaimEventAnalyticParams.
                val directions = if(event.isIncrementalTransactFlowEnabled) {
                    val claimEventAnalyticParams = ClaimEventAnalyticParams(event.claimSourceScreen)
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
                        event.name, event.dialogCopy, event.offerRedemptionState, claimEventAnalyticParams
                    )
                } else {
                    // Built the same way as in the branch above, so both dialog versions get equal
                    // analytics parameters.
                    val claimEventAnalyticParams = ClaimEventAnalyticParams(event.claimSourceScreen)
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
                        event.name, event.dialogCopy, event.offerRedemptionState, claimEventAnalyticParams
                    )
                }

                // Navigates once with the warning dialog action chosen above.
                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.OpenFuelPriceEditor ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(
                        DiscoverEditFuelPriceState(
                            event.siteUuid,
                            event.originalPriceList
                        )
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.OpenAddFleetCard ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(
                        event.claimSource
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.EnterAmount -> {
                // Flag on picks the FromTheSide enter-amount action. Flag off picks the plain one.
                // Both get the gift card details model and the payment method in the same order.
                val directions = if(isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(
                        event.pwGCDetailsModel,
                        event.paymentMethod
                    )
                } else {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(
                        event.pwGCDetailsModel,
                        event.paymentMethod
                    )
                }

                // Navigates once with the enter-amount action chosen above.
                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.IntroExplainer ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(
                        event.source
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.NcrExplainer ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToNcrExplainerFragment(
                        event.params
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.NonSelfCheckoutExplainer ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(
                        event.source
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.PatpExplainer ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToPatpExplainerFragment()
                )

            is DiscoverOfferDetailsNavigationEvent.OpenYelpBusinessSite ->
                activityContextNavigator.openUrl(event.yelpUrl)

            is DiscoverOfferDetailsNavigationEvent.OpenTermsAndConditions ->
                navigateSafeWithDirection(
                    getNavController(),
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(
                        event.termsAndConditions
                    )
                )

            is DiscoverOfferDetailsNavigationEvent.WarningDialog.ClaimedRecentlyWarningDialog -> {
                // Builds the analytics parameters inline in each branch. The event's dialogCopy is
                // passed as the recentlyClaimedTime argument of both dialog versions.
                if(isIncrementalTransactFlowEnabled) {
                    // Flag on: the rebrand claimed-recently dialog.
                    navigateSafeWithDirection(
                        getNavController(),
                        DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
                            offerRedemptionState = event.offerRedemptionState,
                            claimEventAnalyticParams = ClaimEventAnalyticParams(event.claimSourceScreen),
                            recentlyClaimedTime = event.dialogCopy
                        )
                    )
                } else {
                    // Flag off: the older claimed-recently dialog, with the same named arguments.
                    navigateSafeWithDirection(
                        getNavController(),
                        DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
                            offerRedemptionState = event.offerRedemptionState,
                            claimEventAnalyticParams = ClaimEventAnalyticParams(event.claimSourceScreen),
                            recentlyClaimedTime = event.dialogCopy
                        )
                    )
                }
            }
            is DiscoverOfferDetailsNavigationEvent.OpenYourGiftCard -> {
                // Both gift card screens receive the details model, transaction id and
                // shouldShowNcrHelp in the same order.
                val directions = if (isIncrementalTransactFlowEnabled) {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(
                        event.pwGCDetailsModel,
                        event.transactionId,
                        event.shouldShowNcrHelp
                    )
                } else {
                    DiscoverOfferDetailsFragmentDirections.actionDiscoverOfferDetailsFragmentToYourGiftCardFragment(
                        event.pwGCDetailsModel,
                        event.transactionId,
                        event.shouldShowNcrHelp
                    )
                }

                // Navigates once with the gift card action chosen above.
                navigateSafeWithDirection(getNavController(), directions)
            }

            is DiscoverOfferDetailsNavigationEvent.ShowFtuxCompletion ->
                navigateSafeWithDirection(
                    getNavController(), DiscoverOfferDetailsFragmentDirections
                        .actionDiscoverOfferDetailsFragmentToPayFtuxCompletion(
                            payFtuxParams = event.payFtuxParams,
                            dialogSource = event.dialogSource,
                            completionText = event.completionText,
                            ctaText = event.ctaText
                        )
                )

            is DiscoverOfferDetailsNavigationEvent.OpenPayAtPump -> {
                // Four event fields are bundled into one PatpConfirmParams for the pay-at-pump
                // screen. reservePumpMaxDistanceMeters is passed through as is, so it stays in
                // meters. This branch has no flag check.
                navigateSafeWithDirection(
                    getNavController(), DiscoverOfferDetailsFragmentDirections
                        .actionDiscoverOfferDetailsFragmentToPayAtPump(
                            PatpConfirmParams(
                                offerUuid = event.offerUuid,
                                reservePumpMaxDistanceMeters = event.reservePumpMaxDistanceMeters,
                                notAtSiteUiModel = event.notAtSiteUiModel,
                                currencyAmount = event.currencyAmount
                            )
                        )
                )
            }

            is DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpNotAtSiteBottomSheet -> {
                // The bottom sheet receives the event's not-at-site model and params as named
                // arguments. Its action id starts with actionOfferDetails rather than the
                // actionDiscoverOfferDetailsFragment prefix used elsewhere.
                navigateSafeWithDirection(
                    getNavController(), DiscoverOfferDetailsFragmentDirections
                        .actionOfferDetailsToPatpNotSiteBottomSheetFragment(
                            uiModel = event.notAtSiteUiModel,
                            params = event.params,
                        )
                )
            }

            // The address is a fixed literal rather than an event field, and it opens through
            // activityContextNavigator.openUrl.
            DiscoverOfferDetailsNavigationEvent.OpenPayFaq -> activityContextNavigator.openUrl(
                "https://support.example/hc/en-us/categories/14081663309339-Pay-with-app"
            )

            is DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpFueling -> navigateSafeWithDirection(
                getNavController(), DiscoverOfferDetailsFragmentDirections
                    .actionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
                        event.offerId, event.siteUuid, event.pumpOption
                    )
            )

            is DiscoverOfferDetailsNavigationEvent.OpenPayAtPumpReceipt -> {
                // The receipt screen receives only the event's offerId, with no flag check.
                navigateSafeWithDirection(
                    getNavController(), DiscoverOfferDetailsFragmentDirections
                        .actionDiscoverOfferDetailsFragmentToPatpReceiptFragment(event.offerId)
                )
            }
        }
    }
}
