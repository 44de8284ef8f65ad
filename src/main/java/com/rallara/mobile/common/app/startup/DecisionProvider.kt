package com.rallara.mobile.common.app.startup

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.rallara.consumer.android.R

/** The decision service's client that picks the app (rewrite or legacy) for the next start. */
fun interface DecisionProvider {
    suspend operator fun invoke(): OptimizelyClient?
}

/**
 * Starts the Optimizely client synchronously from the bundled datafile (the same key and datafile
 * as the legacy app's decision); built on first use.
 */
class OptimizelyDecisionProvider(private val context: Context) : DecisionProvider {
    private val client: OptimizelyClient by lazy {
        val manager = OptimizelyManager.builder().withSDKKey("YOUR_OPTIMIZELY_SDK_KEY").build(context)
        manager.initialize(context, manager.getDatafile(context, R.raw.datafile), true, true)
    }

    override suspend fun invoke(): OptimizelyClient? = client
}
