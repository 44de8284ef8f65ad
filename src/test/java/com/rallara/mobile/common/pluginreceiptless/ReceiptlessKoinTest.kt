/*
 * Runs a receiptless check-in through the Koin graph against a BackendServer. A registered user
 * first claims offer-1 over HTTP. After startRewrite the test reads Koin from GlobalContext, sets
 * up WorkManager, and stores the user id and a mock location. It checks that the transact-flow
 * plugin factory turns a Receiptless model into a ReceiptlessPluginComponent, then sends CheckIn
 * to a scoped ReceiptlessLoadViewModel. Success is judged both by the emitted event and by the
 * user's activity on the server.
 */
package com.rallara.mobile.common.pluginreceiptless

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.call
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.pluginreceiptless.presentation.ReceiptlessPluginComponent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadArgs
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadEvent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadIntent
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadScope
import com.rallara.mobile.common.pluginreceiptless.presentation.loading.ReceiptlessLoadViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The receiptless plugin as the offer flow hands on to it, with KoinInit's wiring, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptlessKoinTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server.
     */
    private val server = BackendServer.start(0)

    /**
     * Runs after each test and pairs with the startRewrite call in the test body.
     */
    @After
    fun stop() = server.stopRewrite()

    @Test
    fun aReceiptlessOfferChecksInThroughThePlugin() {
        val user = server.register("q@h.example")
        // The offer must be claimed before the check-in; ReceiptlessLoadViewModelTest shows that
        // an unclaimed offer ends in CheckInFailed.
        call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        server.startRewrite()
        // The check-in cancels the offer's post-claim notifications through WorkManager (one per process).
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val koin = GlobalContext.get()
        // runBlocking finishes the user and location setup before the view model can read them.
        runBlocking {
            koin.get<StorageRepository>().saveUserUuid(user)
            // Gives the same coordinates that ReceiptlessLoadViewModelTest feeds its location use
            // case.
            koin.get<LocationRepository>().updateMockSettings(true, 38.9, -77.0, false, 0.0)
            koin.get<LocationRepository>().registerForLocationEvents()
        }
        val context = DefaultComponentContext(LifecycleRegistry())
        val model = TransactFlowPluginModel.Receiptless("offer-1", "receipt-9")
        // Only the type of the returned component is checked here.
        assertTrue(koin.get<TransactFlowPluginFactory>().create(model, context, {}, null) is ReceiptlessPluginComponent)

        // The view model comes from a new Koin scope under the ReceiptlessLoadScope qualifier,
        // given the component context and args built from the model; the assertion below expects
        // model.flowKey to come back as receipt-9 in the event.
        val vm = koin.createScope("receiptless", named<ReceiptlessLoadScope>())
            .get<ReceiptlessLoadViewModel> { parametersOf(context, ReceiptlessLoadArgs(model.flowKey, model.offerId, user)) }
        var event: ReceiptlessLoadEvent? = null
        // The collector starts on Main.immediate before the intent is sent, so the emitted event
        // is caught and stored in event.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.event.collect { event = it } }
        vm.onIntent(ReceiptlessLoadIntent.CheckIn)
        idleUntil { event != null }
        assertEquals(ReceiptlessLoadEvent.CheckInSucceeded("receipt-9", "offer-1"), event)
        // The server's activity list for this user must show IN_PROGRESS once the check-in has
        // gone through.
        assertTrue(call("/offers/users/$user/user_activity", null).contains("IN_PROGRESS"))
    }

    /**
     * A member function wins over the imported top-level call in Kotlin, so every call in this
     * class goes to this test's server.
     */
    private fun call(path: String, body: String?) = server.call(path, body)
}
