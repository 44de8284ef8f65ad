package com.rallara.mobile.common.error.presentation

import com.rallara.mobile.common.util.logging.Logger

/** Where the screens report an error that they cannot show. */
interface ErrorHandler {
    fun handle(error: Throwable)
}

class ErrorHandlerImpl(private val logger: Logger) : ErrorHandler {
    override fun handle(error: Throwable) {
        logger.error(error.message ?: error.javaClass.simpleName, error)
    }
}
