/*
 * Builds the invite-friends store by handing InviteFriendsStoreImpl a constructor for an executor
 * that turns actions and intents into Msg values. A permission check or an allow-access request
 * first dispatches the contacts permission state, and contacts are loaded on the IO dispatcher
 * only when that permission is granted. An invite fetches the referral message and shares it to
 * the chosen phone number, with a loading flag set before the work and cleared after it. A search
 * dispatches the query, then its results, and a newer search cancels the collector of the older
 * one. Failures are tracked as analytics errors and logged; only a failed contact load also
 * changes state, by dispatching null contacts.
 */
package com.rallara.mobile.common.invitefriends.presentation.store

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.Action
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.Intent
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore.State
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.invitefriends.domain.usecase.GetContactsUseCase
import com.rallara.mobile.common.invitefriends.domain.usecase.SearchContactsUseCase
import com.rallara.mobile.common.invitefriends.domain.model.ContactsSearchResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.referral.domain.usecase.GetReferralInviteMessageUseCase
import com.rallara.mobile.common.referral.presentation.share.ShareProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.io.Serializable

/**
 * Provides an MVIKotlin implementation of [InviteFriendsStore]
 * for handling work with contacts and invites.
 *
 * @property storeFactory used for creation of the MVIKotlin store
 * @property mainContext used for executing main thread-bound logic
 * @property ioContext used for executing IO operations
 * @property permissionManager used to check/request permissions
 * @property getContactsUseCase used to fetch contacts
 * @property searchContactsUseCase used to search contacts
 * @property getReferralInviteMessage used to get invite message
 * @property shareProvider used to share invite message
 * @property analyticsTracker used for tracking analytics
 */
