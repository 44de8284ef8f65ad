package com.rallara.mobile.common.wallet

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import backend.BackendServer
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.api.di.restApiModule
import com.rallara.mobile.common.clientModule
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.wallet.data.di.walletDataModule
import com.rallara.mobile.common.wallet.domain.di.walletDomainModule
import com.rallara.mobile.common.wallet.domain.usecase.DeletePaymentMethodUseCase
import com.rallara.mobile.common.wallet.domain.usecase.GetPaymentMethodsUseCase
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardEffect
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardIntent
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardMvi.AddFleetCardFailedType
import com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel.AddFleetCardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add-fleet-card screen's view model over the wallet modules and the backend on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddFleetCardViewModelTest {
    private val server = BackendServer.start(0).also { System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, it.hostAndPort()) }
    private val userUuid = register()
    private val koin = startKoin {
        modules(
            clientModule(userUuid),
            restApiModule, walletDataModule, walletDomainModule,
        )
    }.koin
    private val vm = AddFleetCardViewModel(
        DefaultComponentContext(LifecycleRegistry()), Dispatchers.IO, koin.get(), koin.get(), koin.get(),
    )
    private val effects = mutableListOf<AddFleetCardEffect>()

    @After
    fun stop() = server.stopRewrite()

    @Test
    fun addsAFleetCardOnceThenRefusesTheDuplicate() {
        MainScope().launch { vm.event.collect { effects += it } }
        send(AddFleetCardIntent.SetCardNumber(TextFieldValue("123456")))
        send(AddFleetCardIntent.SetExpiryDate(TextFieldValue("0127")))
        assertTrue(vm.stateFlow.value.isValid)

        send(AddFleetCardIntent.Submit) { effects.isNotEmpty() }
        assertEquals(AddFleetCardEffect.CardAdded("3456"), effects.removeAt(0))
        send(AddFleetCardIntent.Submit) { effects.isNotEmpty() }
        assertEquals(AddFleetCardEffect.AddCardFailed(AddFleetCardFailedType.Duplicate), effects.removeAt(0))

        runBlocking {
            val cards = koin.get<GetPaymentMethodsUseCase>()(Unit)
            assertEquals(listOf("123456"), cards.map { it.firstSix })
            koin.get<DeletePaymentMethodUseCase>()(cards.single().uuid)
            assertTrue(koin.get<GetPaymentMethodsUseCase>()(Unit).isEmpty())
        }
    }

    private fun send(intent: AddFleetCardIntent, until: () -> Boolean = { true }) {
        vm.onIntent(intent)
        assertTrue("no outcome of $intent", idleUntil(done = until))
    }

    private fun register() = server.register("f@g.example")
}
