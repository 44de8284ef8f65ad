/*
 * Tests the cash-out summary view model against a live backend, with real repository and use-case
 * objects. Each test builds its own server, user and ACH account, then calls viewModel to
 * construct the view model, collect its effects and wait for the first load. The tests then send
 * Submit and check the effect it emits and the last tracked event. The gift-card case reads the
 * user's email, the ACH case derives a fee breakdown, and an unknown account stays in the error
 * state.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCase
import com.rallara.mobile.common.cashout.domain.usecase.ach.AddAchAccountUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutDestinationsUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.ach.GetAchCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.user.data.api.UserRestApi
import com.rallara.mobile.common.user.domain.repository.UserRepository
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationByIdUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutDestinationsUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.paypal.GetPaypalCashoutSummaryUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.CashoutWithdrawUseCaseImpl
import com.rallara.mobile.common.cashout.presentation.amount.models.CashoutDestinationType
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.AccountDisplay
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.AmountDisplay
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutIntent
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryEffect
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutSummaryViewModel
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.CashoutTracker
import com.rallara.mobile.common.cashout.presentation.summary.viewmodel.WithdrawParamAdapter
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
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

/** The cash-out summary: the amounts of an ACH cash-out, then the withdrawal on confirm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashoutSummaryViewModelTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so every field below runs
     * again per test, giving each test its own server, user and ACH account.
     */
    private val server = BackendServer.start(0)
    /**
     * nanoTime makes the address differ on each run, so the registration never repeats an email
     * already used.
     */
    private val email = "s${System.nanoTime()}@q.example"
    private val userUuid = register(email)
    private val restApi = server.restApi(ApiEnvironment.Service.Cashout)
    /**
     * Both lambdas return the registered user's id, so every repository call acts for that user.
     */
    private val repository = CashoutRepositoryImpl(CashoutRestApi(restApi) { userUuid }, restApi) { userUuid }
    /**
     * Runs while the instance is built, so the account exists before any test starts; only the ACH
     * fee test uses its id.
     */
    private val accountId = runBlocking {
        AddAchAccountUseCaseImpl(repository)(AddAchAccountUseCase.AddAchAccountParams("Ann", "Lee", "123456789", "011000015", "1 Main St", null))
    }
    /**
     * Filled by the CashoutTracker passed below; the tests read its last entry or check that it
     * stayed empty.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Filled by the collector started in viewModel, in the order the view model emits.
     */
    private val effects = mutableListOf<CashoutSummaryEffect>()

    @After
    fun stop() = server.close()

    /**
     * Builds the view model for one destination and amount, starts collecting its effects, and
     * returns only once the first load has either produced an amount or failed.
     */
    private fun viewModel(destination: CashoutDestinationType, amount: Double): CashoutSummaryViewModel {
        // A $1 fee applies to cash-outs under $5.
        val flags = object : GetFeatureFlagUseCase {
            // Only achCashoutFee is overridden; every other feature gets its own default value.
            override suspend fun invoke(feature: Feature) = if (feature == Feature.achCashoutFee) "1" else feature.defaultValue
        }
        val ach = GetAchCashoutDestinationsUseCaseImpl(repository)
        val vm = CashoutSummaryViewModel(
            destination, amount,
            GetCashoutGiftCardSummaryUseCaseImpl(GetCashoutGiftCardUseCaseImpl(repository), object : UserRepository {
                // The gift-card summary gets the account email from this user, which the gift-card
                // test compares with the registered address.
                override suspend fun getUser() = UserRestApi(restApi) { userUuid }.fetchUser()
                override suspend fun getUserProfile() = getUser()
            }),
            Dispatchers.IO,
            GetAchCashoutSummaryUseCaseImpl(GetAchCashoutDestinationByIdUseCaseImpl(ach), flags),
            GetPaypalCashoutSummaryUseCaseImpl(GetPaypalCashoutDestinationByIdUseCaseImpl(GetPaypalCashoutDestinationsUseCaseImpl(repository)), flags),
            WithdrawParamAdapter(),
            CashoutWithdrawUseCaseImpl(repository),
            CashoutTracker(TrackedNames(tracked)),
            DefaultComponentContext(LifecycleRegistry()),
        )
        // Collection starts before any intent is sent, so effects caused by Submit land in the
        // list.
        MainScope().launch { vm.event.collect { effects += it } }
        // Loading ends in one of two ways: an amount display for a known destination, or
        // showError, as with the unknown account.
        settle { vm.stateFlow.value.amountDisplay != null || vm.stateFlow.value.showError }
        return vm
    }

    @Test
    fun giftCardGoesToTheUsersEmail() {
        // The welcome promo and a friend's referral code make a balance of $10.
        val friend = register("f${System.nanoTime()}@q.example")
        // The referral code is "REF" plus the friend's first six id characters in upper case; both
        // claims are made for this test's user.
        for (code in listOf("WELCOME5", "REF" + friend.take(6).uppercase())) post("/cashout/promo/$code/claim", """{"claimant":"$userUuid"}""")
        val vm = viewModel(CashoutDestinationType.GiftCard("gc-1"), 10.0)
        assertEquals(AccountDisplay.Email(email), vm.stateFlow.value.accountDisplay)
        // The amount 10.0 appears as the text "$10.00" and as 1000, which is 10.0 × 100.
        assertEquals(AmountDisplay.Withdrawal(10.0, "$10.00", 1000), vm.stateFlow.value.amountDisplay)

        vm.onIntent(CashoutIntent.Submit)
        settle { effects.isNotEmpty() }
        // For a gift card, Submit performs no withdrawal here: it navigates onward with the email,
        // the card id and the amount.
        assertEquals(CashoutSummaryEffect.NavigateToGiftCardWithdrawal(email, "gc-1", 10.0), effects.single())
    }

    @Test
    fun underTheMinimumAFeeAppliesAndAnOverdrawnWithdrawalFails() {
        // 4.0 is under the $5 limit, so the $1 fee applies.
        val vm = viewModel(CashoutDestinationType.ACH(accountId), 4.0)
        val breakdown = vm.stateFlow.value.amountDisplay as AmountDisplay.Breakdown
        // Traced: amount 4.0, fee 1.0, received 4.0 − 1.0 = 3.0.
        assertEquals(listOf(3.0, 4.0, 1.0), listOf(breakdown.payReceiptAmount, breakdown.amount, breakdown.feeAmount))

        // The balance is 0.
        vm.onIntent(CashoutIntent.Submit)
        settle { effects.isNotEmpty() }
        // The withdrawal is refused because the balance is empty, and the view model responds by
        // dismissing rather than navigating.
        assertEquals(CashoutSummaryEffect.DismissIntent, effects.single())
        assertEquals("cash_out_failed", tracked.last())
    }

    @Test
    fun unknownAccountShowsTheErrorAndConfirmOnlyCloses() {
        // "nope" was never added, so looking up the ACH destination fails and the summary loads in
        // the error state.
        val vm = viewModel(CashoutDestinationType.ACH("nope"), 5.0)
        assertTrue(vm.stateFlow.value.showError)
        vm.onIntent(CashoutIntent.Submit)
        settle { effects.isNotEmpty() }
        assertEquals(CashoutSummaryEffect.DismissIntent, effects.single())
        // Unlike the overdrawn case, confirming from the error state records no event.
        assertTrue(tracked.isEmpty())
    }

    /**
     * Fails with "no outcome" when idleUntil returns false instead of the condition becoming true.
     */
    private fun settle(until: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = until))
    }

    private fun register(email: String) = server.register(email)

    private fun post(path: String, body: String) = server.call(path, body)
}
