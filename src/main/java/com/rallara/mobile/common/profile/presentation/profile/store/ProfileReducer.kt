package com.rallara.mobile.common.profile.presentation.profile.store

import com.arkivanov.mvikotlin.core.store.Reducer

/** Loading shows the spinner; a load result replaces the account and the invite code. */
internal class ProfileReducer : Reducer<ProfileStore.State, ProfileStoreProvider.Msg> {
    override fun ProfileStore.State.reduce(msg: ProfileStoreProvider.Msg): ProfileStore.State = when (msg) {
        ProfileStoreProvider.Msg.Loading -> copy(isLoading = true)
        is ProfileStoreProvider.Msg.ProfileLoaded ->
            copy(isLoading = false, data = msg.profile, inviteCode = msg.referral?.referralProgram?.promoCode)
    }
}
