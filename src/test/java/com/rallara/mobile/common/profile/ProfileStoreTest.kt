/*
 * Builds the profile store against a local backend, waits until it stops loading, and checks what
 * it holds when no user is signed in. The server and the dependency container from startRewrite
 * belong to one test instance. makeSignInSources runs in init, so the sign-in dependencies exist
 * before loadedStore resolves anything from the container. stopRewrite after each test ends both.
 */
package com.rallara.mobile.common.profile

import android.app.Application
import backend.BackendServer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProvider
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.profile.domain.usecase.ProfileUseCaseImpl
import com.rallara.mobile.common.profile.domain.usecase.ReferralUseCaseImpl
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStore
import com.rallara.mobile.common.profile.presentation.profile.store.ProfileStoreProvider
import com.rallara.mobile.common.referral.data.api.ReferralRestApi
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile store loading the signed-in user's account and invite code from the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileStoreTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()

    init {
        koin.makeSignInSources()
    }

    @After
    fun stop() = server.stopRewrite()

    private fun loadedStore(): ProfileStore {
        // The RestApi is resolved with an ApiClientProviderImpl built for the Cashout service,
        // cast to ApiClientProvider so the parameter is passed as the interface type.
        val restApi = koin.get<RestApi> { parametersOf(koin.get<ApiClientProviderImpl> { parametersOf(ApiEnvironment.Service.Cashout) } as ApiClientProvider) }
        // The store gets the main dispatcher and the IO dispatcher, so its loading work finishes
        // only while the main looper is idled.
        val store = ProfileStoreProvider(
            DefaultStoreFactory(), Dispatchers.Main, Dispatchers.IO,
            ProfileUseCaseImpl(koin.get()), ReferralUseCaseImpl(ReferralRestApi(restApi, koin.get())), koin.get(), koin.get(),
        ).provide()
        // idleUntil keeps running until isLoading turns false; returning earlier would hand the
        // test a state that is still loading.
        idleUntil { !store.state.isLoading }
        return store
    }

    @Test
    fun withNoSignedInUserTheScreenStopsLoadingEmpty() {
        // With no signed-in user, loading still ends, and it leaves both the account data and the
        // invite code null.
        val state = loadedStore().state
        assertEquals(false, state.isLoading)
        assertNull(state.data)
        assertNull(state.inviteCode)
    }
}
