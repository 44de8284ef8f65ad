/*
 * Reads feature flags before and after a refresh from a /flags endpoint served by a JDK HttpServer
 * on a free local port. setUp starts the server, points the dev base-URL property at its port and
 * only then starts Koin with the storage, REST and flag modules. The handler reads the mutable
 * status and body fields on every request, so a test can change the next response between two
 * refreshes.
 */
package com.rallara.mobile.common.featureflags

import android.app.Application
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.api.di.restApiModule
import com.rallara.mobile.common.di.platformCommonModule
import com.rallara.mobile.common.featureflags.data.di.featureFlagsDataModule
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.featureflags.domain.di.featureFlagsDomainModule
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReader
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagsInteractor
import com.rallara.mobile.common.featureflags.domain.usecase.GetFeatureFlagUseCase
import com.rallara.mobile.common.storage.di.storageModule
import com.rallara.mobile.common.util.strings.di.stringUtilsModule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsTest {
    private lateinit var server: HttpServer
    /**
     * Read by the handler per request; a test sets 500 here to make the following refresh fail.
     */
    private var status = 200
    /**
     * Sends wallet_size_limit as a string and offer_history as a boolean, and leaves achCashoutFee
     * out.
     */
    private var body = """{"wallet_size_limit":"5","offer_history":true}"""

    @Before
    fun setUp() {
        // Port 0 makes the JDK choose a free port, which is read back through server.address.port
        // below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/flags") { exchange ->
            val bytes = body.toByteArray()
            // The content length is the byte count of the encoded body, which is what the handler
            // then writes.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, "127.0.0.1:${server.address.port}")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(platformCommonModule, storageModule, stringUtilsModule, restApiModule,
                featureFlagsDataModule, featureFlagsDomainModule)
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped, then the server, then the property is cleared, so the next setUp starts
        // with nothing left over.
        stopKoin()
        server.stop(0)
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Test
    fun refreshReadsTheFlagServiceAndFallsBackToDefaults() = runBlocking {
        val getFlag = get<GetFeatureFlagUseCase>()
        // Before any refresh the flag reads its default of 3, and after one it reads the server's
        // 5. achCashoutFee is absent from the body, so it keeps its default of 0.
        assertEquals("3", getFlag(Feature.walletSizeLimit))

        get<FeatureFlagsInteractor>().refresh()

        assertEquals("5", getFlag(Feature.walletSizeLimit))
        assertTrue(get<FeatureFlagReader>().isEnabled(Feature.offerHistory))
        assertEquals("0", getFlag(Feature.achCashoutFee))
    }

    @Test
    fun aFailedRefreshKeepsTheValuesKnownSoFar() = runBlocking {
        val interactor = get<FeatureFlagsInteractor>()
        interactor.refresh()
        // The second refresh gets a 500 with a different body. The 5 from the first refresh must
        // remain, rather than becoming 9 or falling back to the default.
        status = 500
        body = """{"wallet_size_limit":"9"}"""
        interactor.refresh()

        assertEquals("5", get<GetFeatureFlagUseCase>()(Feature.walletSizeLimit))
    }
}
