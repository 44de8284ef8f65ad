/*
 * Runs the wallet use cases against an in-memory repository and a reflective config stub, with no
 * Android runtime. The repository's cards and failure fields are changed between calls to move the
 * wallet limit from room, to full, to unknown.
 */
package com.rallara.consumer.android.wallet

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCWalletLimitUseCase
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase
import com.rallara.consumer.android.wallet.domain.usecase.WalletGetPaymentMethodsUseCase.Filter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Wallet cards, verifying a card and the wallet limit, through the domain use cases. */
class WalletUseCasesTest {

    private class Cards(var cards: List<PaymentMethodModel>) : PaymentMethodsRepository {
        /**
         * When set, every getPaymentMethods call throws it instead of returning cards.
         */
        var failure: Exception? = null
        override suspend fun getPaymentMethods(forceReload: Boolean): List<PaymentMethodModel> {
            failure?.let { throw it }
            return cards
        }
        /**
         * error throws IllegalStateException, so a use case that called these would fail the test.
         */
        override suspend fun addFleetCard(firstSix: String, lastFour: String) = error("not used")
        override suspend fun deletePaymentMethod(paymentMethodUuid: String) = error("not used")
        override suspend fun invalidateCache() = Unit
    }

    private fun card(uuid: String, payEnabled: Boolean, upgradeable: Boolean) = PaymentMethodModel(
        cardUuid = "c-$uuid", cardType = "visa", cardBrandName = "Visa", cardBrandIcon = 0,
        createdAt = "", firstSix = "424242", lastFour = "4242", payEnabled = payEnabled,
        upgradeable = upgradeable, paymentMethodType = "card", paymentMethodUuid = uuid,
        processorPaymentMethodId = "pm_$uuid"
    )

    private val pay = card("pay", payEnabled = true, upgradeable = false)
    private val upgrade = card("upgrade", payEnabled = false, upgradeable = true)
    private val plain = card("plain", payEnabled = false, upgradeable = false)

    @Test
    fun walletCardsAreFilteredByEitherRequestedFilter() = runBlocking {
        val useCase = WalletGetPaymentMethodsUseCase(Cards(listOf(pay, upgrade, plain)))
        assertEquals(listOf(pay, upgrade, plain), useCase(WalletGetPaymentMethodsUseCase.Param()))
        // Filters combine as either-or: pay matches PAY_ENABLED, upgrade matches UPGRADEABLE, and
        // plain matches neither.
        assertEquals(
            listOf(pay, upgrade),
            useCase(WalletGetPaymentMethodsUseCase.Param(filters = listOf(Filter.PAY_ENABLED, Filter.UPGRADEABLE)))
        )
        assertEquals(listOf(upgrade), useCase(WalletGetPaymentMethodsUseCase.Param(filters = listOf(Filter.UPGRADEABLE))))
        // An empty filter list returns no cards, unlike the default Param, which returned all
        // three.
        assertEquals(emptyList<PaymentMethodModel>(), useCase(WalletGetPaymentMethodsUseCase.Param(filters = emptyList())))
    }

    @Test
    fun walletLimitHasRoomIsFullOrUnknown() = runBlocking {
        // A dynamic proxy implements ConfigProvider, answering walletLimit with 2 and throwing for
        // any other method, so the test fails if the use case reads anything else.
        val config = Proxy.newProxyInstance(
            ConfigProvider::class.java.classLoader, arrayOf(ConfigProvider::class.java)
        ) { _, method, _ -> if (method.name == "walletLimit") 2 else throw UnsupportedOperationException(method.name) } as ConfigProvider
        val cards = Cards(listOf(pay))
        val limit = PWGCWalletLimitUseCase(cards, config)
        // One card under a limit of 2 means room, two cards mean full, and a repository failure
        // yields null instead of an exception.
        assertEquals(true, limit())
        cards.cards = listOf(pay, upgrade)
        assertEquals(false, limit())
        cards.failure = IllegalStateException("offline")
        assertNull(limit())
    }
}
