/*
 * Drives the cash-out root's bank account picker against a local backend server under Robolectric.
 * AchSelectAccountFlow prepares every test: it starts the server and its Koin graph, sets up an
 * activity so that Plaid Link can start, and signs up a fresh user. Its helpers open a picker on a
 * new root, render it, wait until its accounts and link token are loaded, and answer Link's
 * started activity with a result built by reflection. Each subclass runs one scenario: linking and
 * naming a first account, choosing an account or leaving Link, a duplicate and the three-account
 * limit, and removing an account. Accounts added with addBankAccount before root() is called are
 * expected in that root's picker.
 */
package com.rallara.mobile.common.cashout

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkAccountSubtype
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent.Child
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScope
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScreen
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountViewModel
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.AchSelectAccountScope
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.AchSelectAccountScreen
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchAccountItem
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.selectaccount.viewmodel.AchSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.util.browser.ExternalLinkHandler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cash-out root's bank account picker (Koin from KoinInit) against the cash-out service on this
 * machine; the tests play Plaid Link's activity. One test a class, each in its own JVM (Compose
 * stalls in the later tests of a shared one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class AchSelectAccountFlow {
    /**
     * Property initializers run in order before init: first the server, then its Koin graph, then
     * the activity that init prepares.
     */
    protected val server = BackendServer.start(0)
    protected val koin = server.startRewrite()
    protected val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The root's parent only needs onBackPress, which does nothing here.
     */
    protected val parent = object : CashoutDependencies {
        override fun onBackPress() = Unit
    }

    init {
        // Android's runtime gives a process a default uncaught exception handler, which Plaid's own hands on to
        // (with none, Plaid's ends the JVM on an error in its background work).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        // A phone's screen turns to portrait, which Plaid Link requires.
        shadowOf(activity.packageManager).setSystemFeature("android.hardware.screen.portrait", true)
        // An installed app is signed; Link reports its signature's hash.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        koin.makeSignInSources(activity)
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
        // The address includes System.nanoTime, so each run signs up a new user on the server. The
        // sign-up result is not checked.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("ach${System.nanoTime()}@mail.com", "Abcdefgh1!"))) }
    }

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    /**
     * Each call builds a new root on a resumed lifecycle, with the parent and a null third
     * parameter, so it starts with its own child stack.
     */
    protected fun root(): CashoutRootComponent =
        koin.get { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, null) }

    /**
     * The component instance of the child on top of the root's stack.
     */
    protected fun CashoutRootComponent.active() = childStack.value.active.instance

    /**
     * Creates a new Koin scope for the screen, named by the scope type's qualified name, "@", and
     * the context's identity hash. It then gets the view model from that scope with the context
     * followed by any extra params.
     */
    protected inline fun <reified VM : Any, reified S : Any> viewModel(context: ComponentContext, vararg params: Any?): VM =
        koin.createScope("${S::class.qualifiedName}@${System.identityHashCode(context)}", named<S>())
            .get { parametersOf(context, *params) }

    /**
     * Fails the test with "no outcome" when idleUntil returns false, meaning done never became
     * true.
     */
    protected fun until(done: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = done))
    }

    /**
     * Adds an account named Ada Lovelace with the given account number straight through the use
     * case, without going through the picker.
     */
    protected fun addBankAccount(accountNumber: String) = runBlocking {
        koin.get<AddAchAccountUseCase>()(AddAchAccountUseCase.AddAchAccountParams("Ada", "Lovelace", accountNumber, "011000015", "", null))
    }

    /** The picker of a root opened on it, shown, with its accounts loaded. */
    internal fun picker(root: CashoutRootComponent): AchSelectAccountViewModel {
        root.model.openAchSelectAccount()
        val child = root.active() as Child.AchSelectAccount
        // The view model's scope is created from the active child's context before the screen
        // composes.
        val picker = viewModel<AchSelectAccountViewModel, AchSelectAccountScope>(child.componentContext)
        // Keyed by the child, as the root's children are: a new picker is a new screen.
        activity.setContent { key(child) { AchSelectAccountScreen(child.componentContext, root.model) } }
        // The screen loads the accounts and a link token when it resumes.
        until { picker.stateFlow.value.loadCashout && picker.stateFlow.value.linkToken != null }
        return picker
    }

    /** Selects the link-new-account row. */
    internal fun AchSelectAccountViewModel.linkNew() {
        onIntent(AchSelectAccountIntent.Deselect)
        until { stateFlow.value.accountItems.last().isSelected }
    }

    /** Plays Plaid Link: the activity that the picker started answers with [result]. */
    protected fun plaidAnswers(resultCode: Int, result: android.os.Parcelable) {
        // Link starts asynchronously, so the test idles until the activity has a
        // started-for-result intent and only then takes it off the queue.
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // Checks that the activity the picker started is Link's own.
        assertEquals("com.plaid.internal.link.LinkActivity", started.intent.component?.className)
        // The result goes back the way Link returns it: the given result code, with the result
        // under the link_result extra.
        shadowOf(activity).receiveResult(started.intent, resultCode, Intent().putExtra("link_result", result))
    }

    /** Plaid's results, made as Link makes them (their constructors are internal to the SDK). */
    protected inline fun <reified T> make(vararg args: Any?): T =
        T::class.java.constructors.first { it.parameterCount == args.size }.newInstance(*args) as T

    /**
     * A Link success with one checking account at First Bank, whose mask is the given digits.
     */
    protected fun linked(mask: String): LinkSuccess = make(
        "public-sandbox-1",
        make<LinkSuccessMetadata>(
            make<LinkInstitution>("ins_1", "First Bank"),
            listOf(make<LinkAccount>("acc-1", "Checking", mask, LinkAccountSubtype.DEPOSITORY.CHECKING, null, null)),
            "session-1",
            "{}",
        ),
    )
}

