/*
 * Builds ReceiptsViewModel the way Koin wires it, resolved inside a new scope and given a shared
 * component context, and runs it against a BackendServer. Before each test the camera permission
 * is granted and the server's rewrite is started for the registered user; after each test the
 * rewrite is stopped. upload subscribes to the view model's events, sends an intent and waits
 * until the caller's done function returns a value.
 */
package com.rallara.mobile.common.pluginreceiptful

import android.Manifest
import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.call
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.ReceiptsScope
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptEvent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsViewModel
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptMapper
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.waitFor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Uploading a receipt through the receiptful plugin's view models, as KoinInit wires them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulFlowTest {
    private val server = BackendServer.start(0)
    private val user = server.register("r@h.example")
    /**
     * One component context, shared by every view model a test creates.
     */
    private val context = DefaultComponentContext(LifecycleRegistry())

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        server.startRewrite(user)
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * The scope id is S's class name followed by the number of params; for example, ReceiptsScope
     * with config and receipt gives "…ReceiptsScope2". The view model is then resolved with the
     * context followed by the params as Koin parameters.
     */
    private inline fun <reified S : Any, reified VM : Any> viewModel(vararg params: Any): VM =
        GlobalContext.get().createScope(S::class.java.name + params.size, named<S>()).get { parametersOf(context, *params) }

    private fun <T> ReceiptsViewModel.upload(intent: ReceiptIntent, done: (ReceiptEvent?) -> T?): T {
        var event: ReceiptEvent? = null
        // Main.immediate starts collecting at once, so the collector is subscribed before onIntent
        // and cannot miss the event; event keeps the latest one.
        CoroutineScope(Dispatchers.Main.immediate).launch { this@upload.event.collect { event = it } }
        onIntent(intent)
        // Polls done with the latest event (null until one arrives) until it returns a non-null
        // value, and returns that value.
        return waitFor("event", step = 0) { done(event) }
    }

    @Test
    fun anOfferWithoutAReceiptIsAskedAboutBeforeAnyUpload() {
        val config = ReceiptUploadConfig(listOf(ReceiptOffer("offer-1", OfferCategory.GAS, "Gas"), ReceiptOffer("offer-2", OfferCategory.CONVENIENCE_STORE)))
        // mapInto is given only the first offer, so the receipt covers offer-1 and leaves offer-2
        // without a receipt.
        val receipt = ReceiptData(null).also { ReceiptMapper.mapInto(it, config, config.offers.take(1)) }
        val receipts = viewModel<ReceiptsScope, ReceiptsViewModel>(config, receipt)
        // The done function ignores the event and waits for the state to show the missing-offers
        // dialog.
        val dialog = receipts.upload(ReceiptIntent.ContinueIntent) { receipts.stateFlow.value.missingOffersDialog }
        assertEquals("Gas", dialog.title)
        // The dialog flags the convenience-store offer that has no receipt, not the gas offer that
        // has one.
        assertFalse(dialog.containsGas)
        assertTrue(dialog.containsConvenienceStore)
        // No upload has started while the dialog is up.
        assertFalse(receipts.stateFlow.value.isUploading)
    }

    @Test
    fun aReceiptForAnOfferNotClaimedFailsToUpload() {
        // offer-2 is not claimed by this user, so the backend refuses the upload.
        val config = ReceiptUploadConfig(listOf(ReceiptOffer("offer-2", OfferCategory.GROCERY)))
        val receipt = ReceiptData(null).also { ReceiptMapper.mapInto(it, config, config.offers) }
        // A one-byte temporary image, so the offer has a readable file to upload.
        receipt.offers.single().images += File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1)) }.path
        val receipts = viewModel<ReceiptsScope, ReceiptsViewModel>(config, receipt)
        // done returns the event itself, so the wait ends at the first event, which must be
        // UploadFailedAction.
        assertEquals(ReceiptEvent.UploadFailedAction, receipts.upload(ReceiptIntent.ContinueIntent) { it })
        assertTrue(receipts.stateFlow.value.hasError)
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}
