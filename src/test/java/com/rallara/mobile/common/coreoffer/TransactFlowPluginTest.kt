/*
 * Checks how the core offer's transact step picks a plugin. The first test builds
 * CoreOfferTransactFlowRootViewModel for offer-1 with a plugin and key, then polls its state until
 * it either holds a plugin or is finished. The second test calls GetTransactFlowPluginUseCaseImpl
 * directly with a hand-made offer, without the server, to show that pay with gift card fails when
 * the gift card flow has no discount.
 */
package com.rallara.mobile.common.coreoffer

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.coreoffer.model.CoreOffer
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.waitFor
import com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCase
import com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCaseMissingPwgcDiscountException
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowArgs
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowRootViewModel
import com.rallara.mobile.common.coreoffer.system.presentation.children.transact.viewmodel.CoreOfferTransactFlowState
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The core offer's transact step picks the plugin for the offer (from the backend stand-in), or none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactFlowPluginTest {
    private val server = BackendServer.start(0)

    @Before
    fun start() {
        // The registered user's id goes straight to startRewrite; the view model gets no user of
        // its own.
        server.startRewrite(server.register())
    }

    /**
     * Returns the first state that has a plugin or is finished, after up to 600 tries. The two
     * koin.get() calls fill the remaining dependencies by type.
     */
    private fun run(plugin: TransactFlowPlugin): CoreOfferTransactFlowState {
        val koin = GlobalContext.get()
        val vm = CoreOfferTransactFlowRootViewModel(
            DefaultComponentContext(LifecycleRegistry()), CoreOfferTransactFlowArgs(plugin, "offer-1", "key-1"), Dispatchers.IO, koin.get(), koin.get(),
        )
        return waitFor("plugin", step = 0, tries = 600) { vm.stateFlow.value.takeIf { it.plugin != null || it.isFinished } }
    }

    @After
    fun stop() = server.stopRewrite()

    @Test
    fun anOfferWithoutThePluginsFlowEndsTheStep() {
        // offer-1 has no flow for PWGC, so the step finishes with no plugin rather than failing.
        val state = run(TransactFlowPlugin.PWGC)
        assertTrue(state.isFinished)
        assertNull(state.plugin)
    }

    @Test
    fun payWithGiftCardNeedsAGiftCardDiscount() = runBlocking {
        // A PWGC flow given only its type, so it has no discount.
        val flow = GiftCardTransactFlow(TransactFlow.Type.PWGC)
        // An offer built only in memory, whose only transact flow is the gift card flow above.
        val offer = CoreOffer("offer-9", CoreOffer.Details("1.00"), CoreOffer.CouponCluster("site-9"), transactFlows = listOf(flow))
        val failure = runCatching {
            // Called on a new instance, not the Koin one; runCatching keeps the thrown exception,
            // and the result is null if nothing was thrown, which fails the assertion.
            com.rallara.mobile.common.coreoffer.plugin.registry.domain.usecase.GetTransactFlowPluginUseCaseImpl()(
                GetTransactFlowPluginUseCase.Params(TransactFlowPlugin.PWGC, "key-1", offer),
            )
        }.exceptionOrNull()
        assertTrue(failure is GetTransactFlowPluginUseCaseMissingPwgcDiscountException)
    }
}
