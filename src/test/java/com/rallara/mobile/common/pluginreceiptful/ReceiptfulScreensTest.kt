/*
 * Drives the receiptful plugin as TransactFlowPluginFactory builds it, shown through Compose in a
 * Robolectric ComponentActivity and talking to a BackendServer rewritten for a registered user.
 * The abstract base does the shared setup: it grants the camera, claims offer-1 and gives Koin a
 * do-nothing StatusBarUpdater. It also offers helpers to show the plugin, wait for the active
 * screen's view model and hand the camera screen an image file. Each subclass holds one test; the
 * screen helpers find view models by the Koin scope tied to the active child's component context,
 * so a test only moves on once that child is showing.
 */
package com.rallara.mobile.common.pluginreceiptful

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.rallara.mobile.common.call
import com.rallara.mobile.common.composeRoots
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.rallara.mobile.common.pluginreceiptful.presentation.ReceiptfulPluginComponent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.CameraScope
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.ReceiptsScope
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistIntent
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistScope
import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistViewModel
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The receiptful plugin's screens as the transact step shows them for a claimed offer, against the
 * backend stand-in; no camera device here, so an image comes in as the capture hands it on. One test a
 * class, so each runs in a JVM of its own (Compose stalled in the later tests of a shared JVM).
 */
abstract class ReceiptfulScreens {
    internal val server = BackendServer.start(0)
    internal val user = server.register("s@h.example")
    /**
     * Set by the completion callback that showPlugin passes to the factory.
     */
    internal var completed = false
    /**
     * Replaced on each showPlugin call, so later lookups follow the newest plugin.
     */
    internal lateinit var plugin: ReceiptfulPluginComponent

