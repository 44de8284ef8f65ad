/*
 * Covers the auth-hold gift card flow in two ways. The first test drives the whole plugin against
 * a local backend server: it registers a user with a fleet card, sets up the Koin graph,
 * initializes WorkManager, saves the user's uuid and renders a plugin built for an AUTH_HOLD_PWGC
 * model. It then finds the requesting and gift card view models through their Koin scopes and
 * checks the issued card number and the percentage entry mode. The second test builds
 * RequestingOfferCodeViewModel directly from objects written in the test, with scripted poll
 * statuses. It checks that a failure shows an error without cancelling notifications, and that a
 * retry completes and cancels them.
 */
package com.rallara.mobile.common.authholdpwgc

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.consumer.android.discover.domain.repository.DiscoverPostClaimNotificationRepository
import com.rallara.consumer.android.discover.domain.usecase.CancelPostClaimNotificationUseCase
import com.rallara.mobile.common.addFleetCard
import com.rallara.mobile.common.authholdpwgc.domain.usecase.AuthHoldPwgcGetOfferCodeStatusUseCaseImpl
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.RequestingOfferCodeScope
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeArgs
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeIntent
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeLabel
import com.rallara.mobile.common.authholdpwgc.presentation.requestingoffercode.viewmodel.RequestingOfferCodeViewModel
import com.rallara.mobile.common.call
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginFactory
import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPluginModel
import com.rallara.mobile.common.discovery.domain.model.GiftCardPercentDiscount
import com.rallara.mobile.common.discovery.domain.model.GiftCardTransactFlow
import com.rallara.mobile.common.discovery.domain.model.TransactFlow
import com.rallara.mobile.common.pwgc.data.api.PwgcApi
import com.rallara.mobile.common.pwgc.domain.model.GiftCardDetails
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.model.PaymentResponse
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.pwgc.presentation.giftcard.GiftCardScope
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardEntryMode
import com.rallara.mobile.common.pwgc.presentation.giftcard.viewmodel.GiftCardViewModel
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.waitFor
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The transact step's gift card plugin for an auth-hold offer: the offer code is requested, then its gift card is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHoldPwgcScreensTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        // The composition is left before the server stops, so nothing on screen is still running
        // against it.
        leaveContent()
        server.stopRewrite()
    }

    /**
     * Looks up the Koin scope whose id is the scope type's qualified name, "@", and the component
     * context's identity hash, then gets the view model from it. It returns null while no such
     * scope exists, which is why callers wait on it rather than call it once.
     */
    private inline fun <reified S : Any, reified VM : Any> viewModelOf(context: Any): VM? =
        GlobalContext.get().getScopeOrNull("${S::class.qualifiedName}@${System.identityHashCode(context)}")?.get<VM>()

    @Test
    fun theAuthHoldPluginRequestsTheOfferCodeThenShowsItsGiftCard() {
        val user = server.register("a@h.example")
        val card = server.addFleetCard(user)
        server.startRewrite()
        // The code's request cancels the offer's post-claim notifications through WorkManager (one per process).
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        runBlocking { GlobalContext.get().get<StorageRepository>().saveUserUuid(user) }
        // The model pairs an AUTH_HOLD_PWGC transact flow with a 5% discount. The test expects
        // that 5.0 to come back as the gift card's Percentage entry mode.
        val model = TransactFlowPluginModel.Pwgc(
            "offer-3", "key-1", GiftCardTransactFlow(TransactFlow.Type.AUTH_HOLD_PWGC), GiftCardPercentDiscount(percentOff = 5.0),
        )
        val context = DefaultComponentContext(LifecycleRegistry())
        // The !! fails the test at once if the factory's create returns null for this model.
        val plugin = GlobalContext.get().get<TransactFlowPluginFactory>().create(model, context, {}, null)!!
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { plugin.Content() }

        // The requesting screen's view model appears once the plugin's content has composed, and
        // it is still requesting at that point.
        val requesting = waitFor("requesting offer code") { viewModelOf<RequestingOfferCodeScope, RequestingOfferCodeViewModel>(context) }
        assertTrue(requesting.stateFlow.value.isRequesting)
        // The hold is placed on the wallet's card; the stand-in issues the card's code on its second poll.
        val giftCard = waitFor("gift card view model") { viewModelOf<GiftCardScope, GiftCardViewModel>(context) }
        val number = waitFor("card number") { giftCard.stateFlow.value.uiModel?.cardNumber }
        // The expected number is "6006" followed by the card's absolute hash code padded to 12
        // digits, split into groups of four. For example, a hash of 1234 gives "6006000000001234",
        // shown as "6006 0000 0000 1234".
        assertEquals(String.format("6006%012d", Math.abs(card.hashCode())).chunked(4).joinToString(" "), number)
        assertEquals(GiftCardEntryMode.Percentage(5.0), giftCard.stateFlow.value.entryMode)
    }

    private fun call(path: String, body: String?) = server.call(path, body)
}

