/*
 * Drives ReceiptChecklistViewModel directly, with one receipt and a config of three offers, the
 * last one locked. Intents go in through send, and the checks read the view model's stateFlow, the
 * ReceiptData it writes the chosen offers into, and the tracked event names collected in sent.
 * JUnit builds a new instance for each test, so every test starts with fresh fields.
 */
package com.rallara.mobile.common.pluginreceiptful

import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistIntent
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The checklist's rules: which offers a receipt covers, and when it goes on to the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptChecklistRulesTest {
    private val receipt = ReceiptData("store")
    /**
     * Two open offers, store and gas, and one locked grocery offer; their order here is the order
     * of the checklist rows.
     */
    private val config = ReceiptUploadConfig(
        listOf(
            ReceiptOffer("store", OfferCategory.CONVENIENCE_STORE, "Store"),
            ReceiptOffer("gas", OfferCategory.GAS, "Gas"),
            ReceiptOffer("done", OfferCategory.GROCERY, "Done", isLocked = true),
        ),
    )
    private val sent = mutableListOf<String>()
    /**
     * The view model writes its result into receipt.offers and reports tracked events through
     * TrackedNames into sent.
     */
    private val vm = ReceiptChecklistViewModel(DefaultComponentContext(LifecycleRegistry()), receipt, config, TrackedNames(sent))

    private fun send(vararg intents: ReceiptChecklistIntent) = intents.forEach {
        vm.onIntent(it)
        // Idles the main looper after every intent, so work the view model posted runs before the
        // next intent is sent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOpenOffersStartPickedAndTheReceiptGoesToTheGasOfferForBoth() {
        val items = vm.stateFlow.value.items
        // Open offers start checked; the locked one does not.
        assertEquals(listOf(true, true, false), items.map { it.checked })
        // A locked offer cannot be picked.
        send(ReceiptChecklistIntent.ToggleItem("done", true))
        assertFalse(vm.stateFlow.value.items.last().checked)

        // With two offers picked, the first Done shows the tutorial with its details instead of
        // going on.
        send(ReceiptChecklistIntent.Done)
        assertTrue(vm.stateFlow.value.showTutorialDetails)
        // The second Done goes on, writing the receipt's offers.
        send(ReceiptChecklistIntent.Done)
        // A single offer entry covers both picks: its offerUuid is gas, and its attributeUuids
        // list the picks in row order, store then gas.
        val offer = receipt.offers.single()
        assertEquals("gas", offer.offerUuid)
        assertEquals(listOf("store", "gas"), offer.attributeUuids)
        assertTrue(offer.hasMultipleOffersSelected && offer.isEditing)
        assertTrue("Receipt Checklist Submitted" in sent)
    }

    @Test
    fun withNoOfferPickedContinueDoesNothing() {
        // Unchecks both open offers, so nothing is picked.
        send(ReceiptChecklistIntent.ToggleItem("store", false), ReceiptChecklistIntent.ToggleItem("gas", false))
        // Neither Done shows the tutorial or writes an offer when nothing is picked.
        send(ReceiptChecklistIntent.Done, ReceiptChecklistIntent.Done)
        assertFalse(vm.stateFlow.value.showTutorial)
        assertTrue(receipt.offers.isEmpty())
    }

    @Test
    fun oneOfferPickedShowsThePlainTutorialAndCoversOnlyThatOffer() {
        // Only store stays picked, so Done shows the plain tutorial without details.
        send(ReceiptChecklistIntent.ToggleItem("gas", false), ReceiptChecklistIntent.Done)
        assertTrue(vm.stateFlow.value.showTutorial && !vm.stateFlow.value.showTutorialDetails)
        send(ReceiptChecklistIntent.Done)
        // The single entry lists only store and is not marked as having multiple offers.
        assertEquals(listOf("store"), receipt.offers.single().attributeUuids)
        assertFalse(receipt.offers.single().hasMultipleOffersSelected)
    }
}
