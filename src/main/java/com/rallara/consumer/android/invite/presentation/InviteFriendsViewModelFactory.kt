/*
 * Builds InviteFriendsViewModel from repositories in the app-wide dependency provider, wrapping
 * them in the three use cases. The fetch and save use cases share the same invite repository.
 */
package com.rallara.consumer.android.invite.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.invite.domain.GetInvitationForContactUseCase
import com.rallara.consumer.android.invite.domain.GetPhoneListUseCase
import com.rallara.consumer.android.invite.domain.SaveInviteReferralUseCase

class InviteFriendsViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an InviteFriendsViewModel is always returned, so the unchecked
     * cast holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dependencies = App.getAppDependencyProvider()
        return InviteFriendsViewModel(
            GetPhoneListUseCase(dependencies.phoneContactsRepository),
            GetInvitationForContactUseCase(dependencies.inviteFriendsRepository),
            SaveInviteReferralUseCase(dependencies.inviteFriendsRepository)
        ) as T
    }
}
