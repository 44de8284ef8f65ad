/*
 * Starts the app through RewriteApplicationDelegate.onCreate on the Robolectric application, then
 * checks the global Koin context it leaves behind: the store factory's type, an AppVersion
 * binding, Stripe's payment configuration and a StatusBarUpdater bound from a parameter. Koin is
 * stopped after the test so the global context does not carry over.
 */
package com.rallara.rewrite

import android.app.Application
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.stripe.android.PaymentConfiguration
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewriteApplicationDelegateTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsKoinWithTheRewriteModulesAndTheHostsOwnBindings() {
        val app = RuntimeEnvironment.getApplication()
        RewriteApplicationDelegate(app).onCreate()
        val koin = GlobalContext.get()

        // MVIKotlin's DefaultStoreFactory is expected as the StoreFactory.
        assertTrue(koin.get<StoreFactory>() is DefaultStoreFactory)
        // Only checks that AppVersion resolves; its value is not read.
        koin.get<AppVersion>()
        // The card screens read Stripe's configuration, which the start sets up.
        PaymentConfiguration.getInstance(app)

        // The host hands itself in on first resolution; later lookups get that same instance.
        val host = object : StatusBarUpdater {
            // The host does nothing; only its identity is checked.
            override fun applyDefaultStatusBarTheme() {}
            override fun setStatusBarTheme(theme: StatusBarTheme) {}
        }
        assertSame(host, koin.get<StatusBarUpdater> { parametersOf(host) })
        assertSame(host, koin.get<StatusBarUpdater>())
    }
}
