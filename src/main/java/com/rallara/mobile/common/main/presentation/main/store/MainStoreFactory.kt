/*
 * Builds the main root's MVIKotlin store and adds the MainStore methods the component calls. Most
 * of those methods become intents. The executor, running on mainContext, either dispatches
 * messages that the reducer folds into State.settings (balance, unread flag, claimed-offer count)
 * or publishes labels for the sheets and the claimed-offers list. A bootstrap action checks the
 * inbox once at creation, and a local flag held by the store object records whether the location
 * sheet has been offered.
 */
package com.rallara.mobile.common.main.presentation.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.claimed.offers.domain.model.ClaimedOffer
import com.rallara.mobile.common.claimed.offers.domain.usecases.ClaimedOffersUseCase
import com.rallara.mobile.common.discovery.presentation.uimodel.AtSiteUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferWarning
import com.rallara.mobile.common.inbox.domain.usecases.InboxGetMessagesUseCase
import com.rallara.mobile.common.main.presentation.main.store.MainStore.Intent
import com.rallara.mobile.common.main.presentation.main.store.MainStore.Msg
import com.rallara.mobile.common.user.domain.repository.UserRepository
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.arkivanov.mvikotlin.core.store.Store as MviStore

/** Builds the main root's store: the drawer's balance, claimed offers and inbox indicator, and the sheets' labels. */
class MainStoreFactory(
    private val storeFactory: StoreFactory,
    private val userRepository: UserRepository,
    private val claimedOffersUseCase: ClaimedOffersUseCase,
    private val inboxGetMessagesUseCase: InboxGetMessagesUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val mainContext: CoroutineContext,
) {
    /**
     * Each call builds a new store with a fresh location flag, so the once-only rule holds per
     * store rather than for the whole app.
     */
    fun create(): MainStore {
        // The location sheet is offered once per store.
        var locationSheetOffered = false
        // Delegation forwards state, labels, accept and dispose to the store the factory creates;
        // the object body adds the MainStore operations on top.
        return object : MainStore, MviStore<Intent, MainStore.State, MainStore.Label> by storeFactory.create(
            name = "MainStore",
            initialState = MainStore.State(),
            bootstrapper = SimpleBootstrapper(MainStore.Action.Setup),
            executorFactory = coroutineExecutorFactory<Intent, MainStore.Action, MainStore.State, Msg, MainStore.Label>(mainContext) {
                /**
                 * The bootstrapper sends Setup when the store starts, so the unread flag is
                 * computed without any intent; reading the inbox suspends, so the result comes in
                 * later as a message.
                 */
                onAction<MainStore.Action.Setup> { launch { dispatch(Msg.CheckUnreadMessages(unread())) } }
                onIntent<Intent> { intent ->
                    when (intent) {
                        // Launched because the inbox read suspends; the new flag reaches the state
                        // only when the message is dispatched.
                        Intent.CheckUnreadMessages -> launch { dispatch(Msg.CheckUnreadMessages(unread())) }
                        is Intent.UpdateBalance -> dispatch(Msg.BalanceLoaded(intent.value))
                        // The full list goes out as a label and is not kept in state; the drawer's
                        // count arrives separately through ClaimedOffersLoaded.
                        Intent.GetClaimedOffers -> launch { publish(MainStore.Label.OpenClaimedOffers(claimedOffersUseCase(Unit))) }
                        is Intent.ShowClaimWarning -> publish(MainStore.Label.ShowClaimWarningBottomSheet(intent.claimOfferWarning))
                        is Intent.AtSiteClick -> publish(MainStore.Label.AtSiteBottomSheet(intent.atSiteUiModel))
                        is Intent.ClaimedOffersLoaded -> dispatch(Msg.ClaimedOffersLoaded(intent.count.toLong()))
                        // Invite, promo and referrer codes have no source in the rewrite yet.
                        Intent.ApplyInviteCode, Intent.ApplyPromoCode, Intent.ProcessReferrerToken -> Unit
                    }
                }
            },
            reducer = Reducer { msg ->
                when (msg) {
                    is Msg.BalanceLoaded -> copy(settings = settings.copy(cashBalance = msg.balance))
                    is Msg.CheckUnreadMessages -> copy(settings = settings.copy(hasUnreadMessages = msg.showInboxIndicator))
                    is Msg.ClaimedOffersLoaded -> copy(settings = settings.copy(claimedOffersCount = msg.claimedOfferCount))
                    is Msg.UpdateFullstory -> copy(isFullstoryEnabled = msg.enabled)
                }
            },
        ) {
            // Answers straight from the inbox and dispatches nothing, so the state's unread flag
            // does not change through this call.
            override suspend fun hasUnreadMessages(): Boolean = unread()

            // Only rechecks the inbox and marks nothing read, so the indicator goes away only once
            // the inbox itself reports every message read.
            override fun clearMessages() = accept(Intent.CheckUnreadMessages)

            override fun openAtSite(atSite: AtSiteUiModel) = accept(Intent.AtSiteClick(atSite))

            override fun onClaimedOffersLoaded(count: Int) = accept(Intent.ClaimedOffersLoaded(count))

            // also runs after the old value is read, so the first call returns !false = true and
            // sets the flag, and every later call returns !true = false.
            override suspend fun shouldShowLocationPermission(): Boolean = !locationSheetOffered.also { locationSheetOffered = true }

            // The event's name is its class's simple name; for a class without one, such as an
            // anonymous class, the name is empty.
            override fun trackEvent(event: MainStore.AnalyticEvent) = analyticsTracker.track(object : AnalyticsEvent {
                override val name = event::class.simpleName.orEmpty()
            })

            override suspend fun processReferrerToken() = accept(Intent.ProcessReferrerToken)

            // Dismissing a sheet also rechecks the inbox.
            override fun dismissSheet() = accept(Intent.CheckUnreadMessages)

            override fun showClaimWarning(warning: OfferWarning) = accept(Intent.ShowClaimWarning(warning))

            override fun updateBalance(balance: Double) = accept(Intent.UpdateBalance(balance))

            // A user with no balance, or with a null amount, gets 0.0; the value goes through the
            // same UpdateBalance intent as a balance passed in directly.
            override suspend fun refreshBalance() = updateBalance(userRepository.getUser().balance?.amount ?: 0.0)

            // Only ClaimedOffer.Offer entries are counted: a list of three entries, one of another
            // kind, gives 2.
            override suspend fun loadClaimedOffers() =
                onClaimedOffersLoaded(claimedOffersUseCase(Unit).count { it is ClaimedOffer.Offer })
        }
    }

    /**
     * True when at least one message is unread; an empty inbox gives false.
     */
    private suspend fun unread(): Boolean = inboxGetMessagesUseCase(Unit).any { !it.isRead }
}
