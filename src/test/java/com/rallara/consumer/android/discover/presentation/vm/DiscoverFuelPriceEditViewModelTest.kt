/*
 * Drives the fuel price edit view model on Robolectric's main looper. The view model gets the real
 * update use case over a fake repository that records uploads, can fail on demand, and can hold an
 * upload on a gate. States are collected in order through observeForever. Each action is followed
 * by idling the main looper so posted work and LiveData updates land before asserting.
 */
package com.rallara.consumer.android.discover.presentation.vm

import android.app.Application
import com.rallara.consumer.android.discover.domain.model.GasPriceModel
import com.rallara.consumer.android.discover.domain.repository.DiscoverFuelPriceRepository
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUpdateFuelPricesUseCase
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.discover.presentation.vm.DiscoverFuelPriceEditViewModel.UiState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverFuelPriceEditViewModelTest {
    /**
     * Each entry is one upload's list, in call order.
     */
    private val sent = mutableListOf<List<GasPriceModel>>()
    private var fail = false
    /**
     * While set, an upload suspends on it. It is never completed in these tests, so a held upload
     * does not finish on its own.
     */
    private var gate: CompletableDeferred<Unit>? = null
    private val repository = object : DiscoverFuelPriceRepository {
        override suspend fun updateFuelPrices(gasPrices: List<GasPriceModel>) {
            // A held upload waits on the plain Main dispatcher, so once cancelled it resumes after
            // a dispatch, as an upload running elsewhere does.
            gate?.let { withContext(Dispatchers.Main) { it.await() } }
            // Failing after the gate means a held upload that resumes can still fail.
            if (fail) error("offline")
            sent += gasPrices
        }
    }
    private val grades = listOf(
        FuelGradeData("u-reg", "REGULAR", "Regular", signPriceText = "$3.19"),
        FuelGradeData("u-pre", "PREMIUM", "Premium", signPriceText = "$3.99"),
    )

    /**
     * Observing before idling makes sure the first state, Initialized, is captured in states.
     */
    private fun viewModel(flag: Boolean, states: MutableList<UiState>) =
        DiscoverFuelPriceEditViewModel(DiscoverUpdateFuelPricesUseCase(repository), "site-1", grades, flag)
            .also { vm -> vm.getUiState().observeForever { states += it }; ShadowLooper.idleMainLooper() }

    /**
     * The most recent UpdateCta, skipping any later upload states.
     */
    private fun lastModel(states: List<UiState>) = (states.last { it is UiState.UpdateCta } as UiState.UpdateCta).uiModel

    @Test
    fun editedPriceIsSubmittedAsGasPrice() {
        val states = mutableListOf<UiState>()
        val vm = viewModel(flag = false, states)
        val regular = (states.first() as UiState.Initialized).uiModel.priceEditorList.first { it.fuelGrade == "REGULAR" }
        vm.updatePrice("$3.29", regular)
        ShadowLooper.idleMainLooper()
        assertTrue(lastModel(states).isSubmitButtonEnabled)

        vm.submitUpdates()
        ShadowLooper.idleMainLooper()
        // The gasPrice field is copied from what was sent, so this compares only site, grade ids
        // and names. The amount is checked separately below.
        assertEquals(
            listOf(GasPriceModel("site-1", "u-reg", "Regular", "REGULAR", sent[0][0].gasPrice)),
            sent[0],
        )
        // compareTo is used because BigDecimal equals also compares scale, so 3.29 and 3.290 would
        // differ.
        assertEquals(0, BigDecimal("3.29").compareTo(sent[0][0].gasPrice.amount))
        assertTrue(states.last() is UiState.UploadComplete)
    }

    @Test
    fun priceBelowADollarBlocksSubmitWhenFlagOnAndFailureIsReported() {
        val states = mutableListOf<UiState>()
        // The flag turns on the below-a-dollar check.
        val vm = viewModel(flag = true, states)
        val editors = (states.first() as UiState.Initialized).uiModel.priceEditorList
        vm.updatePrice("$3.29", editors.first { it.fuelGrade == "REGULAR" })
        vm.updatePrice("$0.99", editors.first { it.fuelGrade == "PREMIUM" })
        ShadowLooper.idleMainLooper()
        // One price under a dollar disables submit even though the other is valid.
        assertFalse(lastModel(states).isSubmitButtonEnabled)

        // The repository throws, which must surface as UploadFailed rather than escape the view
        // model.
        fail = true
        vm.submitUpdates()
        ShadowLooper.idleMainLooper()
        assertTrue(states.last() is UiState.UploadFailed)
    }

    @Test
    fun submittingAgainWhileUploadingReportsNoFailureForTheEarlierUpload() {
        val states = mutableListOf<UiState>()
        val vm = viewModel(flag = false, states)
        val regular = (states.first() as UiState.Initialized).uiModel.priceEditorList.first { it.fuelGrade == "REGULAR" }
        vm.updatePrice("$3.29", regular)
        ShadowLooper.idleMainLooper()

        // The first submit suspends on this gate. Clearing the field afterwards lets the second
        // submit's upload go through.
        gate = CompletableDeferred()
        vm.submitUpdates()
        ShadowLooper.idleMainLooper()
        gate = null
        vm.submitUpdates()
        ShadowLooper.idleMainLooper()
        // Whatever becomes of the held first upload, it must not report a failure; only the second
        // one's completion shows.
        assertFalse(states.any { it is UiState.UploadFailed })
        assertTrue(states.last() is UiState.UploadComplete)
    }
}