    @Before
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        server.startRewrite(user)
        // Claims offer-1 for the user, so the plugin's default offer is a claimed one.
        call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        // As the rewrite's MainActivity does: the host hands itself over as the status bar updater.
        GlobalContext.get().get<StatusBarUpdater> {
            // Both overrides do nothing, since nothing is drawn outside the plugin's content under
            // test.
            parametersOf(object : StatusBarUpdater {
                override fun applyDefaultStatusBarTheme() = Unit
                override fun setStatusBarTheme(theme: StatusBarTheme) = Unit
            })
        }
    }

    /** The plugin as the transact step's factory builds it for the claimed offer. */
    internal fun showPlugin(offer: String = "offer-1", stateKeeper: StateKeeperDispatcher = StateKeeperDispatcher()) {
        val model = TransactFlowPluginModel.Receiptful(offer, "key-1")
        // The factory's result is cast, which throws if it builds any other component; the context
        // wraps the given state keeper so a test can save it and later restore from it.
        plugin = GlobalContext.get().get<TransactFlowPluginFactory>()
            .create(model, DefaultComponentContext(LifecycleRegistry(), stateKeeper), { completed = true }, null) as ReceiptfulPluginComponent
        // Builds a new activity on each call and renders the plugin's content in it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { plugin.Content() }
    }

    @After
    fun stop() {
        // Tears down the Compose content first, then ends the server's rewrite.
        leaveContent()
        server.stopRewrite()
    }

    /**
     * Fixes the polling step at 50 for every wait in these tests.
     */
    internal fun <T> waitFor(what: String, value: () -> T?): T = com.rallara.mobile.common.waitFor(what, 50, value)

    /**
     * Returns null until the active child is of type C and a Koin scope named "<S qualified
     * name>@<identity hash of the child's component context>" exists; then it resolves VM from
     * that scope. The wait is labelled with C's simple name.
     */
    internal inline fun <reified S : Any, reified VM : Any, reified C : ReceiptfulPluginComponent.Child> screen(): VM = waitFor(C::class.simpleName!!) {
        val child = plugin.stack.value.active.instance as? C
        child?.let { GlobalContext.get().getScopeOrNull("${S::class.qualifiedName}@${System.identityHashCode(it.componentContext)}")?.get<VM>() }
    }

    /**
     * Writes the bytes to a temporary .jpg, waits for the camera screen and gives it the path as a
     * captured image; it returns the path so a test can remove the file later.
     */
    internal fun capture(bytes: ByteArray): String {
        val image = File.createTempFile("receipt", ".jpg").apply { writeBytes(bytes) }.path
        // Waits for the camera to be the active child, so calling this while another screen shows
        // blocks until the camera opens.
        screen<CameraScope, CameraViewModel, ReceiptfulPluginComponent.Child.Camera>().onIntent(CameraIntent.ImageCapturedIntent(image))
        return image
    }

    internal fun call(path: String, body: String?) = server.call(path, body)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulScreensTest : ReceiptfulScreens() {
    @Test
    fun aClaimedOffersReceiptIsTakenThenSubmittedAndTheStepCompletes() {
        showPlugin()
        // The claimed gas offer opens on the camera; the taken image shows on the receipts screen.
        capture(byteArrayOf(4, 2))
        val receipts = screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
        // The single capture yields exactly one receipt item.
        assertEquals(1, waitFor("receipt") { receipts.stateFlow.value.receiptItems.takeIf { it.isNotEmpty() } }.size)

        // Continue uploads the receipt and, on success, finishes the step through the completion
        // callback.
        receipts.onIntent(ReceiptIntent.ContinueIntent)
        waitFor("completed") { completed.takeIf { it } }
        // After the upload, the user's activity on the backend shows the offer as IN_PROGRESS.
        assertTrue(call("/offers/users/$user/user_activity", null).contains("IN_PROGRESS"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulUploadFailedTest : ReceiptfulScreens() {
    @Test
    fun aFailedUploadTakesTheProgressDialogDown() {
        showPlugin()
        // An image that is gone by the upload fails it.
        val image = capture(byteArrayOf(5))
        val receipts = screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
        waitFor("receipt") { receipts.stateFlow.value.receiptItems.firstOrNull() }
        // The receipt stays listed, but its file no longer exists when Continue starts the upload.
        File(image).delete()
        receipts.onIntent(ReceiptIntent.ContinueIntent)
        val failed = waitFor("failed") { receipts.stateFlow.value.takeIf { it.hasError } }
        // Once the error shows, the uploading flag is off, which takes the progress dialog down.
        assertEquals(false, failed.isUploading)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulRetakeTest : ReceiptfulScreens() {
    @Test
    fun editingAReceiptRetakesItsImageRatherThanAddingOne() {
        showPlugin()
        capture(byteArrayOf(1))
        val receipts = screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
        val item = waitFor("receipt") { receipts.stateFlow.value.receiptItems.firstOrNull() }

        // Edit opens the camera again; its image replaces the receipt's first one.
        receipts.onIntent(ReceiptIntent.EditReceiptIntent(item.id))
        capture(byteArrayOf(2))
        // Waits for the receipts screen to be active again before continuing.
        waitFor("receipts again") { plugin.stack.value.active.instance as? ReceiptfulPluginComponent.Child.Receipts }
        receipts.onIntent(ReceiptIntent.ContinueIntent)
        waitFor("completed") { completed.takeIf { it } }
        // The retake replaced the image, so there is still one receipt, not two.
        assertEquals(1, receipts.stateFlow.value.totalReceipts)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulStartOverTest : ReceiptfulScreens() {
    @Test
    fun backWithNoReceiptLeftStartsTheReceiptOver() {
        showPlugin()
        capture(byteArrayOf(1))
        val receipts = screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
        val item = waitFor("receipt") { receipts.stateFlow.value.receiptItems.firstOrNull() }

        // Selecting the item's offer removes the receipt; the test waits until the list is empty
        // and the initial instructions show.
        receipts.onIntent(ReceiptIntent.OfferSelectedIntent(item.offerUuid))
        waitFor("no receipt") { receipts.stateFlow.value.takeIf { it.receiptItems.isEmpty() && it.showInitialInstructions } }
        // Back with no receipt left restarts at the launch, which opens the camera again.
        receipts.onIntent(ReceiptIntent.BackIntent)
        // The launch loads the offer again and opens the camera on a new receipt.
        capture(byteArrayOf(2))
        // Waits for a new receipts view model, told apart from the old one by identity.
        val again = waitFor("receipts again") {
            screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>().takeIf { it !== receipts }
        }
        // The new receipt screen holds only the receipt just taken.
        assertEquals(1, waitFor("new receipt") { again.stateFlow.value.receiptItems.takeIf { it.isNotEmpty() } }.size)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulOtherOfferTest : ReceiptfulScreens() {
    @Test
    fun aReceiptForAnOfferOtherThanGasIsTakenForTheOffersPickedOnTheChecklist() {
        // Claims offer-2 as well, so the plugin can be shown for it.
        call("/offers/users/$user/offers/claim", """{"offer_id":"offer-2"}""")
        showPlugin("offer-2")
        // Other than a single gas offer, the launch opens the checklist of the upload settings' offers.
        val checklist = screen<ReceiptChecklistScope, ReceiptChecklistViewModel, ReceiptfulPluginComponent.Child.ReceiptChecklist>()
        // The checklist lists just the one offer from the upload settings, by id.
        assertEquals(listOf("offer-2"), waitFor("offers") { checklist.stateFlow.value.items.takeIf { it.isNotEmpty() } }.map { it.id })
        // The offer's row draws its checkbox at an icon's size, 24 dp.
        val box = waitFor("checkbox") {
            // Searches the semantics nodes of every Compose root for the first node whose content
            // description says "Checked" or "Unchecked".
            composeRoots().flatMap { it.second.semanticsOwner.getAllSemanticsNodes(false) }
                .first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == "Checked" || it == "Unchecked" } }
        }
        // The width is in pixels, so 24 dp is scaled by density; at density 2.0 the checkbox must
        // be at least 48 px wide.
        assertTrue("checkbox ${box.size.width} px wide", box.size.width >= 24 * RuntimeEnvironment.getApplication().resources.displayMetrics.density)
        // Continue shows the tutorial; its button goes on to the camera.
        checklist.onIntent(ReceiptChecklistIntent.Done)
        // With one offer picked, the first Done shows the tutorial.
        waitFor("tutorial") { checklist.stateFlow.value.showTutorial.takeIf { it } }
        // The second Done leaves the checklist for the camera.
        checklist.onIntent(ReceiptChecklistIntent.Done)
        capture(byteArrayOf(3))
        val receipts = screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
        // The taken receipt belongs to offer-2, the offer picked on the checklist.
        assertEquals("offer-2", waitFor("receipt") { receipts.stateFlow.value.receiptItems.firstOrNull() }.offerUuid)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptfulRestoredTest : ReceiptfulScreens() {
    @Test
    fun aFlowRestoredOnTheCameraStartsAgainAtTheLaunch() {
        // Keeps the dispatcher so its saved state can be read later.
        val saved = StateKeeperDispatcher()
        showPlugin(stateKeeper = saved)
        // Waits until the camera is showing before the state is saved.
        screen<CameraScope, CameraViewModel, ReceiptfulPluginComponent.Child.Camera>()
        // As after the activity is recreated: the plugin comes back from its saved state.
        showPlugin(stateKeeper = StateKeeperDispatcher(saved.save()))
        // The restored flow opens the camera again by way of the launch, so a capture there must
        // lead on to the receipts screen.
        capture(byteArrayOf(1))
        screen<ReceiptsScope, ReceiptsViewModel, ReceiptfulPluginComponent.Child.Receipts>()
    }
}
