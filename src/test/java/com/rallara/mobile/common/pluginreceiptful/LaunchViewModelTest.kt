/*
 * Runs LaunchViewModel against a BackendServer on a free port with a freshly registered user,
 * through the real receipt-upload-config use case over the Offers REST API. launch builds a new
 * view model, sends LoadOffer and polls until loading ends, then returns the final state. Each
 * test class instance starts its own server, and the @After closes it.
 */
package com.rallara.mobile.common.pluginreceiptful

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.error.presentation.ErrorInfo
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.pluginreceiptful.domain.usecase.GetReceiptUploadConfigUseCaseImpl
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchState
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Starting a receipt upload: the offer's upload settings from the backend pick the first screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchViewModelTest {
    private val server = BackendServer.start(0)
    private val userUuid = server.register("l@h.example")
    /**
     * The lambda hands the registered user's uuid to the use case for its calls.
     */
    private val useCase = GetReceiptUploadConfigUseCaseImpl(server.restApi(ApiEnvironment.Service.Offers)) { userUuid }

    @After
    fun stop() = server.close()

    private fun launch(offer: String): LaunchState {
        // The load runs on Dispatchers.IO, off the main looper, so the caller has to poll rather
        // than just idle.
        val vm = LaunchViewModel(DefaultComponentContext(LifecycleRegistry()), Dispatchers.IO, useCase)
        vm.onIntent(LaunchIntent.LoadOffer(offer))
        // Polls, pausing 20 between checks, until isLoading turns false, whether the load
        // succeeded or failed.
        idleUntil(pause = 20) { !vm.stateFlow.value.isLoading }
        return vm.stateFlow.value
    }

    @Test
    fun anOfferNotClaimedShowsTheError() {
        // offer-3 was never claimed by this user, so the backend call fails.
        val state = launch("offer-3")
        assertFalse(state.isLoading)
        // The failure becomes the generic SOMETHING_WENT_WRONG error and leaves no upload config
        // set.
        assertEquals(ErrorInfo.SOMETHING_WENT_WRONG, state.error)
        assertEquals(null, state.receiptUploadConfig)
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}
