/*
 * Exercises the cash-out flow's root component with the Koin graph from startRewrite against a
 * local server. Tests build a root with root() and read its active child. They fetch that screen's
 * view model from the same Koin scope the screen resolves, set the screen as the activity's
 * content, and drive it through intents or through clicks on semantics nodes. The init block
 * registers activity-bound dependencies and a store-rating navigator that counts review requests,
 * then signs up a fresh user, so each test starts signed in. The parent's onBackPress counts exits
 * from the whole flow in leftFlow. until polls a condition, while settle idles the looper a fixed
 * number of times.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent
import com.rallara.mobile.common.cashout.presentation.CashoutRootComponent.Child
import com.rallara.mobile.common.cashout.presentation.amount.CashoutAmountScope
import com.rallara.mobile.common.cashout.presentation.amount.CashoutAmountScreen
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestination
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutParams
import com.rallara.mobile.common.cashout.presentation.amount.models.InitialDestination
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.AmountLimit
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CameraIntent
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountState
import com.rallara.mobile.common.cashout.presentation.amount.viewmodel.CashoutAmountViewModel
import com.rallara.mobile.common.cashout.presentation.cashoutlist.CashoutListScope
import com.rallara.mobile.common.cashout.presentation.cashoutlist.CashoutListScreen
import com.rallara.mobile.common.cashout.presentation.cashoutlist.viewmodel.CashoutListViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountIntent
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountScope
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.PaypalSelectAccountScreen
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.PaypalSelectAccountViewModel
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScreen
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.cashout.presentation.verifyaccount.VerifyAccScreen
import com.rallara.mobile.common.cashout.presentation.verifyaccount.VerifyAccountScope
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.cashout.presentation.summary.CashoutSummaryScope
import com.rallara.mobile.common.cashout.presentation.summary.CashoutSummaryScreen
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutIntent
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.common.storerating.presentation.StoreRatingNavigator
import com.rallara.mobile.common.cashout.domain.model.PaypalCashoutDestinations
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.cashout.presentation.paypal.selectaccount.viewmodel.AccountListItem
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScope
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.AchNameOnAccountScreen
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountEvent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountIntent
import com.rallara.mobile.common.cashout.presentation.ach.nameonaccount.viewmodel.AchNameOnAccountViewModel
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckScope
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckScreen
import com.rallara.mobile.common.cashout.presentation.paypal.email.PaypalEmailCheckViewModel
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScope
import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessRatingState
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessIntent
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessNavigator
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessViewModel
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.NegativeRatingClickType
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.PositiveRatingClickType
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.RatingClickType
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import com.rallara.mobile.util.browser.ExternalLinkHandler
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The cash-out flow as the main root opens it (Koin from KoinInit), against the cash-out service on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutRootTest {
    private val server = BackendServer.start(0)
    /**
     * Every root, scope and use case in the test comes from this Koin instance, and stop tears it
     * down along with the server.
     */
    private val koin = server.startRewrite()
    /**
     * setup takes the activity through creation and start, so compose content can be set on it at
     * any point.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Incremented only when the root hands back navigation up to the parent, that is, when the
     * whole flow is left.
     */
    private var leftFlow = 0
    /**
     * Incremented by the navigator registered in init. The rating test expects exactly one
     * request.
     */
    private var reviewsAsked = 0
    private val parent = object : CashoutDependencies {
        override fun onBackPress() { leftFlow++ }
    }

    init {
        // Activity-bound dependencies are registered, then the user signs up, all before any test
        // body builds a root.
        koin.makeSignInSources(activity)
        // The returned handler is not kept; the call resolves the handler with this activity as
        // its parameter.
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
        // The parameter is a navigator whose requestReview only counts calls, so the test can tell
        // how often a review was asked for.
        koin.get<StoreRatingNavigator> { parametersOf(object : StoreRatingNavigator { override fun requestReview() { reviewsAsked++ } }) }
        // nanoTime keeps the sign-up email unique. Sign-up runs blocking, so the account exists
        // before the first test line.
        runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(AuthenticationRequest.Email.SignUp("cash${System.nanoTime()}@mail.com", "Abcdefgh1!"))) }
    }

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    /**
     * Each call builds a new root on its own lifecycle, already resumed. The root reports exits to
     * parent, and deepLink, when given, chooses the starting stack.
     */
    private fun root(deepLink: AppDeepLink? = null): CashoutRootComponent =
        koin.get { parametersOf(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, deepLink) }

    /**
     * The instance of the top child on the root's stack.
     */
    private fun CashoutRootComponent.active() = childStack.value.active.instance

    /** The screen's view model from its Koin scope, as injectViewModel gets it. */
    private inline fun <reified VM : Any, reified S : Any> viewModel(context: ComponentContext, vararg params: Any?): VM =
        koin.createScope("${S::class.qualifiedName}@${System.identityHashCode(context)}", named<S>())
            .get { parametersOf(context, *params) }

    /**
     * Fails the test with "no outcome" when idleUntil returns false.
     */
    private fun until(done: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = done))
    }

    /**
     * 30 rounds of a 10 ms sleep and a main-looper idle, roughly 300 ms. Used where there is no
     * state to poll, so background work can post results and compose can recompose.
     */
    private fun settle() = repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    /** Clicks the node of the activity's compose content that shows [text]. */
    private fun click(text: String) {
        // The content view's first child holds the compose view, and that view's first child is
        // the root used for semantics. Every node lookup in this class follows this path.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Merged semantics lets a clickable row carry its children's texts. first throws when no
        // node shows the text, and the !! fails when the node has no click action.
        compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Posts the claim directly to the server for the signed-in user's id. Tests that cash out call
     * it before building the root.
     */
    private fun claimWelcomePromo() {
        val userUuid = runBlocking { koin.get<GetUserUuidUseCase>()() }
        val connection = URL("http://${server.hostAndPort()}/cashout/promo/WELCOME5/claim").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"claimant":"$userUuid"}""".toByteArray()) }
        // Reading the response body makes the request finish before the test goes on.
        connection.inputStream.use { it.readBytes() }
    }

    /** The amount screen of the root's active amount child confirms [value]; the summary it opens. */
    private fun confirmAmount(root: CashoutRootComponent, value: Double): Child.CashoutSummary {
        // The cast fails if the active child is any other screen.
        val child = root.active() as Child.CashoutAmount
        // The screen takes the same view model from the child's scope.
        val amount = viewModel<CashoutAmountViewModel, CashoutAmountScope>(child.componentContext, child.destination, child.verification)
        activity.setContent { CashoutAmountScreen(child.destination, child.componentContext, root.model, child.verification) }
        // Waits for the bounds to load before typing the amount.
        until { amount.stateFlow.value.limit != null }
        amount.onIntent(CameraIntent.AmountChangedIntent(value))
        // The amount change is awaited before submitting, so the submit sees the new value.
        until { amount.stateFlow.value.amount == value }
        amount.onIntent(CameraIntent.SubmitIntent)
        // A valid submit pushes the summary child, which is returned.
        until { root.active() is Child.CashoutSummary }
        return root.active() as Child.CashoutSummary
    }

    @Test
    fun anAmountDeepLinkOpensOverTheListOnlyWithItsToken() {
        // The link carries both cuid and token, so the amount screen opens above the list, two
        // children in all.
        val linked = root(AppDeepLink(listOf("cashout", "cashout_amount"), mapOf("cuid" to "d1", "token" to "t1")))
        val amount = linked.active() as Child.CashoutAmount
        // cuid alone becomes the DeepLink params, while cuid and token together form the
        // verification.
        assertEquals(CashoutParams.DeepLink("d1"), amount.destination)
        assertEquals(InitialDestination("d1", "t1"), amount.verification)
        assertEquals(2, linked.childStack.value.items.size)

        // Without a token, the root opens only the list.
        val noToken = root(AppDeepLink(listOf("cashout", "cashout_amount"), mapOf("cuid" to "d1")))
        assertTrue(noToken.active() is Child.CashoutList)
        assertEquals(1, noToken.childStack.value.items.size)
    }

    @Test
    fun anUnlinkedPaypalSummaryAsksForAnAccountAndBackLeavesFromTheList() {
        val root = root()
        // An unlinked PayPal destination leads to account selection instead of the summary.
        root.model.openCashoutSummary(CashoutDestination.PayPal.Unlinked, 5.0)
        assertTrue(root.active() is Child.PaypalSelectAccount)
        // Back from account selection returns to the list without leaving the flow.
        root.model.onBackPress()
        assertTrue(root.active() is Child.CashoutList)
        assertEquals(0, leftFlow)
        // Back from the list, the bottom child, leaves the flow, and the exit is counted once.
        root.model.onBackPress()
        assertEquals(1, leftFlow)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theListsBankRowOpensTheBankAccountPickerAndItsPaypalRowThePaypalOne() {
        claimWelcomePromo()
        val root = root()
        val list = root.active() as Child.CashoutList
        val model = viewModel<CashoutListViewModel, CashoutListScope>(list.componentContext)
        activity.setContent { CashoutListScreen(list.componentContext, root.model) }
        // Waits until the list has loaded rows before drawing and clicking.
        until { model.stateFlow.value.items.isNotEmpty() }
        // Compose lays the loaded rows out when the screen draws.
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        click("Your bank account")
        until { root.active() is Child.AchSelectAccount }
        // Back from the bank picker returns to the list, which still shows the PayPal row.
        root.model.onBackPress()
        click("PayPal")
        until { root.active() is Child.PaypalSelectAccount }
    }

    /** The PayPal account screen opened from the root, once it has loaded the accounts (as it does when it resumes). */
    private fun openPaypalScreen(root: CashoutRootComponent): PaypalSelectAccountViewModel {
        // The root pushes the PayPal screen, and its child's context then selects the view model's
        // scope.
        root.model.openPaypalSelectAccount()
        val context = root.active().componentContext
        val paypal = viewModel<PaypalSelectAccountViewModel, PaypalSelectAccountScope>(context)
        activity.setContent { PaypalSelectAccountScreen(context, root.model) }
        // isLoaded turns true once the accounts have loaded.
        until { paypal.stateFlow.value.isLoaded }
        return paypal
    }

    @Test
    fun thePaypalScreenOpensTheAmountOfTheAccountItAddsAndTheSummaryWithdraws() {
        claimWelcomePromo()
        val root = root()
        val paypal = openPaypalScreen(root)
        // The new-account row is chosen first, then the email is typed. The email change is
        // awaited so the submit sends the typed value.
        paypal.onIntent(PaypalSelectAccountIntent.SelectNewAccount)
        paypal.onIntent(PaypalSelectAccountIntent.EmailChanged(TextFieldValue("new@pay.example")))
        until { paypal.stateFlow.value.email.text == "new@pay.example" }
        paypal.onIntent(PaypalSelectAccountIntent.Submit)
        // Submitting adds the account and opens the amount screen for it.
        until { root.active() is Child.CashoutAmount }
        val destination = ((root.active() as Child.CashoutAmount).destination as CashoutParams.Destination).destination
        // The linked destination's label is the email just entered.
        assertEquals("new@pay.example", (destination as CashoutDestination.PayPal.Linked).label)

        // The amount screen takes the balance; the summary screen confirms the withdrawal and opens the success.
        val child = confirmAmount(root, 5.0)
        // The summary's destination keeps the same account id and email.
        assertEquals(CashoutDestinationType.PayPal.Account(destination.id, "new@pay.example"), child.destination)
        // The summary view model takes the destination and the amount as parameters, the same
        // values the screen is given.
        val summary = viewModel<CashoutSummaryViewModel, CashoutSummaryScope>(child.componentContext, child.destination, child.amount)
        activity.setContent { CashoutSummaryScreen(child.destination, child.amount, child.componentContext, root.model) }
        // amountDisplay is set once the summary has loaded.
        until { summary.stateFlow.value.amountDisplay != null }
        summary.onIntent(CashoutIntent.Submit)
        until { root.active() is Child.CashoutSuccess }
        // The success screen names the PayPal destination by its email.
        assertEquals(CashoutSuccessDestination.Paypal("new@pay.example"), (root.active() as Child.CashoutSuccess).destination)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePaypalScreensOtherRowsTakeATap() {
        // The account is linked before the root is built, so the PayPal screen lists it when it
        // loads.
        runBlocking { koin.get<AddPaypalAccountUseCase>()(AddPaypalAccountUseCase.AddPaypalAccountParams("old@pay.example")) }
        val root = root()
        // The linked account comes first and is chosen; the new account row below it takes the tap.
        val paypal = openPaypalScreen(root)
        // Extra idling lets the loaded rows compose before the draw.
        settle()
        activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // The row is found by its test tag, not by its text.
        val row = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "CashoutScreen.PayPal.ItemNewAccount" }
        // A disabled row does not take a tap.
        assertTrue(row.config.getOrNull(SemanticsProperties.Disabled) == null)
        // Invokes the row's click action directly, as a tap would.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // Selection moves to the add-account row.
        until { paypal.stateFlow.value.items.any { it is AccountListItem.AddAccount && it.isSelected } }
    }

    @Test
    fun theVerifyScreenShowsTheUsersEmailAndTheSuccessScreenLeavesTheFlow() {
        val root = root()
        // "d1" becomes the child's cashOutDestinationUuid, which the screen is given.
        root.model.openVerifyAccount("d1")
        val child = root.active() as Child.VerifyAccount
        val verify = viewModel<VerifyAccountViewModel, VerifyAccountScope>(child.componentContext)
        activity.setContent { VerifyAccScreen(child.componentContext, root.model, child.cashOutDestinationUuid) }
        // Every sign-up email in init begins with "cash", so this waits until the user's own email
        // shows.
        until { verify.stateFlow.value.email?.startsWith("cash") == true }

        // Opens success directly, without a summary.
        root.model.openCashoutSuccess(CashoutSuccessDestination.Paypal("me@pay.example"))
        val success = root.active() as Child.CashoutSuccess
        activity.setContent { CashoutSuccessScreen(success.componentContext, success.destination, root.model) }
        // One idle lets the success screen compose before the click.
        shadowOf(Looper.getMainLooper()).idle()
        // Done leaves the whole flow, not back to the summary.
        click("Done")
        // leftFlow reaching 1 shows the root handed the exit to the parent.
        until { leftFlow == 1 }
    }

    @Test
    fun verifyingTheAccountLaterLeavesTheVerifyScreen() {
        val root = root()
        root.model.openVerifyAccount("d1")
        val child = root.active() as Child.VerifyAccount
        val verify = viewModel<VerifyAccountViewModel, VerifyAccountScope>(child.componentContext)
        activity.setContent { VerifyAccScreen(child.componentContext, root.model, child.cashOutDestinationUuid) }
        // Both the email and the end of loading are awaited, then the settle below lets the button
        // compose.
        until { verify.stateFlow.value.email != null && !verify.stateFlow.value.loading }
        settle()
        click("Verify account later")
        // Choosing to verify later returns to the list.
        until { root.active() is Child.CashoutList }
    }

    @Test
    fun cashesOutToABankAccountNamedOnTheAchScreen() {
        claimWelcomePromo()
        val root = root()
        // The last four digits of the account number, 6789, reappear masked on the success screen.
        root.model.openAchNameOnAccount(AchAccountData("011000015", "000123456789", "checking", "First Bank"))
        val child = root.active() as Child.AchNameOnAccount
        val name = viewModel<AchNameOnAccountViewModel, AchNameOnAccountScope>(child.componentContext, child.achAccountData)
        activity.setContent { AchNameOnAccountScreen(child.componentContext, child.achAccountData, root.model) }
        // The fields hand their first (empty) text to the view model once composed; type after that.
        settle()
        name.onIntent(AchNameOnAccountIntent.FirstNameChanged(TextFieldValue("Ada")))
        name.onIntent(AchNameOnAccountIntent.LastNameChanged(TextFieldValue("Lovelace")))
        // Continue enables only once both names are non-blank.
        until { name.stateFlow.value.isContinueEnabled }
        // The screen's Continue adds the account; the added account's amount is next.
        click("Continue")
        // Adding the account pushes its amount screen.
        until { root.active() is Child.CashoutAmount }
        val destination = ((root.active() as Child.CashoutAmount).destination as CashoutParams.Destination).destination as CashoutDestination.Ach
        val summaryChild = confirmAmount(root, 5.0)
        // The summary's destination is the ACH account just added.
        assertEquals(CashoutDestinationType.ACH(destination.id), summaryChild.destination)
        val summary = viewModel<CashoutSummaryViewModel, CashoutSummaryScope>(summaryChild.componentContext, summaryChild.destination, summaryChild.amount)
        activity.setContent { CashoutSummaryScreen(summaryChild.destination, summaryChild.amount, summaryChild.componentContext, root.model) }
        until { summary.stateFlow.value.amountDisplay != null }
        summary.onIntent(CashoutIntent.Submit)
        until { root.active() is Child.CashoutSuccess }
        val success = root.active() as Child.CashoutSuccess
        val bank = success.destination as CashoutSuccessDestination.BankAccount
        // bankName holds the typed first and last names joined by a space.
        assertEquals("Ada Lovelace", bank.bankName)
        // Only the last four digits of the account number remain, after two bullets.
        assertEquals("••6789", bank.accountNumber)

        // The success screen's view model: the user's referral code to share, and the rating card.
        val successModel = viewModel<CashoutSuccessViewModel, CashoutSuccessScope>(
            success.componentContext, success.destination, CashoutSuccessNavigator(root.model::leaveCashout)
        )
        activity.setContent { CashoutSuccessScreen(success.componentContext, success.destination, root.model) }
        // isLoading turning false means the referral code and the rating card have loaded.
        until { !successModel.stateFlow.value.isLoading }
        assertTrue(successModel.stateFlow.value.referral!!.code.startsWith("REF"))
        assertEquals(CashoutSuccessRatingState.RATING_PENDING, successModel.stateFlow.value.rating?.state)
        // header is resolved against the activity's resources, and the text holds the name
        // followed by the masked number.
        assertTrue(successModel.stateFlow.value.header.toString(activity).contains("Ada Lovelace ••6789"))
        click("Done")
        until { leftFlow == 1 }
    }

    @Test
    fun theNameOnAccountNeedsBothNamesAndARejectedAccountIsNotAdded() {
        val root = root()
        // An account number of only "12", with the last two fields null.
        root.model.openAchNameOnAccount(AchAccountData("011000015", "12", null, null))
        val child = root.active() as Child.AchNameOnAccount
        val name = viewModel<AchNameOnAccountViewModel, AchNameOnAccountScope>(child.componentContext, child.achAccountData)
        val events = mutableListOf<AchNameOnAccountEvent>()
        // Events are collected before Continue, so the failure event is not missed.
        MainScope().launch { name.event.collect { events += it } }
        name.onIntent(AchNameOnAccountIntent.FirstNameChanged(TextFieldValue("Ada")))
        name.onIntent(AchNameOnAccountIntent.LastNameChanged(TextFieldValue("  ")))
        // Intents take effect later, so the check waits for the text first. A last name of two
        // spaces is blank and keeps Continue disabled.
        until { name.stateFlow.value.lastName.text == "  " }
        assertTrue(!name.stateFlow.value.isContinueEnabled)
        name.onIntent(AchNameOnAccountIntent.LastNameChanged(TextFieldValue("Lovelace")))
        until { name.stateFlow.value.isContinueEnabled }
        // The service refuses an account number this short.
        name.onIntent(AchNameOnAccountIntent.ContinueClicked)
        until { events.isNotEmpty() }
        // A refused account emits AddAccountFailed, ends loading, and leaves the name screen
        // active.
        assertEquals(AchNameOnAccountEvent.AddAccountFailed, events.single())
        assertTrue(!name.stateFlow.value.isLoading)
        assertTrue(root.active() is Child.AchNameOnAccount)
    }

    @Test
    fun thePaypalEmailCheckLinksOnlyAnEmailAndGoesBack() {
        val root = root()
        root.model.openPaypalEmailCheck()
        val child = root.active() as Child.CashoutPaypalEmailCheck
        val check = viewModel<PaypalEmailCheckViewModel, PaypalEmailCheckScope>(child.componentContext)
        activity.setContent { PaypalEmailCheckScreen(child.componentContext, root.model) }
        settle()
        check.onTextChange(TextFieldValue("not an email"))
        check.onContinue()
        // Continue with a text that is not an email changes no screen. The wait confirms the text
        // applied, and the idle lets any navigation post.
        until { check.stateFlow.value.emailText.text == "not an email" }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.active() is Child.CashoutPaypalEmailCheck)

        check.onTextChange(TextFieldValue("me@pay.example"))
        until { check.stateFlow.value.emailText.text == "me@pay.example" }
        click("Continue")
        // A valid email links the account and returns to the list.
        until { root.active() is Child.CashoutList }
        val accounts = runBlocking { koin.get<GetPaypalCashoutDestinationsUseCase>()(Unit) }
        // Exactly one account is linked, the one just entered.
        assertEquals(listOf("me@pay.example"), accounts.filterIsInstance<PaypalCashoutDestinations.PaypalCashoutDestination.Account>().map { it.email })
    }

    @Test
    fun theRatingCardAsksForAReviewOnceAndAThumbsDownTakesFeedback() {
        val root = root()
        root.model.openCashoutSuccess(CashoutSuccessDestination.GiftCard("me@mail.com"))
        val child = root.active() as Child.CashoutSuccess
        // The navigator leaves through the root's leaveCashout.
        val navigator = CashoutSuccessNavigator(root.model::leaveCashout)
        val success = viewModel<CashoutSuccessViewModel, CashoutSuccessScope>(child.componentContext, child.destination, navigator)
        // A new user's first success screen offers the rating card.
        until { success.stateFlow.value.rating?.state == CashoutSuccessRatingState.RATING_PENDING }
        success.onIntent(CashoutSuccessIntent.ThumbsRatingIntent(RatingClickType.ThumbsUp))
        until { success.stateFlow.value.rating?.state == CashoutSuccessRatingState.THUMBS_UP }
        // Starting the store review calls the counting navigator once and removes the card.
        success.onIntent(CashoutSuccessIntent.PositiveRatingIntent(PositiveRatingClickType.StartStoreReview))
        until { success.stateFlow.value.rating == null }
        assertEquals(1, reviewsAsked)

        // Rated: the next success screen offers no rating; a thumbs down still takes feedback.
        val next = viewModel<CashoutSuccessViewModel, CashoutSuccessScope>(DefaultComponentContext(LifecycleRegistry()), child.destination, navigator)
        until { !next.stateFlow.value.isLoading }
        assertEquals(null, next.stateFlow.value.rating)
        // Thumbs down moves the card to THUMBS_DOWN, and sending feedback moves it to
        // RATING_SUBMITTED.
        next.onIntent(CashoutSuccessIntent.ThumbsRatingIntent(RatingClickType.ThumbsDown))
        until { next.stateFlow.value.rating?.state == CashoutSuccessRatingState.THUMBS_DOWN }
        next.onIntent(CashoutSuccessIntent.NegativeRatingIntent(NegativeRatingClickType.SendFeedback))
        until { next.stateFlow.value.rating?.state == CashoutSuccessRatingState.RATING_SUBMITTED }
    }

    @Test
    fun theAmountFieldShowsTheBoundsOfNewlyLoadedLimits() {
        val state = mutableStateOf(CashoutAmountState(limit = AmountLimit.Range(5.0, 20.0)))
        // This overload renders from the state alone, with callbacks that do nothing.
        activity.setContent { CashoutAmountScreen(state.value, {}, {}) }
        settle()
        // The limit changes after the first composition, and the shown bounds must follow it from
        // 20.00 to 30.00.
        state.value = CashoutAmountState(limit = AmountLimit.Range(5.0, 30.0))
        settle()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Unmerged nodes keep each text separate, so the exact hint string can be found.
        val texts = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The list of found texts is the failure message. Bounds show as dollars with two
        // decimals.
        assertTrue(texts.toString(), "Between $5.00 and $30.00" in texts)
    }
}
