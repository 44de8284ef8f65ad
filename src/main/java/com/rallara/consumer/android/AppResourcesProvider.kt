/*
 * Declares string lookup by resource id, plain or filled with format arguments.
 */
package com.rallara.consumer.android

import androidx.annotation.StringRes

/**
 * Proxy for string resources.
 */
interface AppResourcesProvider {

    fun getString(@StringRes resId: Int): String

    fun getString(resId: Int, vararg formatArgs: Any): String
}
