package com.rallara.mobile.common.invitefriends.presentation.di

import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsComponentImpl
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStoreProvider
import dispatchers.DispatchersProvider
import invitefriends.InviteFriendsComponent
import org.koin.dsl.module

val inviteFriendsPresentationModule = module {
    // The first injection parameter passed by the caller becomes the component's constructor
    // argument.
    factory<InviteFriendsComponent> { params -> InviteFriendsComponentImpl(params.get()) }
    // Each InviteFriendsComponentImpl scope holds its own InviteFriendsStore, so the store lives
    // and dies with that component instance.
    scope<InviteFriendsComponentImpl> {
        scoped<InviteFriendsStore> {
            // Both dispatchers come from DispatchersProvider so tests can swap main and io
            // contexts through one binding.
            InviteFriendsStoreProvider(
                storeFactory = get(),
                inviteFriendsRepository = get(),
                mainContext = get<DispatchersProvider>().main(),
                ioContext = get<DispatchersProvider>().io(),
                profileRepository = get(),
                inviteFriendsAnalytics = get(),
                clipboard = get(),
                shareSheet = get(),
            ).provide()
        }
    }
}
