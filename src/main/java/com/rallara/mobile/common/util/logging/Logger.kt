package com.rallara.mobile.common.util.logging

import android.util.Log

/**
 * The rewrite's log: messages go to the platform log under one tag. Callers use the shared
 * instance (`Logger.i(...)`) or get a Logger injected.
 */
open class Logger(private val tag: String = DEFAULT_TAG) {

    fun log(message: String) = i(message)

    /** Logs an info line under the given tag instead of this logger's own. */
    fun log(message: String, tag: String) {
        Log.i(tag, message)
    }

    fun i(message: String) {
        Log.i(tag, message)
    }

    fun info(message: String) = i(message)

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun debug(message: String) = d(message)

    fun w(message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun warn(message: String, throwable: Throwable? = null) = w(message, throwable)

    fun error(message: String, cause: Throwable? = null) {
        Log.e(tag, message, cause)
    }

    /** Logs an error under the given source tag instead of the default one. */
    fun error(message: String, source: String, cause: Throwable?) {
        Log.e(source, message, cause)
    }

    /** Logs an error when a throwable is given, else an info line. */
    fun logMessage(message: String, throwable: Throwable? = null) {
        if (throwable != null) error(message, throwable) else i(message)
    }

    companion object : Logger() {
        const val DEFAULT_TAG = "Rallara"
    }
}

/** Writes one line to the shared log. */
fun log(message: String) = Logger.log(message)
