/*
 * Starts Koin with the client, REST API and cash-out modules aimed at a local server, then checks
 * the deep-link use case they wire. The server's host and port go into a system property while the
 * server field initialises. Because fields initialise top to bottom, that value and the registered
 * user exist before startKoin builds the modules.
 */
package com.rallara.mobile.common.cashout

import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.api.di.restApiModule
import com.rallara.mobile.common.cashout.data.di.cashoutDataModule
import com.rallara.mobile.common.cashout.domain.di.cashoutDomainModule
import com.rallara.mobile.common.cashout.domain.usecase.DeepLinkDestination
import com.rallara.mobile.common.cashout.domain.usecase.GetDestinationByDeepLinkIdUseCase
import com.rallara.mobile.common.cashout.domain.usecase.paypal.AddPaypalAccountUseCase
import com.rallara.mobile.common.clientModule
import com.rallara.mobile.common.register
import com.rallara.mobile.common.stopRewrite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.core.context.startKoin

/** The cash-out Koin modules wire the use cases to the cash-out service on this machine. */
class CashoutModulesTest {
    /**
     * This must stay above koin: the property is set during this initialiser, before the modules
     * are created.
     */
    private val server = BackendServer.start(0).also { System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, it.hostAndPort()) }
    private val userUuid = register()
    private val koin = startKoin {
        modules(
            clientModule(userUuid),
            restApiModule, cashoutDataModule, cashoutDomainModule,
        )
    }.koin

    @After
    fun stop() = server.stopRewrite()

    @Test
    fun deepLinkFindsALinkedPaypalAccountOrFails() = runBlocking {
        // Adding an account returns its id, which the deep link then looks up.
        val id = koin.get<AddPaypalAccountUseCase>()(AddPaypalAccountUseCase.AddPaypalAccountParams("m@n.example"))
        val deepLink = koin.get<GetDestinationByDeepLinkIdUseCase>()
        assertEquals(DeepLinkDestination.PayPal(id, "m@n.example"), deepLink(id))
        // An id with no account throws DestinationNotFoundError rather than returning a value.
        assertThrows(GetDestinationByDeepLinkIdUseCase.DestinationNotFoundError::class.java) {
            runBlocking { deepLink("unknown") }
        }
        // runBlocking's last expression becomes the test's return value. Ending with Unit keeps
        // the return type void, as JUnit needs, instead of returning the thrown exception from
        // assertThrows.
        Unit
    }

    private fun register() = server.register("m@n.example")
}
