package com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.wallet.domain.model.PaymentMethod
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardParams
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.domain.usecase.IsFleetCardValidUseCaseImpl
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
class AddFleetCardViewModelTest {

    private val added = mutableListOf<AddFleetCardParams>()

    private fun viewModel(saved: List<PaymentMethod>) = AddFleetCardViewModel(
        DefaultComponentContext(LifecycleRegistry()),
        Dispatchers.Unconfined,
        object : AddFleetCardUseCase {
            override suspend fun invoke(param: AddFleetCardParams): PaymentMethod {
                added += param
                return PaymentMethod(uuid = "new", lastFour = "4242")
            }
        },
        IsFleetCardValidUseCaseImpl(),
        object : GetPaymentMethodsUseCase {
            override suspend fun invoke(param: Unit) = saved
        },
    )

    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun onlyDigitsWithinLengthAreTakenAndValidityFollowsBothFields() {
        val vm = viewModel(emptyList())
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue("12a")))
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue("123456")))
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue("1234567")))
        vm.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue("1326")))
        idle()
        assertEquals("123456", vm.stateFlow.value.cardNumber.text)
        assertFalse(vm.stateFlow.value.isValid)
        vm.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue("1226")))
        idle()
        assertTrue(vm.stateFlow.value.isValid)
    }

    @Test
    fun aSavedCardWithTheSameExpiryIsADuplicateAndNothingIsAdded() {
        val vm = viewModel(listOf(PaymentMethod(uuid = "old", expiryDate = "1226")))
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue("123456")))
        vm.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue("1226")))
        vm.onIntent(AddFleetCardIntent.Submit)
        idle()
        assertTrue(added.isEmpty())
        assertFalse(vm.stateFlow.value.isSubmitting)

        val fresh = viewModel(emptyList())
        fresh.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue("123456")))
        fresh.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue("1226")))
        fresh.onIntent(AddFleetCardIntent.Submit)
        idle()
        assertEquals(listOf(AddFleetCardParams("123456", "1226")), added)
    }
}
