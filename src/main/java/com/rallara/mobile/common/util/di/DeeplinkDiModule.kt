/*
 * Registers in Koin one shared DeeplinkHandler, built as DeeplinkHandlerImpl.
 */
package com.rallara.mobile.common.util.di

import deeplink.DeeplinkHandler
import deeplink.DeeplinkHandlerImpl
import org.koin.dsl.module

val deeplinkDiModule = module {
    single<DeeplinkHandler> { DeeplinkHandlerImpl() }
}
