/*
 * Tests the PayPal account picker against a live backend through the real repository and PayPal
 * use cases. Destinations are added through the repository, then the view model is driven by send,
 * which passes one intent at a time and waits for a condition on its state or effects. Effects are
 * taken off the front of the list once checked, so each later wait for a non-empty list waits for
 * the next new effect. The end of the first test reads back from the backend to confirm the
 * deletion actually happened on the server.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory.TRANSFER
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor.PAYPAL
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.DeletePaypalAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCaseImpl
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountEffect
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.AccountListItem
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The PayPal account picker over the cash-out client and the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaypalSelectAccountViewModelTest {
    private val server = BackendServer.start(0)
    private val userUuid = register()
    private val restApi = server.restApi(ApiEnvironment.Service.Cashout)
    private val repository = CashoutRepositoryImpl(CashoutRestApi(restApi) { userUuid }, restApi) { userUuid }
    /**
     * Built with the instance, before a test adds any destination, so the list appears only once
     * the Loading intent is sent.
     */
    private val vm = PaypalSelectAccountViewModel(
        DefaultComponentContext(LifecycleRegistry()),
        GetPaypalCashoutDestinationsUseCaseImpl(repository),
        AddPaypalAccountUseCaseImpl(repository),
        DeletePaypalAccountUseCaseImpl(repository),
        Dispatchers.IO,
        { _, _ -> },
    )
    private val effects = mutableListOf<PaypalSelectAccountEffect>()

    @After
    fun stop() = server.close()

    @Test
    fun linkedAccountIsPendingUntilVerifiedAndNewEmailsAreCheckedThenLinked() {
        // Added straight through the repository, without the view model, so the account starts
        // unverified.
        val oldId = runBlocking { repository.addCashoutDestination(AddCashoutDestinationRequest("old@x.example", TRANSFER, PAYPAL)).id }
        MainScope().launch { vm.event.collect { effects += it } }
        send(PaypalSelectAccountIntent.Loading) { vm.stateFlow.value.isLoaded }
        val items = vm.stateFlow.value.items
        // The only account is selected first and is pending because it has not been verified.
        assertEquals(AccountListItem.Account(oldId, "old@x.example", isSelected = true, isPending = true), items[0])
        // The add-account row always follows the accounts and is selected only when chosen.
        assertEquals(AccountListItem.AddAccount(isSelected = false), items[1])

        // A pending selection does not submit a withdrawal: it emits OpenPendingAccount with the
        // account's id and email.
        send(PaypalSelectAccountIntent.Submit) { effects.isNotEmpty() }
        assertEquals(PaypalSelectAccountEffect.OpenPendingAccount(oldId, "old@x.example"), effects.removeAt(0))

        send(PaypalSelectAccountIntent.SelectNewAccount)
        send(PaypalSelectAccountIntent.EmailChanged(TextFieldValue("not-an-email")))
        // An address that is not a valid email sets isEmailError and emits no effect, so the wait
        // is on state.
        send(PaypalSelectAccountIntent.Submit) { vm.stateFlow.value.isEmailError }

        send(PaypalSelectAccountIntent.EmailChanged(TextFieldValue("new@x.example")))
        // A valid email leads to the account being added; the effect carries the new id used in
        // the final check.
        send(PaypalSelectAccountIntent.Submit) { effects.isNotEmpty() }
        val added = effects.removeAt(0) as PaypalSelectAccountEffect.AddAccountSuccess
        assertEquals("new@x.example", added.email)

        send(PaypalSelectAccountIntent.Delete(oldId)) { effects.isNotEmpty() }
        assertEquals(PaypalSelectAccountEffect.AccountDeleted, effects.removeAt(0))
        assertTrue(vm.stateFlow.value.items.none { it is AccountListItem.Account && it.id == oldId })
        // Asks the backend directly: only the account added through the view model is left.
        val left = runBlocking { repository.getCashoutDestinations(TRANSFER, PAYPAL) }
        assertEquals(listOf(added.id), left.map { it.id })
    }

    @Test
    fun continueAfterDeletingTheSelectedAccountKeepsThePickerWorking() {
        val id = runBlocking { repository.addCashoutDestination(AddCashoutDestinationRequest("gone@x.example", TRANSFER, PAYPAL)).id }
        MainScope().launch { vm.event.collect { effects += it } }
        send(PaypalSelectAccountIntent.Loading) { vm.stateFlow.value.isLoaded }
        send(PaypalSelectAccountIntent.Delete(id)) { effects.isNotEmpty() }
        // With no accounts left, only the unselected add-account row remains.
        assertEquals(listOf(AccountListItem.AddAccount(isSelected = false)), vm.stateFlow.value.items)

        send(PaypalSelectAccountIntent.Submit)
        send(PaypalSelectAccountIntent.SelectNewAccount) { vm.stateFlow.value.items == listOf(AccountListItem.AddAccount(isSelected = true)) }
    }

    /**
     * The default condition is already true, so intents sent without one only wait for idleUntil
     * to run once.
     */
    private fun send(intent: PaypalSelectAccountIntent, until: () -> Boolean = { true }) {
        vm.onIntent(intent)
        assertTrue("no outcome of $intent", idleUntil(done = until))
    }

    private fun register() = server.register("p@q.example")
}
