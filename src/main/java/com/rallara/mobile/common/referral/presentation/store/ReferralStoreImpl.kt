/*
 * Loads the referral page content and turns it into share-page and network UI models inside an
 * MVIKotlin store. The store starts in the LoadingResult state. Its bootstrapper emits
 * GetSharePageContent once, which starts the first load. Each intent dispatches Loading and then
 * reloads through the same fetchReferralPageContent path. That function runs the use case on
 * ioContext, awaits the result, records a summary analytics event on success, and returns one Msg.
 * The executor dispatches that Msg, and ReferralReducer folds it into State.
 */
package com.rallara.mobile.common.referral.presentation.store

import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.runAsync
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper as ActionBootstrapper
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.rallara.mobile.common.referral.presentation.model.TotalEarned as YourNetworkHeader
import com.rallara.mobile.common.referral.presentation.model.NetworkItem as YourNetworkItem
import com.rallara.mobile.common.referral.presentation.model.NetworkData as YourNetworkUIModel
import com.rallara.mobile.common.referral.presentation.model.ShareContent as SharePageUIModel
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.util.formatting.AmountFormatter
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.common.referral.domain.usecase.GetReferralUseCase

/**
 * The Store interface is delegated to the instance that storeFactory.create builds while this
 * object is constructed. The executor lambda therefore captures the constructor parameters, and
 * coroutines launched by the executor run on mainContext.
 */
