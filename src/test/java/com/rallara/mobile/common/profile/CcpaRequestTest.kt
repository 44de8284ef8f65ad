/*
 * Drives the privacy request screens reached from ProfileRootComponent: the submit form files a
 * Zendesk Support ticket, and the confirm screen comments on an existing one. Each test instance
 * starts a BackendServer, gets Koin from startRewrite, signs up a user and initializes Zendesk and
 * Support. View models come from per-screen Koin scopes built by viewModel, and their state is
 * polled with until. Tickets are read back through Support's request provider to check
 * description, tags and count. Failures are forced by clearing Support's provider store through
 * reflection, or by confirming ticket ids that do not exist yet.
 */
package com.rallara.mobile.common.profile

import android.app.Application
import androidx.activity.ComponentActivity
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaPrivacyType
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaResponseType
import com.rallara.mobile.common.profile.domain.model.ZendeskTicket
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent.Child
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaArgs
import com.rallara.mobile.common.profile.presentation.ccpa.CcpaData
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.ConfirmDataRequestViewModel
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestIntent
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestScope
import com.rallara.mobile.common.profile.presentation.ccpa.viewmodel.SubmitDataRequestViewModel
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.Support

/** Privacy (CCPA) requests from the profile, filed as tickets in the Zendesk Support stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CcpaRequestTest {
    /**
     * A new server and Koin per test instance; koin is what startRewrite returns and serves every
     * lookup below.
     */
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    /**
     * Robolectric's setup() takes the activity through create, start and resume, so the sign-in
     * sources and the link handler get a live activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Back presses from the flow are ignored in these tests.
     */
    private val parent = object : CashoutDependencies {
        override fun onBackPress() {}
    }

    init {
        // Sign-in sources and the link handler are tied to the activity before signing up.
        koin.makeSignInSources(activity)
        // The returned handler is discarded; only resolving it with this activity matters.
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("ccpa@mail.com", "Abcdefgh1!"))) }
        // Zendesk is initialized before Support, because Support's init takes the Zendesk
        // instance.
        Zendesk.INSTANCE.init(activity, "https://support.example", "app", "client")
        Support.INSTANCE.init(Zendesk.INSTANCE)
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Every root gets a freshly resumed lifecycle; the configuration picks the first screen,
     * Profile by default.
     */
    private fun root(configuration: ProfileConfiguration = ProfileConfiguration.Profile()): ProfileRootComponent =
        koin.get { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, configuration) }

    private fun ProfileRootComponent.active() = childStack.value.active.instance

    private fun until(done: () -> Boolean) = idleUntil(done = done)

    // As injectViewModel gets them: one Koin scope per screen.
    private inline fun <reified VM : Any, reified S : Any> viewModel(context: ComponentContext, vararg params: Any?): VM =
        koin.createScope("${S::class.simpleName}@${System.identityHashCode(context)}", named<S>()).get { parametersOf(context, *params) }

    /**
     * Returns whatever onSuccess set before getAllRequests returned; an error, or a callback that
     * arrives later, leaves the empty list.
     */
    private fun tickets(): List<Request> {
        var all: List<Request> = emptyList()
        Support.INSTANCE.provider().requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { all = result }
            override fun onError(error: ErrorResponse?) {}
        })
        return all
    }

    /**
     * Navigates from the profile to data and privacy and then to the data request option, and
     * checks that the submit form is the active child. It then waits until the form has filled in
     * the signed-in email.
     */
    private fun submitForm(root: ProfileRootComponent): SubmitDataRequestViewModel {
        root.navigator.openDataAndPrivacy()
        root.navigator.onDataRequestOptionClick()
        assertTrue(root.active() is Child.SubmitDataRequest)
        return viewModel<SubmitDataRequestViewModel, SubmitDataRequestScope>(root.active().componentContext, CcpaData())
            .also { vm -> until { vm.stateFlow.value.email.text.isNotEmpty() } }
    }

    @Test
    fun aDataRequestIsFiledAsATicketAndDoneLeadsBackToTheProfile() {
        val root = root()
        val form = submitForm(root)
        // Counting first lets drop(before).single() require exactly one new ticket.
        val before = tickets().size
        // The first item is the one that the description below calls Data retrieval.
        form.onIntent(SubmitDataRequestIntent.ToggleIntent(form.stateFlow.value.items.first()))
        until { form.stateFlow.value.items.first().selected }
        form.onIntent(SubmitDataRequestIntent.SubmitIntent)
        until { form.stateFlow.value.isSubmitSuccess }
        assertTrue(form.stateFlow.value.toString(), form.stateFlow.value.isSubmitSuccess)
        val ticket = tickets().drop(before).single()
        assertEquals("Email: ccpa@mail.com\nRequest: Data retrieval", ticket.description)
        assertEquals(listOf("ccpa"), ticket.tags)
        // The success dialog's button goes back to the profile.
        root.navigator.navigateToDataRequestSuccess()
        assertTrue(root.active() is Child.Profile)
    }

    @Test
    fun tryingAgainAfterAFailedRequestTakesTheErrorDown() {
        val form = submitForm(root())
        form.onIntent(SubmitDataRequestIntent.ToggleIntent(form.stateFlow.value.items.first()))
        until { form.stateFlow.value.items.first().selected }
        // Zendesk Support not set up yet: the request fails; set up, try again files it.
        Support::class.java.getDeclaredField("providerStore").apply { isAccessible = true }.set(Support.INSTANCE, null)
        form.onIntent(SubmitDataRequestIntent.SubmitIntent)
        until { form.stateFlow.value.isSubmitFailure }
        Support.INSTANCE.init(Zendesk.INSTANCE)
        form.onIntent(SubmitDataRequestIntent.SubmitIntent)
        until { form.stateFlow.value.isSubmitSuccess }
        assertFalse(form.stateFlow.value.toString(), form.stateFlow.value.isSubmitFailure)
    }

    @Test
    fun withNoRequestTickedNothingIsFiled() {
        val form = submitForm(root())
        val before = tickets().size
        // Submitting with nothing ticked must set noActionSelected and file no ticket.
        form.onIntent(SubmitDataRequestIntent.SubmitIntent)
        until { form.stateFlow.value.noActionSelected }
        assertTrue(form.stateFlow.value.noActionSelected)
        assertEquals(before, tickets().size)
    }

    @Test
    fun confirmingCommentsOnTheTicketAndAnUnknownTicketFails() {
        // Files a ticket for the last item and waits until the ticket list grows, then takes the
        // newest ticket as the one to confirm.
        val filed = tickets().size.let { before ->
            val form = submitForm(root())
            form.onIntent(SubmitDataRequestIntent.ToggleIntent(form.stateFlow.value.items.last()))
            until { form.stateFlow.value.items.last().selected }
            form.onIntent(SubmitDataRequestIntent.SubmitIntent)
            until { tickets().size > before }
            tickets().last()
        }
        // Opens a root started on the confirm screen for a DATA_DELETION ticket with the given id
        // and response type, and reads the args back from the active child. It ticks the first
        // item, confirms, and waits for either success or failure.
        fun confirm(requestId: String, type: CcpaResponseType = CcpaResponseType.ZENDESK_SDK): ConfirmDataRequestViewModel {
            val ticket = ZendeskTicket(requestId, CcpaPrivacyType.DATA_DELETION, type)
            val root = root(ProfileConfiguration.ConfirmSubmitDataRequest(CcpaArgs(ticket = ticket)))
            val args = (root.active() as Child.ConfirmDataRequest).ccpaArgs
            val vm = viewModel<ConfirmDataRequestViewModel, ConfirmDataRequestScope>(root.active().componentContext)
            vm.onIntent(ConfirmDataRequestIntent.ToggleItem(vm.stateFlow.value.items.first()))
            until { vm.stateFlow.value.items.first().selected }
            vm.onIntent(ConfirmDataRequestIntent.Confirm(args?.ticket))
            until { vm.stateFlow.value.isSuccess || vm.stateFlow.value.showFailure }
            return vm
        }
        assertTrue(confirm(filed.id).stateFlow.value.isSuccess)
        assertEquals(1, filed.commentCount)
        // An id with no ticket behind it ends in showFailure.
        assertTrue(confirm("no-such-ticket").stateFlow.value.showFailure)
        // A ticket of the support service is commented on through it.
        assertTrue(confirm("7", CcpaResponseType.MAPI_ADMIN_API).stateFlow.value.isSuccess)
    }

    @Test
    fun tryingAgainAfterAFailedConfirmTakesTheErrorDown() {
        // No ticket of that number yet: the confirm fails; once it is filed, try again comments on it.
        val ticket = ZendeskTicket("${tickets().size + 1}", CcpaPrivacyType.DATA_DELETION, CcpaResponseType.ZENDESK_SDK)
        val root = root(ProfileConfiguration.ConfirmSubmitDataRequest(CcpaArgs(ticket = ticket)))
        val vm = viewModel<ConfirmDataRequestViewModel, ConfirmDataRequestScope>(root.active().componentContext)
        vm.onIntent(ConfirmDataRequestIntent.ToggleItem(vm.stateFlow.value.items.first()))
        until { vm.stateFlow.value.items.first().selected }
        vm.onIntent(ConfirmDataRequestIntent.Confirm(ticket))
        until { vm.stateFlow.value.showFailure }
        // The test relies on ticket ids counting up from the ticket count: with 3 tickets the
        // confirm targets 4, and this empty request becomes that fourth ticket.
        Support.INSTANCE.provider().requestProvider().createRequest(CreateRequest(), null)
        vm.onIntent(ConfirmDataRequestIntent.Confirm(ticket))
        until { vm.stateFlow.value.isSuccess }
        assertFalse(vm.stateFlow.value.toString(), vm.stateFlow.value.showFailure)
    }
}
