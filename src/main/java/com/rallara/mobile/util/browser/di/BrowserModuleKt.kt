/*
 * Binds Browser to a fresh AndroidBrowser on each Koin request.
 */
package com.rallara.mobile.util.browser.di

import browser.AndroidBrowser
import browser.Browser
import org.koin.dsl.module

val browserModule = module {
    factory<Browser> {
        AndroidBrowser(get())
    }
}
