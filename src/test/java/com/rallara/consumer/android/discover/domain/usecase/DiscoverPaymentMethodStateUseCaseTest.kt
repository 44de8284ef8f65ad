/*
 * Checks how the use case picks a payment-method state from the repository's list. Pay asks for a
 * pay-enabled card first, then an upgradeable one to verify, and otherwise asks for a card to be
 * added. NonPay takes the first card. A card passed in the param is returned as is. The fake
 * repository serves whatever list the test last put in methods.
 */
package com.rallara.consumer.android.discover.domain.usecase

import com.rallara.consumer.android.discover.domain.model.PaymentMethodStateModel
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscoverPaymentMethodStateUseCaseTest {
    private var methods = emptyList<PaymentMethodModel>()
    /**
     * Only getPaymentMethods is used: it returns the current methods whatever forceReload is. The
     * add and delete calls fail loudly if the use case ever reaches them.
     */
    private val repository = object : PaymentMethodsRepository {
        override suspend fun getPaymentMethods(forceReload: Boolean) = methods
        override suspend fun addFleetCard(firstSix: String, lastFour: String) = error("unused")
        override suspend fun deletePaymentMethod(paymentMethodUuid: String) = error("unused")
        override suspend fun invalidateCache() = Unit
    }
    private val useCase = DiscoverPaymentMethodStateUseCase(repository)

    /**
     * Only uuid, payEnabled and upgradeable vary. The uuid is reused in two later positions and
     * prefixed with "p-" for another, so cards built from different uuids never compare equal.
     */
    private fun card(uuid: String, payEnabled: Boolean, upgradeable: Boolean) = PaymentMethodModel(
        uuid, "CREDIT", "Visa", 0, "2024-01-01", "411111", "1111",
        payEnabled, upgradeable, "CARD", uuid, "p-$uuid",
    )

    @Test
    fun payPrefersAPayEnabledCardThenVerificationThenAdding() = runBlocking {
        val plain = card("a", payEnabled = false, upgradeable = false)
        val payable = card("b", payEnabled = true, upgradeable = false)
        methods = listOf(plain, payable)
        // The pay-enabled card is picked even though it is second in the list.
        assertEquals(
            PaymentMethodStateModel.PaymentMethodAvailable(payable),
            useCase(DiscoverPaymentMethodStateUseCase.Param.Pay(null)),
        )
        methods = listOf(plain, card("c", payEnabled = false, upgradeable = true))
        // No card is pay-enabled, but one is upgradeable, so the result is to verify rather than
        // to add.
        assertEquals(PaymentMethodStateModel.VerifyPaymentMethod, useCase(DiscoverPaymentMethodStateUseCase.Param.Pay(null)))
        methods = listOf(plain)
        // A single card that is neither pay-enabled nor upgradeable still leads to adding one
        // under Pay.
        assertEquals(PaymentMethodStateModel.AddPaymentMethod, useCase(DiscoverPaymentMethodStateUseCase.Param.Pay(null)))
    }

    @Test
    fun nonPayTakesTheFirstCardAndASelectedCardWins() = runBlocking {
        val first = card("a", payEnabled = false, upgradeable = false)
        methods = listOf(first, card("b", payEnabled = true, upgradeable = false))
        // NonPay ignores payEnabled and returns the first card, not the pay-enabled one.
        assertEquals(
            PaymentMethodStateModel.PaymentMethodAvailable(first),
            useCase(DiscoverPaymentMethodStateUseCase.Param.NonPay(null)),
        )
        val selected = card("s", payEnabled = false, upgradeable = false)
        // The list is emptied so the result can only come from the selected card.
        methods = emptyList()
        assertEquals(
            PaymentMethodStateModel.PaymentMethodAvailable(selected),
            useCase(DiscoverPaymentMethodStateUseCase.Param.Pay(selected)),
        )
        // With no cards and no selection, NonPay also asks for a card to be added.
        assertEquals(PaymentMethodStateModel.AddPaymentMethod, useCase(DiscoverPaymentMethodStateUseCase.Param.NonPay(null)))
    }
}
