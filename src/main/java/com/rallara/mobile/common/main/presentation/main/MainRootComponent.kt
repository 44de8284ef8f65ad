/*
 * Defines the contract between the signed-in root's composable and its component. The content
 * reads the screen stack, the store's state and its labels, moves the stack through the router,
 * and sends lifecycle, permission-sheet and drawer events back. Each stack entry is a Screen
 * holding its own ComponentContext plus the arguments its content needs. The Tab subtypes are the
 * bottom bar's destinations, and the rest are pages the router puts over them.
 */
package com.rallara.mobile.common.main.presentation.main

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.rallara.mobile.common.discovery.presentation.uimodel.AtSiteUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferWarning
import com.rallara.mobile.common.main.navigation.args.CoreOfferArgs
import com.rallara.mobile.common.main.navigation.args.DiscoveryArgs
import com.rallara.mobile.common.main.navigation.args.GiftCardArgs
import com.rallara.mobile.common.main.navigation.args.MomentsArgs
import com.rallara.mobile.common.main.navigation.args.OfferDetailsArgs
import com.rallara.mobile.common.main.navigation.args.PaymentMethodUuid
import com.rallara.mobile.common.main.navigation.args.PhotoGalleryArgs
import com.rallara.mobile.common.main.navigation.args.TransactReceiptArgs
import com.rallara.mobile.common.main.navigation.args.VerifyTotalArgs
import com.rallara.mobile.common.main.presentation.main.store.MainStore
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import kotlinx.coroutines.flow.Flow
import com.arkivanov.mvikotlin.core.store.Store as MviStore

/** The signed-in app's root: its screen stack (the tabs first), the drawer's state and the main sheets. */
interface MainRootComponent {
    /**
     * Events the store publishes rather than keeps in state: the claimed-offers list to open, a
     * claim warning to show, an at-site sheet.
     */
    val labels: Flow<MainStore.Label>

    /**
     * The router the content hands to the child screens, the drawer and the bottom bar; it moves
     * the stack that getScreenStack exposes, whose configurations are MainRootComponentDefault's.
     */
    fun getNavigationRouter(): NavigationRouter
    /**
     * The content subscribes to this as Compose state; each child's instance is a Screen, and its
     * configuration is also checked, for example to see whether CashOut is already in the stack
     * before a deep link pushes it.
     */
    fun getScreenStack(): Value<ChildStack<*, Screen>>
    /**
     * Only the state type is exposed; the content reads its settings for the drawer, starting from
     * the current state before any new one arrives.
     */
    fun getStore(): MviStore<*, MainStore.State, *>
    fun processReferrerToken()
    suspend fun onAllowLocationPermissionClick()
    suspend fun shouldShowLocationPermissionBottomSheet(): Boolean
    suspend fun shouldShowNotificationPermissionBottomSheet(): Boolean
    suspend fun onAllowNotificationPermissionClick()
    fun applyInviteCode()
    fun applyPromoCode()
    fun onDistanceChanged(distance: Double)
    fun onDismiss()
    suspend fun refresh()
    fun logAnalyticEvent(analyticEvent: MainStore.AnalyticEvent)
    /**
     * The deep-link handling calls this with offerClaimed = true only for an offer it found among
     * the user's claimed offers.
     */
    fun openOfferDetails(offerUuid: String?, offerClaimed: Boolean)
    fun showOfferWarning(offerWarning: OfferWarning)
    fun showAtSiteModal(atSiteUiModel: AtSiteUiModel)
    fun selectTab(selectedTab: Int)
    /**
     * The content calls this on each resume of its context's lifecycle, inside a coroutine because
     * it suspends; onPause is called directly.
     */
    suspend fun onResume()
    fun onPause()

    /**
     * The child instance behind each stack entry; the content's when over it picks the composable,
     * and a subtype it does not list shows nothing.
     */
    sealed class Screen {
        // Passed on to the screen's composable; the photo gallery and the gift-card terms are the
        // only screens whose content does not take it.
        abstract val componentContext: ComponentContext

        /** The bottom bar's tabs. */
        sealed class Tab : Screen() {
            /**
             * Nullable; the content passes the context but not these args to DiscoveryScreen.
             */
            class Discovery(override val componentContext: ComponentContext, val args: DiscoveryArgs?) : Tab()
            class History(override val componentContext: ComponentContext) : Tab()
            class Referral(override val componentContext: ComponentContext) : Tab()
        }

        class Wallet(override val componentContext: ComponentContext) : Screen()
        class CashOut(override val componentContext: ComponentContext) : Screen()
        class InviteFriends(override val componentContext: ComponentContext) : Screen()
        // The router writes a card picked or added in the wallet into these args when the wallet
        // screen above closes with a result.
        class OfferDetails(override val componentContext: ComponentContext, val args: OfferDetailsArgs) : Screen()
        class Profile(override val componentContext: ComponentContext) : Screen()
        class Inbox(override val componentContext: ComponentContext) : Screen()
        class ReenterPaymentMethod(override val componentContext: ComponentContext, val args: PaymentMethodUuid) : Screen()
        class TransactReceipt(override val componentContext: ComponentContext, val args: TransactReceiptArgs) : Screen()
        class Moments(override val componentContext: ComponentContext, val args: MomentsArgs) : Screen()
        class PhotoGallery(override val componentContext: ComponentContext, val args: PhotoGalleryArgs) : Screen()
        // Carries the terms text and the offer id directly, with no args class.
        class PwgcTermsAndConditions(override val componentContext: ComponentContext, val terms: String, val offerUuid: String) : Screen()
        class PwgcVerifyTotal(override val componentContext: ComponentContext, val args: VerifyTotalArgs) : Screen()
        // Its content's completion callback replaces this entry with the offer's Moments screen.
        class GiftCard(override val componentContext: ComponentContext, val args: GiftCardArgs) : Screen()
        class ClaimedOffers(override val componentContext: ComponentContext) : Screen()
        // The flag goes into the wallet root's AddPaymentMethod configuration; the router opens it
        // with false from an offer's details.
        class AddPaymentMethod(override val componentContext: ComponentContext, val isAddFleetCardEnabled: Boolean) : Screen()
        class CoreOfferRoot(override val componentContext: ComponentContext, val args: CoreOfferArgs) : Screen()
        // Opens the profile root at its data-request confirmation; ccpaArgs may be null, as the
        // root content's own parameter can be.
        class ProfileCcpaConfirm(override val componentContext: ComponentContext, val ccpaArgs: CcpaArgs?) : Screen()
    }
}
