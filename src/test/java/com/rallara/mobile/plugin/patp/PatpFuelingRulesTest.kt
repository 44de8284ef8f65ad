/*
 * Tests which statuses end the steps that follow a pump reservation. The status handlers are
 * called directly, and the observe use case given to both view models returns an empty flow, so no
 * status arrives on its own. next() waits up to 100 ms for the first event and returns null on
 * timeout, which tells "no event yet" apart from the event a status should cause.
 */
package com.rallara.mobile.plugin.patp

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.plugin.patp.domain.model.PatpPump
import com.rallara.mobile.plugin.patp.domain.model.PatpTransactionStatus
import com.rallara.mobile.plugin.patp.domain.usecase.ObservePatpStatusUseCase
import com.rallara.mobile.plugin.patp.domain.usecase.PatpStatusQuery
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.FuelingCompleteEvent
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.FuelingInProgressViewModel
import com.rallara.mobile.plugin.patp.presentation.screens.fueling.handleFuelingStatus
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.PumpUnlockEffect
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.PumpUnlockViewModel
import com.rallara.mobile.plugin.patp.presentation.screens.pumpunlock.ReservedPumpTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pay at the pump after the reservation: which statuses end the fueling and pump unlock steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatpFuelingRulesTest {
    private val noStatuses = object : ObservePatpStatusUseCase {
        override fun observe(query: PatpStatusQuery): Flow<PatpTransactionStatus> = emptyFlow()
    }

    /**
     * withTimeoutOrNull turns a silent flow into null after 100 ms instead of suspending forever.
     */
    private fun <T> next(events: Flow<T>) = runBlocking { withTimeoutOrNull(100) { events.first() } }

    @Test
    fun onlyDeliveredFuelCompletesFueling() {
        val viewModel = FuelingInProgressViewModel(DefaultComponentContext(LifecycleRegistry()), "offer-1", noStatuses)
        handleFuelingStatus(PatpTransactionStatus.FUELING, viewModel)
        // A null status is handled like a non-final one: no event.
        handleFuelingStatus(null, viewModel)
        assertNull(next(viewModel.event))
        handleFuelingStatus(PatpTransactionStatus.FUEL_DELIVERED, viewModel)
        // FUEL_DELIVERED is the status that sends FuelingCompleteEvent.
        assertEquals(FuelingCompleteEvent, next(viewModel.event))
    }

    @Test
    fun anUnusedPumpEndsTheUnlockedPumpAsCanceled() {
        // Pump "2" of site-1 reserved for offer-1.
        val transaction = ReservedPumpTransaction("offer-1", PatpPump("site-1-pump-2", "2"))
        val viewModel = PumpUnlockViewModel(DefaultComponentContext(LifecycleRegistry()), transaction, noStatuses)
        viewModel.onPumpStatusChanged(PatpTransactionStatus.AWAITING_FUELING)
        // Waiting at the pump sends nothing.
        assertNull(next(viewModel.event))
        viewModel.onPumpStatusChanged(PatpTransactionStatus.PUMP_TIMED_OUT)
        // A pump that timed out ends the unlock step as Canceled.
        assertEquals(PumpUnlockEffect.Canceled, next(viewModel.event))
    }
}
