package com.rallara.mobile.common.error.presentation.di

import errorhandling.ErrorHandler
import errorhandling.ErrorHandlerImpl

import logging.Logger

import org.koin.dsl.module

val errorPresentationModule = module {
    // One shared handler for the app, built with the injected Logger.
    single<ErrorHandler> {
        ErrorHandlerImpl(logger = get<Logger>())
    }
}
