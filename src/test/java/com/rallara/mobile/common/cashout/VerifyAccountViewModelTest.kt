/*
 * Tests the verify-account view model against a live backend. The view model loads the email from
 * the GetUserEmailUseCase given here, then on SubmitEmail asks the cash-out service, through the
 * real repository, to send a new verification. A verification request succeeds only for an address
 * the user has a PayPal destination for. A null email gives EMAIL_NOT_FOUND, and a request the
 * backend rejects gives VERIFICATION_FAILED.
 */
package com.rallara.mobile.common.cashout

import android.app.Application
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.usecase.RequestNewEmailVerificationUseCaseImpl
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.Analytics
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountError
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountIntent
import com.rallara.mobile.common.cashout.presentation.verifyaccount.viewmodel.VerifyAccountViewModel
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.user.domain.usecase.GetUserEmailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The verify account view model: loads the user's email and asks the cash-out service to verify it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyAccountViewModelTest {
    private val server = BackendServer.start(0)
    private val userUuid = server.register("v@w.example")
    private val restApi = server.restApi(ApiEnvironment.Service.Cashout)
    private val repository = CashoutRepositoryImpl(CashoutRestApi(restApi) { userUuid }, restApi) { userUuid }

    @After
    fun stop() = server.close()

    /**
     * The email passed in is what the view model loads; null stands for a user with no email.
     */
    private fun viewModel(email: String?) = VerifyAccountViewModel(
        DefaultComponentContext(LifecycleRegistry()),
        object : GetUserEmailUseCase { override suspend fun invoke(param: Unit) = email },
        RequestNewEmailVerificationUseCaseImpl(repository),
        Dispatchers.IO,
        Analytics(TrackedNames()),
    )

    @Test
    fun loadsTheEmailAndRequestsItsVerification() {
        runBlocking {
            // Links a PayPal destination with the same address so that the verification request
            // has something to verify.
            repository.addCashoutDestination(AddCashoutDestinationRequest("v@w.example", CashoutDestinationCategory.TRANSFER, CashoutDestinationVendor.PAYPAL))
        }
        val vm = viewModel("v@w.example")
        // Waits for both the loaded email and the end of loading, so the submit is not sent while
        // the load is still running.
        settle { vm.stateFlow.value.email == "v@w.example" && !vm.stateFlow.value.loading }
        vm.onIntent(VerifyAccountIntent.SubmitEmail("v@w.example"))
        settle { vm.stateFlow.value.verificationRequested }
        assertEquals(null, vm.stateFlow.value.error)
    }

    @Test
    fun missingEmailOrUnknownDestinationShowsItsError() {
        val vm = viewModel(null)
        settle { vm.stateFlow.value.error == VerifyAccountError.EMAIL_NOT_FOUND }
        // No destination exists for this address, so the request fails.
        vm.onIntent(VerifyAccountIntent.SubmitEmail("nobody@w.example"))
        settle { vm.stateFlow.value.error == VerifyAccountError.VERIFICATION_FAILED }
        // A failed request must leave verificationRequested false.
        assertTrue(!vm.stateFlow.value.verificationRequested)
    }

    /**
     * Fails with "no outcome" if the condition never holds within idleUntil.
     */
    private fun settle(until: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = until))
    }
}
