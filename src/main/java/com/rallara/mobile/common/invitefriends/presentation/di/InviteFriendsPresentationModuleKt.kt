/*
 * Registers the Koin bindings for the invite-friends screen. Each request for
 * InviteFriendsComponent builds a new InviteFriendsComponentImpl from the first parameter the
 * caller supplies. The store that component uses lives in the component's own scope. The referral
 * invite-message use case is built on a ReferralApi that is bound once per container and points at
 * the cash-out service.
 */
package com.rallara.mobile.common.invitefriends.presentation.di

import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsComponentImpl
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStore
import com.rallara.mobile.common.invitefriends.presentation.store.InviteFriendsStoreProvider
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.invitefriends.presentation.InviteFriendsComponent
import com.rallara.mobile.common.referral.data.api.ReferralApi
import com.rallara.mobile.common.referral.data.api.ReferralRestApi
import com.rallara.mobile.common.referral.domain.usecase.GetReferralInviteMessageUseCase
import com.rallara.mobile.common.referral.domain.usecase.GetReferralInviteMessageUseCaseImpl
import com.rallara.mobile.common.referral.presentation.share.AndroidShareProvider
import com.rallara.mobile.common.referral.presentation.share.ShareProvider
import com.rallara.mobile.common.util.dispatchers.DispatchersProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val inviteFriendsPresentationModule = module {
    // params.get() takes the first injection parameter, so callers must resolve the component with
    // parametersOf; resolving it without one fails.
    factory<InviteFriendsComponent> { params -> InviteFriendsComponentImpl(params.get()) }
    scope<InviteFriendsComponentImpl> {
        // Scoped to an InviteFriendsComponentImpl scope, so one store is shared while that scope
        // is open and a new scope gets a new store. Resolving it outside such a scope fails.
        scoped<InviteFriendsStore> {
            // The main and io contexts both come from the same DispatchersProvider. Calling
            // provide() here makes the binding hold the built store rather than the provider.
            InviteFriendsStoreProvider(
                storeFactory = get(),
                mainContext = get<DispatchersProvider>().main(),
                ioContext = get<DispatchersProvider>().io(),
                permissionManager = get(),
                getContactsUseCase = get(),
                searchContactsUseCase = get(),
                getReferralInviteMessage = get(),
                shareProvider = get(),
                analyticsTracker = get(),
            ).provide()
        }
    }
    // The referral program is read from the user's account under the cash-out service.
    single<ReferralApi> {
        // The RestApi is resolved with an ApiClientProviderImpl, which is itself resolved with the
        // Cashout environment as its parameter. The trailing get() fills ReferralRestApi's second
        // dependency by type.
        ReferralRestApi(get<RestApi> { parametersOf(get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) }) }, get())
    }
    // A factory, so each injection gets a new use case instance.
    factory<GetReferralInviteMessageUseCase> { GetReferralInviteMessageUseCaseImpl(get()) }
    // Created once and bound to the Context registered with Koin at start-up.
    single<ShareProvider> { AndroidShareProvider(androidContext()) }
}
