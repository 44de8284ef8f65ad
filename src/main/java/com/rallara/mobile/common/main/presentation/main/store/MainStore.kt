/*
 * Declares the contract of the main screen's MVIKotlin store. The UI sends Intent values, the
 * bootstrapper's Setup Action starts the store, Msg values feed the reducer that produces State,
 * and Labels are one-shot outputs such as bottom sheets and navigation. State wraps a UserSettings
 * snapshot for the drawer plus one boolean flag, and every Intent, Action, Msg, Label and State
 * type is Serializable. Beside the store contract, the interface exposes direct operations,
 * several of them suspend functions, and an AnalyticEvent hierarchy that trackEvent accepts.
 */
package com.rallara.mobile.common.main.presentation.main.store

import com.rallara.mobile.common.discovery.presentation.uimodel.AtSiteUiModel
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.time.Clock
import java.io.Serializable
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.discovery.presentation.uimodel.AnalyticsProperties
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferWarning
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer

interface MainStore :
    MviStore<MainStore.Intent, MainStore.State, MainStore.Label>
{

    /**
     * Inputs the UI dispatches into the store; the objects carry no data, and the classes carry
     * the one value their handling needs.
     */
    sealed class Intent : Serializable {
        data object CheckUnreadMessages : Intent()
        data object ApplyInviteCode : Intent()
        data object ApplyPromoCode : Intent()
        data class UpdateBalance(val value: Double) : Intent()
        data object GetClaimedOffers : Intent()
        data class ShowClaimWarning(val claimOfferWarning: OfferWarning) : Intent()
        data class AtSiteClick(val atSiteUiModel: AtSiteUiModel) : Intent()
        /**
         * Carries the count as an Int, while Msg.ClaimedOffersLoaded and
         * UserSettings.claimedOffersCount hold it as a Long.
         */
        data class ClaimedOffersLoaded(val count: Int) : Intent()
        data object ProcessReferrerToken : Intent()
    }

    /**
     * Setup is the only Action; in MVIKotlin actions come from the bootstrapper, so this is the
     * store's startup trigger.
     */
    sealed class Action : Serializable {
        data object Setup : Action()
    }

    /**
     * In MVIKotlin only Msg values reach the reducer, so these four types are the only inputs from
     * which a new State is produced.
     */
    sealed class Msg : Serializable {
        data class BalanceLoaded(val balance: Double) : Msg()
        /**
         * showInboxIndicator defaults to false, so a bare CheckUnreadMessages() reports no unread
         * messages.
         */
        data class CheckUnreadMessages(val showInboxIndicator: Boolean = false) : Msg()
        data class UpdateFullstory(val enabled: Boolean) : Msg()
        data class ClaimedOffersLoaded(val claimedOfferCount: Long) : Msg()
    }

    sealed class Label : Serializable {
        /**
         * The id defaults to the nanosecond-of-second of the current UTC instant (0 to
         * 999,999,999). For example, ids 120 and 450 make two labels with the same bodyText
         * compare unequal, while two labels created at the same nanosecond value would still be
         * equal.
         */
        data class ShowReferralBottomSheet(
            val id: Int = Clock.systemUTC().instant().nano,
            val bodyText: String
        ) : Label()

        /**
         * This is a plain class, not a data class, so equality is by identity and every instance
         * is distinct, even for the same warning.
         */
        class ShowClaimWarningBottomSheet(val claimOfferWarning: OfferWarning) : Label()
        data class OpenClaimedOffers(val offers: List<ClaimedOffer>) : Label()
        data class OpenClaimedOffer(val offerItem: ClaimedOffer.Offer) : Label()
        data class PromoCodeApplied(val promoCode: String) : Label()
        data class AtSiteBottomSheet(val atSiteUiModel: AtSiteUiModel) : Label()
    }

    /**
     * The defaults give a zero balance, zero claimed offers, no unread messages and the flag
     * switched off.
     */
    data class State(
        val settings: UserSettings = UserSettings(),
        val isFullstoryEnabled: Boolean = false,
    ) : MviState, java.io.Serializable

    /** What the drawer shows: the balance, the claimed offers count and the inbox indicator. */
    data class UserSettings(
        val cashBalance: Double = 0.0,
        val claimedOffersCount: Long = 0,
        val hasUnreadMessages: Boolean = false,
    ) : java.io.Serializable

    suspend fun hasUnreadMessages(): Boolean

    fun clearMessages()

    fun openAtSite(atSite: AtSiteUiModel)

    fun onClaimedOffersLoaded(count: Int)

    suspend fun shouldShowLocationPermission(): Boolean

    fun trackEvent(event: AnalyticEvent)
    suspend fun processReferrerToken()

    /**
     * AnalyticEvent is abstract rather than sealed, so a when over it is not exhaustive and needs
     * an else branch, and subtypes can be declared outside this interface.
     */
    abstract class AnalyticEvent : MviEvent {

        data class MenuScreenViewed(
            val claimedOfferCount: Long,
            val balance: Double
        ) : AnalyticEvent()

        data object MenuProfileTapped : AnalyticEvent()

        data object MenuWalletTapped : AnalyticEvent()

        data object MenuExitTapped : AnalyticEvent()

        data object MenuHelpTapped : AnalyticEvent()

        data object MenuInboxTapped : AnalyticEvent()

        data class MenuClaimedOffersTapped(
            val claimedOfferCount: Long
        ) : AnalyticEvent()

        data class MenuCashOutTapped(
            val balance: Double
        ) : AnalyticEvent()

        data class ModalViewed(
            val modalType: ModalType,
            val analyticsProperties: AnalyticsProperties,
        ) : AnalyticEvent()

        data class OfferClaimTapped(
            val modalType: ModalType,
            val analyticsProperties: AnalyticsProperties,
            val ctaText: String,
            val siteStatusText: String
        ) : AnalyticEvent()

        data class ModalCancelTapped(
            val modalType: ModalType,
            val analyticsProperties: AnalyticsProperties,
            val ctaText: String,
        ) : AnalyticEvent()

        // Shared by ModalViewed, OfferClaimTapped and ModalCancelTapped to say which of the three
        // modals an event refers to.
        enum class ModalType {
            AtSite, BusinessClosed, ClaimedRecently
        }

        // resultCode is a Long reported next to the success flag, so an attempt carries both its
        // outcome and its code.
        data class PromoCodeApplyAttempted(
            val promoCode: String,
            val success: Boolean,
            val resultCode: Long
        ) : AnalyticEvent()

        data class ReferralBottomSheetScreenViewed(
            val inviteCtaText: String,
            val cancelCtaText: String
        ) : AnalyticEvent()

        data class ReferralBottomSheetInviteTapped(
            val ctaText: String
        ) : AnalyticEvent()

        data class ReferralBottomSheetCancelTapped(
            val ctaText: String
        ) : AnalyticEvent()

        // activeScreen is nullable, so a tab change can be reported with no current screen.
        // Screen2 is abstract, not sealed, so matching on it needs an else branch.
        data class BottomNavTabChanged(
            val activeScreen: Screen2?,
            val tappedScreen: Screen2,
            val label: String
        ) : AnalyticEvent() {
            abstract class Screen2 {
                data object Discovery : Screen2()
                data object Referral : Screen2()
                data object History : Screen2()
            }
        }

        data class LocationPermissionCancelTapped(val ctaText: String) : AnalyticEvent()
        data class LocationPermissionSheetOsModalResult(val result: PermissionStatus) : AnalyticEvent()
        data object LocationPermissionSheetOsModalViewed : AnalyticEvent()
        data class LocationPermissionSheetAllowTapped(val ctaText: String) : AnalyticEvent()

        data class LocationPermissionSheetViewed(
            val allowCtaText: String,
            val cancelCtaText: String
        ) : AnalyticEvent()

        // ctaText is nullable and defaults to null, unlike the other permission-sheet tap events,
        // so this event can be sent without any button text.
        data class NotificationPermissionSheetDoNotAskAgainTapped(val ctaText: String? = null) : AnalyticEvent()
        data class NotificationPermissionSheetCancelTapped(val ctaText: String) : AnalyticEvent()
        data class NotificationPermissionSheetAllowTapped(val ctaText: String) : AnalyticEvent()

        data class NotificationPermissionSheetViewed(
            val allowCtaText: String,
            val cancelCtaText: String
        ) : AnalyticEvent()

        data object NotificationPermissionSheetOsModalViewed : AnalyticEvent()

        data class NotificationPermissionSheetOsModalResult(
            val result: PermissionStatus
        ) : AnalyticEvent()
    }

    /**
     * Of the methods below, refreshBalance and loadClaimedOffers are suspend functions and need a
     * coroutine, while dismissSheet, showClaimWarning and updateBalance are not.
     */
    fun dismissSheet()
    fun showClaimWarning(warning: OfferWarning)
    fun updateBalance(balance: Double)
    suspend fun refreshBalance()
    suspend fun loadClaimedOffers()
}
