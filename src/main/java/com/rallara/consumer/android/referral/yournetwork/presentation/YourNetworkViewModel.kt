/*
 * Loads the referral network for a screen and exposes it as LiveData state that moves from Loading
 * to either Ready or Error. A second stream carries a resend request: it fetches an invitation
 * with its message and posts it as an action, apart from the rendered state. Analytics events fire
 * when the screen is shown and when a resend is tapped. Nothing loads at construction, so the
 * screen must call loadScreenData to fill uiState.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.model.realm.Invitation
import com.rallara.consumer.android.referral.yournetwork.domain.GetInvitationWithMessageUseCase
import com.rallara.consumer.android.referral.yournetwork.domain.GetReferralNetworkDataUseCase
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralData
import com.rallara.consumer.android.referral.yournetwork.domain.ReferralNetworkData
import com.rallara.consumer.android.referral.yournetwork.presentation.components.YourNetworkData

import kotlinx.coroutines.launch

class YourNetworkViewModel(
    private val getReferralNetworkDataUseCase: GetReferralNetworkDataUseCase,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val getInvitationUseCase: GetInvitationWithMessageUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Actions are kept out of uiState, so a resend request never becomes part of what the screen
     * renders.
     */
    private val _uiAction = SingleLiveEvent<UiAction>()
    val uiAction: LiveData<UiAction> = _uiAction

    fun loadScreenData() {
        viewModelScope.launch {
            // With postValue, if the use case returns without suspending, pending posts are merged
            // and observers may only see the final Ready or Error value.
            _uiState.postValue(UiState.Loading)

            // A null result and a thrown exception both end in Error, so once the call returns the
            // state never stays on Loading.
            runCatching { getReferralNetworkDataUseCase() }
                .onSuccess { networkData ->
                    if (networkData != null) {
                        _uiState.postValue(networkData.toUiState())
                    } else {
                        _uiState.postValue(UiState.Error)
                    }
                }
                .onFailure {
                    _uiState.postValue(UiState.Error)
                }
        }
    }

    fun onResendLinkTap(invitationId: String) {
        // Tracked before the fetch, so the event is recorded even when the lookup fails or yields
        // no invitation.
        analyticsTracker.trackRefInviteReminderSent("my network")

        viewModelScope.launch {
            // A failed lookup or a null invitation is dropped quietly, with no action posted and
            // no state change.
            runCatching { getInvitationUseCase(invitationId) }
                .onSuccess { (invitation, message) ->
                    if (invitation != null) {
                        _uiAction.postValue(UiAction.ResendInvitation(message, invitation))
                    }
                }
        }
    }

    fun onScreenShown() {
        analyticsTracker.trackRefViewNetwork()
    }

    /**
     * Each of the four lists is mapped item by item, keeping order; an empty source list gives an
     * empty list.
     */
    private fun ReferralNetworkData.toUiState(): UiState.Ready {
        return UiState.Ready(
            totalEarned = YourNetworkData.TotalEarned(
                this.totalEarned,
                this.numberOfReferrals,
                this.numberOfIndirectReferrals
            ),
            invited = invited.map { referral -> referral.toUiState() },
            active = active.map { referral -> referral.toUiState() },
            inactive = inactive.map { referral -> referral.toUiState() },
            installed = installed.map { referral -> referral.toUiState() }
        )
    }

    /**
     * Copies contact, name, referral count and type by position, so the order must match the Items
     * constructor.
     */
    private fun ReferralData.toUiState() = YourNetworkData.Items(
        this.contact,
        this.name,
        this.numberOfReferrals,
        this.type
    )

    /**
     * Ready carries the totals plus one list per referral status.
     */
    sealed interface UiState {
        object Loading : UiState
        data class Ready(
            val totalEarned: YourNetworkData.TotalEarned,
            val invited: List<YourNetworkData.Items>,
            val active: List<YourNetworkData.Items>,
            val inactive: List<YourNetworkData.Items>,
            val installed: List<YourNetworkData.Items>
        ) : UiState

        object Error : UiState
    }

    sealed interface UiAction {
        data class ResendInvitation(
            val message: String,
            val invitation: Invitation
        ): UiAction
    }
}
