package com.rallara.mobile.common.app.startup

/**
 * One step of the rewrite app's start, run once by [init].
 */
interface AppInitializer {
    fun init()
}
