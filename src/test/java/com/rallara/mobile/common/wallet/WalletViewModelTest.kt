/*
 * Unit-tests WalletViewModel with hand-written use cases and Dispatchers.Unconfined, so no server
 * is involved. The fakes write to the per-instance deleted and tracked lists, the delete can be
 * made to throw, and the feature-flag use case answers every feature with the limit string given
 * to viewModel(). Each test drains the main looper after construction and after its intents, then
 * reads stateFlow or the tracked names.
 */
package com.rallara.mobile.common.wallet

import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletAnalytics
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletIntent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletViewModelTest {

    /**
     * Only "b" is preferred, so after loading only its item is selected.
     */
    private val cards = listOf(
        PaymentMethod(uuid = "a", lastFour = "1111"),
        PaymentMethod(uuid = "b", lastFour = "2222", isPreferred = true),
    )
    /**
     * A uuid is added only when the delete does not throw.
     */
    private val deleted = mutableListOf<String>()

    /**
     * Collects the names reported through TrackedNames; the last test expects them in the order of
     * the taps.
     */
    private val tracked = mutableListOf<String>()

    /**
     * The limit arrives as a string; for example "2" with the two cards above makes isAtLimit
     * true.
     */
    private fun viewModel(limit: String, failDelete: Boolean = false) = WalletViewModel(
        DefaultComponentContext(LifecycleRegistry()),
        WalletAnalytics(TrackedNames(tracked)),
        Dispatchers.Unconfined,
        object : GetPaymentMethodsUseCase {
            override suspend fun invoke(param: Unit) = cards
        },
        object : DeletePaymentMethodUseCase {
            override suspend fun invoke(param: String) {
                // error() throws IllegalStateException before the uuid is recorded, so the view
                // model sees a failed delete.
                if (failDelete) error("offline")
                deleted += param
            }
        },
        object : GetFeatureFlagUseCase {
            override suspend fun invoke(feature: Feature) = limit
        },
    )

    /**
     * Four drains give queued main-looper work the chance to run before the state is read.
     */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun loadSelectsThePreferredCardAndAppliesTheSizeLimit() {
        val vm = viewModel(limit = "2")
        idle()
        val state = vm.stateFlow.value
        assertEquals(listOf("a", "b"), state.items!!.map { it.id })
        assertEquals(listOf(false, true), state.items!!.map { it.isSelected })
        assertTrue(state.isAtLimit)
        assertFalse(state.isLoading)
    }

    @Test
    fun aFailedDeleteKeepsTheCard() {
        // A limit of 5 keeps the wallet under its limit, so only the failing delete is being
        // tested.
        val vm = viewModel(limit = "5", failDelete = true)
        idle()
        vm.onIntent(WalletIntent.DeleteClicked(vm.stateFlow.value.items!![0]))
        idle()
        // Both cards remain after the delete threw.
        assertEquals(2, vm.stateFlow.value.items!!.size)
    }

    @Test
    fun theAddCardAndBackTapsAreTracked() {
        val vm = viewModel(limit = "5")
        idle()
        vm.onIntent(WalletIntent.AddCardClicked)
        vm.onIntent(WalletIntent.BackClicked)
        idle()
        assertEquals(listOf("wallet_add_card_clicked", "wallet_back_clicked"), tracked)
    }
}
