/*
 * Tests the CCPA support view model's request form: what it refuses to send, and what it sends
 * when both boxes are checked. A recording repository keeps each CcpaRequest passed to createCcpa
 * and answers SUCCESS. The view model runs the real use cases over that repository, with a tracker
 * that ignores events and false as its last argument. Both LiveData streams are observed for the
 * whole test so they stay active. Each test idles the main looper after its changes, so posted
 * work runs before the assertions.
 */
package com.rallara.consumer.android.ccpa

import android.app.Application
import android.os.Looper
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.support.data.CcpaAction
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCaseImpl
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCaseImpl
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportViewModel.DialogStates
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsEvent
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CcpaSupportTest {

    private class Repo : CcpaSupportRepository {
        /**
         * Requests in call order; the tests check that it stays empty or holds exactly one
         * request.
         */
        val requests = mutableListOf<CcpaRequest>()
        override fun getUserEmail(): String? = "ann@gmail.com"
        override suspend fun createCcpa(request: CcpaRequest): CcpaResult {
            requests += request
            return CcpaResult.SUCCESS
        }
        override suspend fun addComment(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int, isConfirmed: Boolean) =
            CcpaResult.SUCCESS
    }

    private fun viewModel(repo: Repo) = CcpaSupportViewModel(
        GetUserEmailUseCaseImpl(repo),
        CreateCcpaUseCaseImpl(repo),
        object : PrivacyDataInfoAnalyticsTracker {
            override fun track(privacyDataInfoAnalyticsEvent: PrivacyDataInfoAnalyticsEvent) {}
        },
        false
    )
        .also { vm -> vm.uiState.observeForever {}; vm.dialogStates.observeForever {} }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun badEmailOrNoCheckedBoxSendsNothing() {
        val repo = Repo()
        val vm = viewModel(repo)
        // With no box checked, even a well-formed email only raises the NoCheckBoxSelected dialog.
        vm.submitRequest("ann@gmail.com", ignoreSuggestion = false)
        idle()
        assertEquals(DialogStates.NoCheckBoxSelected, vm.dialogStates.value)
        vm.onCheckBoxDeletionChanged(true)
        // Deletion is now checked, so the malformed email is what stops this submission, and it
        // sets emailError.
        vm.submitRequest("not an email", ignoreSuggestion = false)
        idle()
        assertTrue(vm.uiState.value!!.emailError)
        // Neither submission reached createCcpa.
        assertTrue(repo.requests.isEmpty())
    }

    /** Both boxes checked in one pass (the data and deletion preselection) are both sent. */
    @Test
    fun bothChecksInOnePassAreBothSent() {
        val repo = Repo()
        val vm = viewModel(repo)
        // Runs whatever the view model queued at construction before the boxes change, so that
        // work cannot land on top of the test's changes.
        idle()
        vm.onCheckBoxRetrievalChanged(true)
        vm.onCheckBoxDeletionChanged(true)
        // Both changes are applied before a single idle, so they are processed in one pass.
        idle()
        vm.submitRequest("ann@gmail.com", ignoreSuggestion = false)
        idle()
        // single() also fails unless exactly one request was sent.
        assertEquals(CcpaAction.BOTH, repo.requests.single().action)
    }
}