/** A failed offer code shows the error; retry places the hold again and hands the issued code on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHoldPwgcFailedOfferCodeTest {
    @Test
    fun aFailedOfferCodeShowsTheErrorAndRetryRequestsItAgain() {
        // Every posted payment request is recorded, so the test can check afterwards that both
        // attempts were auth holds.
        val requests = mutableListOf<PaymentRequest>()
        // Statuses are handed out in order, one per getGiftCard poll. The first request sees
        // PENDING and then FAILED; the retry gets COMPLETE.
        val statuses = ArrayDeque(listOf("PENDING", "FAILED", "COMPLETE"))
        val api = object : PwgcApi {
            // postPayment records the request and always answers with the same fixed response.
            override suspend fun postPayment(request: PaymentRequest, paymentMethodId: String) = PaymentResponse("r").also { requests += request }
            override suspend fun getGiftCard(paymentMethodId: String) = GiftCardDetails(paymentMethodId, statuses.removeFirst())
        }
        val pay = object : PaymentUseCase {
            // The params' referralId is passed through as the payment method id that postPayment
            // takes.
            override suspend fun invoke(param: PaymentParams) = api.postPayment(param.paymentRequest, param.referralId)
        }
        val cancelled = mutableListOf<String>()
        val notifications = object : DiscoverPostClaimNotificationRepository {
            override fun schedulePostClaimNotifications(offerUuid: String, contentTitle: String, contentText: String) = Unit
            // Scheduling does nothing; every cancelled tag is recorded so the test can see when
            // and for which offer the cancel happens.
            override fun cancelPostClaimNotifications(tag: String) { cancelled += tag }
        }
        // A pollMillis of 10 keeps the wait between status polls short.
        val vm = RequestingOfferCodeViewModel(
            DefaultComponentContext(LifecycleRegistry()), RequestingOfferCodeArgs("offer-3", null, "pm-1"), pay,
            AuthHoldPwgcGetOfferCodeStatusUseCaseImpl(api), CancelPostClaimNotificationUseCase(notifications), Dispatchers.IO, pollMillis = 10,
        )
        var ready: RequestingOfferCodeLabel? = null
        // Collecting on Main.immediate keeps the most recent label the view model emits. ready
        // stays null until a label arrives.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.event.collect { ready = it } }

        vm.onIntent(RequestingOfferCodeIntent.RequestOfferCode)
        waitFor("error") { vm.stateFlow.value.error }
        assertEquals(false, vm.stateFlow.value.isRequesting)
        // The failed attempt must not cancel the offer's post-claim notifications.
        assertEquals(emptyList<String>(), cancelled)

        // Retry sends the same intent again. It posts a second payment, and the next poll answers
        // COMPLETE.
        vm.onIntent(RequestingOfferCodeIntent.RequestOfferCode)
        assertEquals(RequestingOfferCodeLabel.OfferCodeReady("pm-1"), waitFor("ready") { ready })
        // The offer uuid from the args is the tag cancelled, exactly once, after the code is
        // ready.
        assertEquals(listOf("offer-3"), cancelled)
        // Each request is an auth hold: no amount.
        assertEquals(2, requests.size)
        assertTrue(requests.all { it.product == PaymentRequest.Product.INFLOW && it.amount == null })
    }
}
