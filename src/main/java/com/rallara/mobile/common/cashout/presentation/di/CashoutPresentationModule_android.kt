/*
 * Supplies the cashout screens' Koin bindings by including the shared cashout module and adding a
 * factory that builds a new Plaid handler from a link token on every request.
 */
package com.rallara.mobile.common.cashout.presentation.di

import android.app.Application
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.configuration.LinkLogLevel
import com.plaid.link.linkTokenConfiguration
import org.koin.core.module.Module
import org.koin.dsl.module

val cashoutPresentationModule: Module = module {
    includes(cashoutCommonModule)

    // The Plaid link token is passed in as the first injection parameter
    factory<PlaidHandler> { (linkToken: String) ->
        val config = linkTokenConfiguration {
            token = linkToken
            logLevel = LinkLogLevel.ERROR
        }
        // Needs an Application bound in the graph, and callers must resolve with
        // parametersOf(token), since the lambda reads the token as its first parameter.
        Plaid.create(get<Application>(), config)
    }
}
