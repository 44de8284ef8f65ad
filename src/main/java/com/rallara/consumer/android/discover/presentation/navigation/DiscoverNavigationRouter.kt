/*
 * Turns each DiscoverNavigationEvent into one screen change. Most events become a navigation-graph
 * action on the inherited navController. The location rationale becomes a dialog on this
 * fragment's child fragment manager, and settings and URL events become calls on
 * ActivityContextNavigator. Callers hand events to route one at a time, and the router keeps no
 * state between calls beyond its constructor inputs. Before dispatching, route runs an
 * email-verification gate for offer-related events, and the incremental transact flag picks which
 * gift card screen opens.
 */
package com.rallara.consumer.android.discover.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragmentDirections
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.location.LocationPermissionsRebrandedRationaleDialog
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import java.util.function.Supplier

/**
 * The verification supplier is read at routing time rather than once at construction, so a change
 * in verification state is seen on the next offer event. isIncrementalTransactFlowEnabled, by
 * contrast, stays fixed for the router's lifetime.
 */
class DiscoverNavigationRouter(
    private val fragment: Fragment,
    private val activityContextNavigator: ActivityContextNavigator,
    private val isEmailVerificationNeededSupplier: Supplier<Boolean>,
    private val isIncrementalTransactFlowEnabled: Boolean,
) : BaseNavigationRouter(fragment) {

    fun route(event: DiscoverNavigationEvent) {
        // The type checks run first and && short-circuits, so the supplier is only queried for
        // ClaimOfferClicked, any Explainer subtype (Intro or NonSelfCheckout) and
        // OpenOfferDetails. For example, OpenPromoCode never calls get().
        if ((event is DiscoverNavigationEvent.ClaimOfferClicked ||
                    event is DiscoverNavigationEvent.Explainer ||
                    event is DiscoverNavigationEvent.OpenOfferDetails) && isEmailVerificationNeededSupplier.get()
        ) {
            // The whole event is wrapped in OfferClaim, so the verification destination receives
            // the action the user attempted. Nothing returns here, so the when below still
            // dispatches the same event right after this navigation.
            navController.navigateSafeWithDirection(
                MainGraphDirections.actionGlobalEmailVerificationFragment(
                    EmailVerificationPurpose.OfferClaim(
                        event
                    )
                )
            )
        }

        // The when is used as a statement, and each branch issues at most one navigation or system
        // call; UserStreaks issues none.
        when (event) {
            // The origin literal tells the promo code screen that the banner opened it.
            DiscoverNavigationEvent.OpenPromoCode -> {
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToPromoCode(
                        origin = "EnterPromoCodeBanner"
                    )
                )
            }
            // The source literal records that the default-gas-type banner opened the selector.
            DiscoverNavigationEvent.OpenGasTypeSelection -> {
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToGasSelectorFragment(
                        source = "select_default_gas_type_banner",
                    )
                )
            }
            // The dialog is attached to this fragment's child fragment manager rather than the
            // navigation graph, and the tag string names it within that manager.
            DiscoverNavigationEvent.OpenLocationPermissionRationale -> {
                LocationPermissionsRebrandedRationaleDialog().showInOrder(
                    fragment.childFragmentManager,
                    "LocationPermissionsRebrandedRationaleDialog"
                )
            }
            // App settings and location services settings are reached through
            // activityContextNavigator instead of navController.
            DiscoverNavigationEvent.OpenAppSettings -> {
                activityContextNavigator.openAppSettings()
            }
            DiscoverNavigationEvent.ViewCashOutClicked -> {
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToCashOutFragment()
                )
            }
            DiscoverNavigationEvent.OpenLocationServicesSettings -> {
                activityContextNavigator.openLocationServicesSettings()
            }
            is DiscoverNavigationEvent.OpenOfferDetails -> {
                // animate only chooses between the animated and the plain action; both receive the
                // same offer uuid, sourceCameFrom and source.
                if (event.animate) {
                    navController.navigateSafeWithDirection(
                        DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated(
                            offerDescriptor = event.uuid,
                            sourceCameFrom = event.sourceCameFrom,
                            claimOfferSource = event.source
                        )
                    )
                } else {
                    navController.navigateSafeWithDirection(
                        DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverOfferDetailsFragment(
                            offerDescriptor = event.uuid,
                            sourceCameFrom = event.sourceCameFrom,
                            claimOfferSource = event.source
                        )
                    )
                }
            }
            is DiscoverNavigationEvent.ClaimOfferClicked -> {
                // Unlike OpenOfferDetails, the source fields are fixed here: sourceCameFrom is
                // always SOURCE_CAME_FROM_MAP_VIEW and claimOfferSource is always ListView,
                // whatever screen raised the event. The Claim open action carries the redemption
                // state and analytics params into the details destination.
                if (event.animate) {
                    navController.navigateSafeWithDirection(
                        DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated(
                            offerDescriptor = event.redemptionState.offerUuid,
                            sourceCameFrom = SOURCE_CAME_FROM_MAP_VIEW,
                            claimOfferSource = DiscoverClaimSourceScreen.ListView,
                            openAction = DiscoverOfferDetailsOpenAction.Claim(
                                redemptionState = event.redemptionState,
                                claimAnalyticsParam = event.claimOfferParams
                            )
                        )
                    )
                } else {
                    navController.navigateSafeWithDirection(
                        DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverOfferDetailsFragment(
                            offerDescriptor = event.redemptionState.offerUuid,
                            sourceCameFrom = SOURCE_CAME_FROM_MAP_VIEW,
                            claimOfferSource = DiscoverClaimSourceScreen.ListView,
                            openAction = DiscoverOfferDetailsOpenAction.Claim(
                                redemptionState = event.redemptionState,
                                claimAnalyticsParam = event.claimOfferParams
                            )
                        )
                    )
                }
            }
            is DiscoverNavigationEvent.WarningDialog.BusinessClosedWarningDialog -> {
                // The offer name and the three warning-data fields are copied into the
                // business-closed dialog's arguments unchanged.
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToBusinessClosedWarningDialog(
                        offerName = event.name,
                        dialogCopy = event.warningDialogData.dialogCopy,
                        offerRedemptionState = event.warningDialogData.offerRedemptionState,
                        claimEventAnalyticParams = event.warningDialogData.claimEventAnalyticParams
                    )
                )
            }

            is DiscoverNavigationEvent.WarningDialog.ClaimedRecentlyWarningDialog -> navController.navigateSafeWithDirection(
                DiscoverFragmentDirections.actionDiscoverFragmentToClaimedRecentlyWarningRebrandDialog(
                    offerRedemptionState = event.warningDialogData.offerRedemptionState,
                    claimEventAnalyticParams = event.warningDialogData.claimEventAnalyticParams,
                    recentlyClaimedTime = event.warningDialogData.dialogCopy
                )
            )
            is DiscoverNavigationEvent.OpenAtSiteDialog -> navController.navigateSafeWithDirection(
                DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverAtSiteDialog(event.atSiteUiModel)
            )
            is DiscoverNavigationEvent.BillboardClick -> {
                // Both billboard events open their action string as a URL through the activity
                // navigator.
                activityContextNavigator.openUrl(event.action)
            }
            is DiscoverNavigationEvent.BillboardButtonClick -> {
                activityContextNavigator.openUrl(event.action)
            }
            is DiscoverNavigationEvent.PayActiveOfferClick -> {
                // The constructor flag picks the destination. When true it opens
                // YourGiftCardRebrandFragment, otherwise YourGiftCardFragment, and both receive
                // the same details model, transaction id and help flag.
                val directions = if (isIncrementalTransactFlowEnabled) {
                    DiscoverFragmentDirections.actionDiscoverFragmentToYourGiftCardRebrandFragment(
                        pwgcDetailsModel = event.payDetailsModel,
                        transactionId = event.transactionUuid,
                        shouldShowNcrHelp = event.shouldShowNcrHelp,
                    )
                } else {
                    DiscoverFragmentDirections.actionDiscoverFragmentToYourGiftCardFragment(
                        pwgcDetailsModel = event.payDetailsModel,
                        transactionId = event.transactionUuid,
                        shouldShowNcrHelp = event.shouldShowNcrHelp,
                    )
                }
                navController.navigateSafeWithDirection(directions)
            }
            DiscoverNavigationEvent.ShowVoluntarySignOutPrompt -> {
                // This is a global action, so it does not depend on the current destination being
                // DiscoverFragment.
                val directions = DiscoverFragmentDirections.actionGlobalVoluntarySignOutPrompt()
                navController.navigateSafeWithDirection(directions)
            }
            is DiscoverNavigationEvent.ClaimPwGCOnOfferDetails -> {
                // This branch always uses the non-animated action, with the same fixed map-view
                // source and ListView claim source as ClaimOfferClicked.
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToDiscoverOfferDetailsFragment(
                        offerDescriptor = event.offerRedemptionState.offerUuid,
                        sourceCameFrom = SOURCE_CAME_FROM_MAP_VIEW,
                        claimOfferSource = DiscoverClaimSourceScreen.ListView,
                        openAction = DiscoverOfferDetailsOpenAction.Claim(
                            redemptionState = event.offerRedemptionState,
                            claimAnalyticsParam = event.claimEventAnalyticParams
                        )
                    )
                )
            }
            is DiscoverNavigationEvent.Explainer.Intro -> navController.navigateSafeWithDirection(
                DiscoverFragmentDirections.actionDiscoverFragmentToPwgcExplainerFragment(source = event.source)
            )
            is DiscoverNavigationEvent.Explainer.NonSelfCheckout -> navController.navigateSafeWithDirection(
                DiscoverFragmentDirections.actionDiscoverFragmentToPayNonSelfCheckoutExplainerFragment(source = event.source)
            )
            is DiscoverNavigationEvent.UserStreaks -> { }
            is DiscoverNavigationEvent.OpenReferralDialog ->{
                // The event's source is the only argument passed to the referral dialog.
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToReferralDialog(
                        event.source
                    )
                )
            }
            is DiscoverNavigationEvent.OpenInviteFriends ->{
                // shareViewCameFrom is forwarded as the only argument of the invite-friends
                // destination.
                navController.navigateSafeWithDirection(
                    DiscoverFragmentDirections.actionDiscoverFragmentToInviteFriendsFragment(
                        event.shareViewCameFrom
                    )
                )

            }

        }
    }

    private companion object {
        /**
         * This is the sourceCameFrom value used by both claim paths, ClaimOfferClicked and
         * ClaimPwGCOnOfferDetails.
         */
        const val SOURCE_CAME_FROM_MAP_VIEW = "MapViewClaimOfferButton"
    }
}