internal class ReferralStoreImpl(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val getReferralUseCase: GetReferralUseCase,
    private val analyticsTracker: AnalyticsTracker
) : ReferralStore, MviStore<ReferralStore.Intent, ReferralStore.State, Nothing> by storeFactory.create(
    name = "ReferralStore",
    initialState = ReferralStore.State(
        resultType = ReferralStore.ResultType.LoadingResult
    ),
    bootstrapper = ActionBootstrapper<ReferralStore.Action>(ReferralStore.Action.GetSharePageContent),
    executorFactory = coroutineExecutorFactory<ReferralStore.Intent, ReferralStore.Action, ReferralStore.State, ReferralStoreProvider.Msg, Nothing>(mainContext) {
        // Both the bootstrap action and any intent reload the referral page content
        onAction<ReferralStore.Action> {
            // The bootstrap action launches a coroutine in the executor's scope. The resulting Msg
            // is dispatched only after the fetch suspends and completes.
            launch {
                dispatch(fetchReferralPageContent(getReferralUseCase, analyticsTracker, this, ioContext))
            }
        }
        onIntent<ReferralStore.Intent> {
            // Loading is dispatched synchronously, before the coroutine is launched. This lets the
            // reducer show a loading state during the reload instead of keeping stale content or
            // an error until the new result arrives.
            dispatch(ReferralStoreProvider.Msg.Loading)
            launch {
                dispatch(fetchReferralPageContent(getReferralUseCase, analyticsTracker, this, ioContext))
            }
        }
    },
    reducer = ReferralReducer()
) {
    companion object {
        /**
         * Always yields exactly one Msg. Success maps the referral info to UpdateContentMessage.
         * Any Failure becomes Error with SOMETHING_WENT_WRONG, and the failure's own details are
         * dropped.
         */
        private suspend fun fetchReferralPageContent(
            getReferralUseCase: GetReferralUseCase,
            analyticsTracker: AnalyticsTracker,
            scope: CoroutineScope,
            ioContext: CoroutineContext
        ): ReferralStoreProvider.Msg {
            // The use case runs on ioContext under the caller's scope. Awaiting suspends only this
            // coroutine, so the later dispatch resumes on the executor's context.
            return when (val result = getReferralUseCase.runAsync(
                scope = scope,
                dispatcher = ioContext,
            ).await()) {
                is UseCaseResult.Success -> {
                    val referralInfo = result.value
                    // Maps the domain fields to the share model: shareMessage becomes textMessage,
                    // emailSubject becomes title, and emailShareMessage becomes description.
                    val sharePageUIModel = with(referralInfo) {
                        SharePageUIModel(
                            shareImageUrl = shareImageUrl,
                            textMessage = shareMessage,
                            title = emailSubject,
                            description = emailShareMessage,
                        )
                    }
                    // The header shows credits formatted by AmountFormatter. The item list keeps a
                    // fixed section order: activated friends, top cashouts, top referrals, then in
                    // progress. A section is added only when its list is non-empty, and its
                    // SectionTitle comes first. For example, 2 activated friends, no cashouts, 1
                    // referral and no in-progress entries give 5 items: title, reminder, reminder,
                    // title, user.
                    val yourNetworkUIModel = with(referralInfo) {
                        YourNetworkUIModel(
                            totalEarned = YourNetworkHeader(
                                amount = AmountFormatter.format(
                                    credits
                                ),
                                description = rewardMessage,
                                footnote = addPendingPaymentMethodMessage
                            ),
                            items = mutableListOf<YourNetworkItem>().apply {
                                if (activatedFriends.isNotEmpty()) {
                                    add(
                                        YourNetworkItem.SectionTitle(
                                            titleRes = CcpaStrings.activatedFriendsTitle,
                                            subtitleRes = CcpaStrings.activatedFriendsDescription
                                        )
                                    )
                                    // Each activated friend becomes a ReminderItem keyed by its
                                    // contact. Every reminder receives the same referralUrl as its
                                    // reminderType.
                                    addAll(activatedFriends.map {
                                        YourNetworkItem.ReminderItem(
                                            cardContent = it.text,
                                            reminderId = it.contact,
                                            reminderType = referralUrl,
                                        )
                                    })
                                }
                                // Non-positive counts are passed on as null
                                if (topSuccessfulCashouts.isNotEmpty()) {
                                    add(
                                        YourNetworkItem.SectionTitle(
                                            titleRes = CcpaStrings.topCashoutsTitle,
                                            subtitleRes = CcpaStrings.topCashoutsDescription
                                        )
                                    )
                                    // For example, a cashout count of 3 stays 3, while 0 or -1
                                    // becomes null.
                                    addAll(topSuccessfulCashouts.map {
                                        YourNetworkItem.UserItem(
                                            count = it.count.takeIf { it > 0 },
                                            title = it.text,
                                        )
                                    })
                                }
                                if (topSuccessfulReferrals.isNotEmpty()) {
                                    add(
                                        YourNetworkItem.SectionTitle(
                                            titleRes = CcpaStrings.topReferralsTitle,
                                            subtitleRes = CcpaStrings.topReferralsDescription
                                        )
                                    )
                                    // Uses the same mapping as cashouts: text becomes the title,
                                    // and only positive counts are kept.
                                    addAll(topSuccessfulReferrals.map {
                                        YourNetworkItem.UserItem(
                                            count = it.count.takeIf { it > 0 },
                                            title = it.text,
                                        )
                                    })
                                }
                                if (inProgressReferrals.isNotEmpty()) {
                                    add(
                                        YourNetworkItem.SectionTitle(
                                            titleRes = CcpaStrings.inProgressTitle,
                                            subtitleRes = CcpaStrings.inProgressDescription
                                        )
                                    )
                                    // In-progress entries use the same UserItem mapping, so a zero
                                    // count reaches the UI as null.
                                    addAll(inProgressReferrals.map {
                                        YourNetworkItem.UserItem(
                                            count = it.count.takeIf { it > 0 },
                                            title = it.text,
                                        )
                                    })
                                }
                            },
                        )
                    }

                    // sentCount adds the raw counts of the in-progress, top-referral and
                    // top-cashout lists, including zero or negative values that the UI turns into
                    // null. For example, counts [2, 1], [3] and [0] give 6. Every other field is a
                    // list size. Both openedCount and pendingCount come from inProgressReferrals,
                    // and three of the sizes are converted to Long.
                    val linksSuccessAnalyticEvent = ReferralStoreEvent.ResultSummary(
                        sentCount = referralInfo.inProgressReferrals.fold(0) { acc, item -> acc + item.count }
                                + referralInfo.topSuccessfulReferrals.fold(0) { acc, item -> acc + item.count }
                                + referralInfo.topSuccessfulCashouts.fold(0) { acc, item -> acc + item.count },
                        openedCount = referralInfo.inProgressReferrals.size.toLong(),
                        activatedCount = referralInfo.activatedFriends.size.toLong(),
                        cashoutCount = referralInfo.topSuccessfulCashouts.size.toLong(),
                        referralCount = referralInfo.topSuccessfulReferrals.size,
                        pendingCount = referralInfo.inProgressReferrals.size,
                        userCredits = referralInfo.credits,
                    )

                    // The event is tracked only on success, once for each completed load, whether
                    // that load came from the bootstrap action or from an intent.
                    analyticsTracker.track(linksSuccessAnalyticEvent)
                    ReferralStoreProvider.Msg.UpdateContentMessage(
                        sharePageUIModel = sharePageUIModel,
                        yourNetworkUIModel = yourNetworkUIModel,
                    )
                }
                is UseCaseResult.Failure -> ReferralStoreProvider.Msg.Error(
                    ErrorInfo.SOMETHING_WENT_WRONG
                )
            }
        }
    }

    // Forwards the event straight to the analytics tracker. It neither dispatches a Msg nor
    // changes State.
    override fun setResultType(event: ReferralEvent) {
        analyticsTracker.track(event)
    }
}
