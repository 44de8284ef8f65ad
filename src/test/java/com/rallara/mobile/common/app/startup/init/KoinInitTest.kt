package com.rallara.mobile.common.app.startup.init

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.authentication.domain.usecase.AddLoginReasonUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchAmountUseCase
import com.rallara.mobile.common.discovery.domain.usecase.InvalidateOfferListUseCase
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshClaimedOffersUseCase
import com.rallara.mobile.common.discovery.domain.usecase.ShouldRefreshOfferListUseCase
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.SafeOfferSearchHandler
import com.rallara.mobile.common.onboarding.domain.usecase.NewUserUseCase
import com.rallara.mobile.common.promocode.domain.usecase.PromoCodeUseCase
import com.rallara.mobile.common.splash.presentation.SplashComponent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The graph KoinInit starts: the bindings of the discovery view model, the splash, promo codes,
 * the ACH amount and the new-user check resolve (the rest wait for their files, see KoinInit's commented modules).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinInitTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun resolvesTheDiscoveryAndSplashBindings() {
        KoinInit(RuntimeEnvironment.getApplication()).init()
        val koin = GlobalContext.get()

        // The REST clients resolve with their signing values and 403 watcher.
        koin.get<SafeOfferSearchHandler>()
        koin.get<ShouldRefreshClaimedOffersUseCase>()
        koin.get<AnalyticsTracker>()
        koin.get<AddLoginReasonUseCase>()
        koin.get<PromoCodeUseCase>()
        koin.get<GetAchAmountUseCase>()
        koin.get<NewUserUseCase>()
        koin.get<SplashComponent> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }

        // One stale-list record is shared: an invalidation is seen once by the next check.
        runBlocking {
            koin.get<InvalidateOfferListUseCase>()(Unit)
            assertTrue(koin.get<ShouldRefreshOfferListUseCase>()(Unit))
            assertFalse(koin.get<ShouldRefreshOfferListUseCase>()(Unit))
        }
    }
}
