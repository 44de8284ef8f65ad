package com.rallara.mobile.common.wallet

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import com.rallara.mobile.common.wallet.data.api.WalletRestApi
import com.rallara.mobile.common.wallet.domain.usecase.AddFleetCardUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.rallara.mobile.common.wallet.domain.usecase.IsFleetCardValidUseCaseImpl
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardEffect
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardIntent
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardMvi.AddFleetCardFailedType
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletAnalyticsEvent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletAnalyticsTracker
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletIntent
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletState
import com.rallara.mobile.common.wallet.presentation.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet's cards against the wallet service: a fleet card added, listed and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletCardsTest {
    private val server = BackendServer.start(0)
    private val userUuid = register()
    private val repository = WalletRestApi(server.restApi(ApiEnvironment.Service.Wallet)) { userUuid }
    private val effects = mutableListOf<AddFleetCardEffect>()

    @After
    fun stop() = server.close()

    private fun addFleetCard(number: String, expiry: String) {
        val vm = AddFleetCardViewModel(
            DefaultComponentContext(LifecycleRegistry()), Dispatchers.IO, AddFleetCardUseCaseImpl(repository),
            IsFleetCardValidUseCaseImpl(), GetPaymentMethodsUseCaseImpl(repository),
        )
        MainScope().launch { vm.event.collect { effects += it } }
        vm.onIntent(AddFleetCardIntent.SetCardNumber(TextFieldValue(number)))
        vm.onIntent(AddFleetCardIntent.SetExpiryDate(TextFieldValue(expiry)))
        settle { vm.stateFlow.value.isValid }
        vm.onIntent(AddFleetCardIntent.Submit)
        val count = effects.size
        settle { effects.size > count }
    }

    @Test
    fun fleetCardsAreAddedListedAndRemoved() {
        addFleetCard("123456", "1230")
        // Another card that expires in the same month is not a duplicate; the same card again is.
        addFleetCard("654321", "1230")
        addFleetCard("123456", "1230")
        assertEquals(
            listOf(AddFleetCardEffect.CardAdded("3456"), AddFleetCardEffect.CardAdded("4321"),
                AddFleetCardEffect.AddCardFailed(AddFleetCardFailedType.Duplicate)),
            effects,
        )

        val wallet = WalletViewModel(
            DefaultComponentContext(LifecycleRegistry()),
            object : WalletAnalyticsTracker {
                override fun trackState(state: WalletState, analyticEvent: WalletAnalyticsEvent) = Unit
            },
            Dispatchers.IO, GetPaymentMethodsUseCaseImpl(repository), DeletePaymentMethodUseCaseImpl(repository),
            object : GetFeatureFlagUseCase {
                override suspend fun invoke(feature: Feature) = feature.defaultValue
            },
        )
        settle { wallet.stateFlow.value.items?.size == 2 }
        assertEquals(listOf(true, false), wallet.stateFlow.value.items!!.map { it.isSelected })
        wallet.onIntent(WalletIntent.DeleteClicked(wallet.stateFlow.value.items!![0]))
        settle { wallet.stateFlow.value.items?.size == 1 }
        assertEquals(listOf("654321"), repository.let { kotlinx.coroutines.runBlocking { it.getPaymentMethods() } }.map { it.firstSix })
    }

    private fun settle(until: () -> Boolean) {
        assertTrue("no outcome", idleUntil(done = until))
    }

    private fun register() = server.register("w${System.nanoTime()}@q.example")
}