class AchSelectAccountTest : AchSelectAccountFlow() {
    @Test
    fun plaidLinksANewBankAccountWhichIsNamedAndThenListed() {
        val root = root()
        val picker = picker(root)
        // With no accounts, the list holds only the add row, and it is selected.
        assertEquals(listOf(AchAccountItem.AddAccountItem(true)), picker.stateFlow.value.accountItems)

        // A first bank account needs Dwolla's terms.
        picker.onIntent(AchSelectAccountIntent.Continue)
        // The first Continue stops at the terms: isNotLinked is set and Link has not started.
        until { picker.stateFlow.value.flags.isNotLinked }
        assertTrue(!picker.stateFlow.value.isLinkingNewAccount)
        picker.onIntent(AchSelectAccountIntent.TermsCheckClick)
        until { picker.stateFlow.value.flags.agreement }
        // With the agreement checked, Continue starts Link. Link then answers with result code
        // 96171 and a success for mask 6789.
        picker.onIntent(AchSelectAccountIntent.Continue)
        plaidAnswers(96171, linked("6789"))

        // The linked account's name on account is next; it adds the account and opens its amount.
        until { root.active() is Child.AchNameOnAccount }
        val nameChild = root.active() as Child.AchNameOnAccount
        // The mask from Link arrives as the account number, and the institution name arrives as
        // the bank name.
        assertEquals("6789", nameChild.achAccountData.accountNumber)
        assertEquals("First Bank", nameChild.achAccountData.bankName)
        val name = viewModel<AchNameOnAccountViewModel, AchNameOnAccountScope>(nameChild.componentContext, nameChild.achAccountData)
        // The name screen replaces the picker's content, without a key.
        activity.setContent { AchNameOnAccountScreen(nameChild.componentContext, nameChild.achAccountData, root.model) }
        // Thirty rounds of a 10 ms sleep followed by a main looper idle let the name screen
        // compose before any intents are sent.
        repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        name.onIntent(AchNameOnAccountIntent.FirstNameChanged(TextFieldValue("Ada")))
        name.onIntent(AchNameOnAccountIntent.LastNameChanged(TextFieldValue("Lovelace")))
        until { name.stateFlow.value.isContinueEnabled }
        name.onIntent(AchNameOnAccountIntent.ContinueClicked)
        // Continue adds the account, and the root moves to the amount screen, whose destination is
        // the new ACH account.
        until { root.active() is Child.CashoutAmount }
        val added = ((root.active() as Child.CashoutAmount).destination as CashoutParams.Destination).destination as CashoutDestination.Ach

        // The next picker lists it; it waits for its verification, so choosing it opens that.
        val next = picker(root())
        val account = next.stateFlow.value.accountItems.first() as AchAccountItem.AccountItem
        // The expected item has the added id, the full name, the mask shown as two dots plus the
        // last four digits, and both flags true.
        assertEquals(AchAccountItem.AccountItem(added.id, "Ada Lovelace", "••6789", true, true), account)
    }
}

