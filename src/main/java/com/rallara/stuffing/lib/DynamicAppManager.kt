package com.rallara.stuffing.lib

/**
 * The app that was picked at start and loaded in this process.
 */
interface DynamicAppManager {
    val appName: String

    val mainActivityClassName: String

    fun initialize()
}
