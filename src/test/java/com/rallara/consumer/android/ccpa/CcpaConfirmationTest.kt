/*
 * Tests how the CCPA confirmation view model reacts to each failing repository result, and which
 * CcpaAction two yes/no choices map to. A stub repository returns one fixed CcpaResult from both
 * createCcpa and addComment. submit builds the view model through its factory and observes uiState
 * so the LiveData is active. It then submits a fixed request and idles the main looper, so updates
 * posted by the request have landed before dialogStates is read.
 */
package com.rallara.consumer.android.ccpa

import android.app.Application
import android.os.Looper
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.confirmation.presentation.CcpaConfirmationViewModel.DialogStates
import com.rallara.consumer.android.ccpa.confirmation.presentation.CcpaConfirmationViewModel
import com.rallara.consumer.android.ccpa.confirmation.presentation.CcpaConfirmationViewModelFactory
import com.rallara.consumer.android.ccpa.support.data.CcpaAction
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest
import com.rallara.consumer.android.ccpa.support.data.getCcpaAction
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CcpaConfirmationTest {

    /**
     * Answers every createCcpa and addComment call with the same result and reports no user email.
     */
    private class Repo(val result: CcpaResult) : CcpaSupportRepository {
        override fun getUserEmail(): String? = null
        override suspend fun createCcpa(request: CcpaRequest) = result
        override suspend fun addComment(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int, isConfirmed: Boolean) = result
    }

    private fun submit(repo: Repo): CcpaConfirmationViewModel {
        val vm = CcpaConfirmationViewModelFactory(repo).create(CcpaConfirmationViewModel::class.java)
        // The empty observer is never removed; it only keeps uiState active for the rest of the
        // test.
        vm.uiState.observeForever {}
        vm.submitRequest("T-1", CcpaPrivacyType.DATA_DELETION, 2, true)
        // Runs the main-looper tasks queued by submitRequest, so dialogStates holds the request's
        // outcome when submit returns.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun eachFailureHasItsDialog() {
        // Each failure has its own dialog: FAILURE gives Retry, WRONG_TICKET gives
        // WrongTicketError and PROVIDER_NULL gives ProviderError.
        assertEquals(DialogStates.Retry, submit(Repo(CcpaResult.FAILURE)).dialogStates.value)
        assertEquals(DialogStates.WrongTicketError, submit(Repo(CcpaResult.WRONG_TICKET)).dialogStates.value)
        assertEquals(DialogStates.ProviderError, submit(Repo(CcpaResult.PROVIDER_NULL)).dialogStates.value)
    }

    @Test
    fun requestActionFromChoices() {
        // A true first choice alone gives RETRIEVAL, a true second choice alone gives DELETION,
        // both give BOTH and neither gives NONE.
        assertEquals(CcpaAction.BOTH, getCcpaAction(true, true))
        assertEquals(CcpaAction.RETRIEVAL, getCcpaAction(true, false))
        assertEquals(CcpaAction.DELETION, getCcpaAction(false, true))
        assertEquals(CcpaAction.NONE, getCcpaAction(false, false))
    }
}
