/*
 * Drives the dev menu's location and offer screens through the DevRootComponent that Koin builds.
 * It then reads the app's own LocationRepository and GetOfferExpiryUseCase from the same Koin
 * graph, to check that the menu's edits reached them. Each test opens a child screen through the
 * root's offers navigator, edits it, and idles the main looper so the edits settle before anything
 * is read.
 */
package com.rallara.mobile.common.dev

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.discovery.domain.usecase.GetOfferExpiryUseCase
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dev menu, opened as the profile opens it, changes what the app's sources then give. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevMenuTest {
    /**
     * KoinInit.init runs in the field initialiser, so each test instance starts Koin before its
     * test runs; the result of init is dropped and the running container is read back from
     * GlobalContext.
     */
    private val koin = KoinInit(RuntimeEnvironment.getApplication()).init().let { GlobalContext.get() }
    /**
     * The root takes its component context and its cashout dependencies as Koin parameters, in
     * that order; the back-press callback does nothing here.
     */
    private val root = koin.get<DevRootComponent> {
        parametersOf(DefaultComponentContext(LifecycleRegistry()) as ComponentContext, object : CashoutDependencies { override fun onBackPress() {} })
    }

    @After
    fun stop() {
        // Stopping clears the global context, so the next test instance's KoinInit can start Koin
        // again.
        stopKoin()
    }

    /**
     * Clicks one navigator entry, then unwraps the active child of the root's stack: Location and
     * Offers children give their component, and any other child is returned as it is. The cast to
     * T is unchecked, so a wrong type argument fails only where the caller first uses the result.
     */
    private fun <T> open(click: DevOffersNavigator.() -> Unit): T {
        root.offersNavigator.click()
        @Suppress("UNCHECKED_CAST")
        return when (val child = root.stack.value.active.instance) {
            is DevRootComponent.Child.Location -> child.component
            is DevRootComponent.Child.Offers -> child.component
            else -> child
        } as T
    }

    /**
     * Runs every task queued on Robolectric's main looper, so work the screens posted there has
     * happened before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mockLocationSetOnTheLocationScreenIsWhereTheAppIs() = runBlocking {
        val screen = open<com.rallara.mobile.common.dev.location.DevLocationComponent> { onLocationClick() }
        screen.toggleMockLocation(true)
        screen.updateMockLatitude(TextFieldValue("12.5"))
        screen.updateMockLongitude(TextFieldValue("-3.25"))
        screen.updateMockLatitude(TextFieldValue("91")) // out of range: neither shown nor saved
        idle()
        // The field still shows the last accepted value, 12.5, and not the rejected 91.
        assertEquals("12.5", screen.state.value.mockLatitude.text)
        val locations = koin.get<LocationRepository>()
        locations.registerForLocationEvents()
        // The point must match both accepted edits, 12.5 and -3.25, so a rejected 91 that had been
        // saved would fail this check.
        assertEquals(LocationData.Point(12.5, -3.25), locations.lastKnownLocation()?.location)
    }

    @Test
    fun offerExpiryOverrideSetsWhenDiscoveryOffersExpire() {
        val screen = open<com.rallara.mobile.common.dev.offers.DevOffersComponent> { onOffersClick() }
        screen.onOfferExpiryOverrideChanged(true)
        screen.onOfferExpiryOverrideDurationChanged(TextFieldValue("30"))
        screen.onOfferExpiryOverrideDurationChanged(TextFieldValue("0")) // not a duration: ignored
        idle()
        // The use case takes an ISO instant string and returns epoch millis, which is
        // null-asserted here; with the override on, the result lies about 30 seconds from now
        // rather than at the given instant.
        val expiresAt = koin.get<GetOfferExpiryUseCase>()("2030-01-01T00:00:00Z")!!
        // 30 s is 30,000 ms; the 1,000 ms tolerance covers the time between the call and this
        // clock read.
        assertEquals(30_000.0, (expiresAt - System.currentTimeMillis()).toDouble(), 1_000.0)
        screen.onOfferExpiryOverrideChanged(false)
        idle()
        // With the override off, the expiry is the instant itself: 2030-01-01T00:00:00Z is
        // 1,893,456,000 s after the epoch, which is 1,893,456,000,000 ms.
        assertEquals(1_893_456_000_000L, koin.get<GetOfferExpiryUseCase>()("2030-01-01T00:00:00Z"))
    }
}
