/*
 * Answers string lookups by passing each call straight to the given context's getString.
 */
package com.rallara.consumer.android

import android.content.Context

class AppResourcesProviderImpl(private val appContext: Context) : AppResourcesProvider {
    override fun getString(resId: Int): String = appContext.getString(resId)

    /**
     * Spread keeps arguments separate.
     */
    override fun getString(resId: Int, vararg formatArgs: Any): String = appContext.getString(resId, *formatArgs)
}