internal class InviteFriendsStoreProvider(
    private val storeFactory: StoreFactory,
    private val mainContext: CoroutineDispatcher,
    private val ioContext: CoroutineDispatcher,
    private val permissionManager: PermissionManager,
    private val getContactsUseCase: GetContactsUseCase,
    private val searchContactsUseCase: SearchContactsUseCase,
    private val getReferralInviteMessage: GetReferralInviteMessageUseCase,
    private val shareProvider: ShareProvider,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * Creates new [InviteFriendsStoreImpl] instance here.
     *
     * @return new [InviteFriendsStoreImpl] instance
     */
    fun provide(): InviteFriendsStoreImpl {
        // The executor is passed as a constructor reference, so InviteFriendsStoreImpl decides
        // when to build it; being an inner class, each executor uses this provider's dispatchers,
        // use cases and trackers.
        return InviteFriendsStoreImpl(storeFactory, ::ExecutorImpl, analyticsTracker)
    }

    /**
     * Coroutines launched in scope run on mainContext, so every dispatch below happens there; only
     * the use case work is moved to ioContext through UseCaseRunner. The label type Nothing means
     * this executor publishes no labels.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Action, State, Msg, Nothing>(mainContext) {

        /**
         * Keeps the latest search collector so the next query can cancel it before it dispatches
         * results for an outdated query.
         */
        private var searchJob: Job? = null

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.CheckContactsPermission -> {
                    scope.launch {
                        val hasContactsPermission = permissionManager.isPermissionGranted(PermissionType.CONTACTS)
                        // The permission state is dispatched before loading, so it is already in
                        // state while the contacts are still being fetched.
                        dispatch(Msg.UpdatePermissionsState(hasContactsPermission))
                        if (hasContactsPermission) {
                            // loadContacts suspends until the contacts use case finishes and
                            // always returns an UpdateContacts message, even on failure.
                            dispatch(loadContacts())
                        }
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.AllowAccessToContacts -> {
                    scope.launch {
                        analyticsTracker.track(InviteFriendsAnalytics.ContactsPermissionCheck)
                        val status = permissionManager.requestPermission(PermissionType.CONTACTS, true)
                        // A status other than GRANTED is not taken as a denial by itself: the
                        // current grant is read again and hasPermission follows that check.
                        val hasPermission = if (status == PermissionStatus.GRANTED) {
                            true
                        } else {
                            permissionManager.isPermissionGranted(PermissionType.CONTACTS)
                        }
                        // The raw request status is tracked, even when the fallback check above
                        // makes hasPermission true.
                        analyticsTracker.track(InviteFriendsAnalytics.PermissionStatusChanged(status))
                        dispatch(Msg.UpdatePermissionsState(hasPermission))
                        if (hasPermission) {
                            dispatch(loadContacts())
                        }
                    }
                }

                is Intent.InviteFriend -> {
                    // The loading flag is dispatched before the message is requested; the
                    // completion handler below clears it.
                    dispatch(Msg.LoadingMessage(true))
                    // The referral message request starts right away on ioContext and is awaited
                    // inside the launched job.
                    val deferredReferralInviteMessage = UseCaseRunner.runAsync(
                        getReferralInviteMessage, scope, ioContext,
                    )

                    val job = scope.launch {
                        when (val referralInviteMessageResult = deferredReferralInviteMessage.await()) {
                            is UseCaseResult.Success -> {
                                // The message is shared only after it loads; on failure nothing is
                                // shared and the user sees only the loading flag clear.
                                shareProvider.shareByContact(referralInviteMessageResult.value, intent.phoneNumber)
                                analyticsTracker.track(
                                    InviteFriendsAnalytics.ReferralMessageLoaded(
                                        referralInviteMessageResult.value,
                                    ),
                                )
                            }

                            is UseCaseResult.Failure -> {
                                analyticsTracker.track(
                                    InviteFriendsAnalytics.Error(
                                        error = referralInviteMessageResult.error.message ?: "Failed to get referral invite message",
                                    ),
                                )
                                Logger.error("Failed to get referral invite message", referralInviteMessageResult.error)
                            }
                        }
                    }

                    // invokeOnCompletion fires whether the job succeeds, fails or is cancelled, so
                    // the loading flag is reset to false in each case.
                    job.invokeOnCompletion {
                        dispatch(Msg.LoadingMessage(false))
                    }
                }

                is Intent.Search -> {
                    // The query is dispatched before the search starts, so the text field follows
                    // typing whatever the search result.
                    dispatch(Msg.SearchQueryChanged(intent.query))
                    val deferredSearchedContact = UseCaseRunner.runAsyncWithParam(
                        searchContactsUseCase,
                        intent.query.text,
                        scope,
                        ioContext,
                    )
                    // Cancelling the previous collector keeps its results from being dispatched
                    // once it has not yet reached dispatch; for example, typing "a" then "ab"
                    // quickly leaves only the "ab" results to arrive.
                    searchJob?.cancel()
                    searchJob = scope.launch {
                        // Search results replace contacts through the same UpdateContacts message
                        // that loadContacts returns.
                        when (val searchContactsResult = deferredSearchedContact.await()) {
                            is UseCaseResult.Success -> {
                                dispatch(
                                    Msg.UpdateContacts(
                                        contacts = searchContactsResult.value,
                                    ),
                                )
                            }

                            is UseCaseResult.Failure -> {
                                analyticsTracker.track(
                                    InviteFriendsAnalytics.Error(
                                        error = searchContactsResult.error.message ?: "Failed to search contacts",
                                    ),
                                )
                                Logger.error("Failed to search contacts", searchContactsResult.error)
                            }
                        }
                    }
                }
            }
        }

        private suspend fun loadContacts(): Msg {
            // Starts the contacts use case on ioContext and suspends until it finishes, so the
            // caller's coroutine waits for the result.
            val contactsResult = UseCaseRunner.runAsync(getContactsUseCase, scope, ioContext).await()
            when (contactsResult) {
                is UseCaseResult.Success -> {
                    // A success value that is not a ContactsSearchResult becomes null, which is
                    // treated the same as having no contacts.
                    val contacts = contactsResult.value as? ContactsSearchResult
                    // hasContacts is true only for a non-null result with a non-empty
                    // contactsByLetter; an empty or null map tracks false.
                    val hasContacts = contacts != null && !contacts.contactsByLetter.isNullOrEmpty()
                    analyticsTracker.track(InviteFriendsAnalytics.ContactsPermissionState(hasContacts))
                    return Msg.UpdateContacts(contacts)
                }

                is UseCaseResult.Failure -> {
                    analyticsTracker.track(
                        InviteFriendsAnalytics.Error(
                            error = contactsResult.error.message ?: "Failed to get contacts",
                        ),
                    )
                    Logger.error("Failed to get contacts", contactsResult.error)
                    // A failed load dispatches null contacts, the same outcome as a failed cast
                    // above.
                    return Msg.UpdateContacts(null)
                }
            }
        }
    }

    /**
     * Messages the executor dispatches into the store; they are Serializable.
     */
    sealed class Msg : Serializable {
        /**
         * contacts is null when the load failed or returned another type; a successful search also
         * delivers its results here.
         */
        data class UpdateContacts(val contacts: ContactsSearchResult?) : Msg()
        data class LoadingMessage(val isLoading: Boolean) : Msg()
        data class SearchQueryChanged(val searchText: TextFieldValue) : Msg()
        data class UpdatePermissionsState(val hasContactsPermission: Boolean) : Msg()
    }
}
