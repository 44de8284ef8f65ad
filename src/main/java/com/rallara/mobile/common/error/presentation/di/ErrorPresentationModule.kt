/*
 * Registers one shared ErrorHandler in Koin, built as ErrorHandlerImpl with the Logger resolved
 * from the graph.
 */
package com.rallara.mobile.common.error.presentation.di

import com.rallara.mobile.common.error.presentation.ErrorHandler
import com.rallara.mobile.common.error.presentation.ErrorHandlerImpl

import com.rallara.mobile.common.util.logging.Logger

import org.koin.dsl.module

val errorPresentationModule = module {
    single<ErrorHandler> {
        ErrorHandlerImpl(logger = get<Logger>())
    }
}