class AchSelectAccountChoiceTest : AchSelectAccountFlow() {
    @Test
    fun choosingAnAccountGoesOnAndAPlaidExitOrFailureOnlyStopsLinking() {
        // An account added before the root is built is expected first in its picker's list.
        addBankAccount("000111122223")
        val root = root()
        val picker = picker(root)
        val id = (picker.stateFlow.value.accountItems.first() as AchAccountItem.AccountItem).id
        picker.onIntent(AchSelectAccountIntent.Continue)
        until { root.active() is Child.VerifyAccount }
        // Continue with that account selected opens verification for that account's uuid.
        assertEquals(id, (root.active() as Child.VerifyAccount).cashOutDestinationUuid)

        // Linking another: the user leaves Link; the picker stays, and Continue opens Link again.
        val second = root()
        val again = picker(second)
        again.linkNew()
        again.onIntent(AchSelectAccountIntent.Continue)
        // isLinkingNewAccount is set while Link is open.
        until { again.stateFlow.value.isLinkingNewAccount }
        // Link answers RESULT_CANCELED with an exit made by its no-argument constructor.
        plaidAnswers(Activity.RESULT_CANCELED, make<LinkExit>())
        until { !again.stateFlow.value.isLinkingNewAccount }
        assertTrue(second.active() is Child.AchSelectAccount)
        again.onIntent(AchSelectAccountIntent.Continue)
        // A second Link start shows that Continue still works after the exit.
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
    }
}

class AchSelectAccountDuplicateTest : AchSelectAccountFlow() {
    @Test
    fun aLinkedAccountTheUserHasIsADuplicateAndTheLimitStopsLinking() {
        addBankAccount("000111122223")
        // This account ends in 6789, the same mask Link reports below, so the linked account
        // matches one the user already has.
        addBankAccount("000111126789")
        val root = root()
        val picker = picker(root)
        picker.linkNew()
        picker.onIntent(AchSelectAccountIntent.Continue)
        plaidAnswers(96171, linked("6789"))
        until { picker.stateFlow.value.message != null }
        // The duplicate message names the bank and the mask together.
        assertEquals("First Bank *6789", picker.stateFlow.value.message!!.title)
        // After a duplicate, the root stays on the picker instead of moving on to naming.
        assertTrue(root.active() is Child.AchSelectAccount)
        picker.onIntent(AchSelectAccountIntent.DismissDuplicateAccount)
        until { picker.stateFlow.value.message == null }

        // A third account reaches the limit (three): the add row then shows the limit, not Link.
        addBankAccount("000111124444")
        val fullRoot = root()
        val full = picker(fullRoot)
        full.linkNew()
        full.onIntent(AchSelectAccountIntent.Continue)
        until { full.stateFlow.value.errorDialog != null }
        // The limit dialog carries the limit of 3, and Link is not started.
        assertEquals(3L, full.stateFlow.value.errorDialog!!.amount)
        assertTrue(!full.stateFlow.value.isLinkingNewAccount)
    }
}

class AchSelectAccountRemoveTest : AchSelectAccountFlow() {
    @Test
    fun removingAnAccountAsksFirstAndDropsItFromTheService() {
        addBankAccount("000111122223")
        val root = root()
        val picker = picker(root)
        val id = (picker.stateFlow.value.accountItems.first() as AchAccountItem.AccountItem).id
        // The first click only asks for confirmation: a notification for that account id appears
        // and the account is kept.
        picker.onIntent(AchSelectAccountIntent.RemoveAccountClick(true, id))
        until { picker.stateFlow.value.notification?.accountId == id }
        picker.onIntent(AchSelectAccountIntent.DeleteDestination(id))
        // After the delete, the list falls back to the add row alone.
        until { picker.stateFlow.value.accountItems == listOf(AchAccountItem.AddAccountItem(true)) }
        assertTrue(picker.stateFlow.value.flags.isAccountsEmpty)
        assertNull(picker.stateFlow.value.notification)
        // A new root's picker loads from the service, which shows the account is gone there too.
        val againRoot = root()
        val again = picker(againRoot)
        assertEquals(listOf(AchAccountItem.AddAccountItem(true)), again.stateFlow.value.accountItems)
    }
}
