/*
 * Checks that the dev menu's flag store changes what FeatureFlagReader reports for offerHistory
 * only after ApplySettings, and gives the remote value back when emulation is cleared. The fields
 * run in order when the test instance is built: the server, the Koin returned by startRewrite, the
 * reader, then a flags refresh before the store is made. Both dispatchers are Unconfined, so a
 * coroutine started by an intent runs at once on the calling thread, letting assertions follow
 * accept() without waiting.
 */
package com.rallara.mobile.common.dev

import android.app.Application
import backend.BackendServer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStore.Intent
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStoreProvider
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReader
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagsInteractor
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dev menu's feature flags: an emulated value, once applied, is what the app reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevFeatureFlagsStoreTest {
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    private val reader = koin.get<FeatureFlagReader>()
    private val store = run {
        // Refreshes the flags before the store is made. choose() needs exactly one offerHistory
        // entry in the store's state, as single throws on none or several.
        runBlocking { koin.get<FeatureFlagsInteractor>().refresh() }
        DevFeatureFlagsStoreProvider(
            DefaultStoreFactory(), koin.get(), koin.get(), koin.get(), koin.get(), Dispatchers.Unconfined, Dispatchers.Unconfined,
        ).provide()
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Only emulatedValue changes; null means the flag is no longer emulated.
     */
    private fun choose(option: String?) {
        val flag = store.state.flags.single { it.feature == Feature.offerHistory }
        store.accept(Intent.OnFlagEmulationChange(flag.copy(emulatedValue = option)))
    }

    @Test
    fun appliedOverrideChangesTheFlagTheAppReads() {
        // The remote value reads false before any emulation.
        assertFalse(reader.isEnabled(Feature.offerHistory))
        choose("true")
        // An edit alone is only recorded in the menu.
        assertFalse(reader.isEnabled(Feature.offerHistory))
        store.accept(Intent.ApplySettings)
        assertTrue(reader.isEnabled(Feature.offerHistory))
    }

    @Test
    fun notEmulatingAgainGivesBackTheRemoteValue() {
        choose("true")
        store.accept(Intent.ApplySettings)
        // Clearing the emulation is also only an edit until it is applied.
        choose(null)
        store.accept(Intent.ApplySettings)
        assertFalse(reader.isEnabled(Feature.offerHistory))
        // The remote value is kept apart from the emulated one, and is still "false" after both
        // changes.
        assertEquals("false", store.state.flags.single { it.feature == Feature.offerHistory }.remoteValue)
    }
}
