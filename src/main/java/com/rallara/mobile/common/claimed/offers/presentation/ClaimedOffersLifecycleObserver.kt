/*
 * Lifecycle callbacks that tie the claimed offers reload to screen resumes, sending the model a
 * Load intent each time.
 */
package com.rallara.mobile.common.claimed.offers.presentation

import com.arkivanov.essenty.lifecycle.Lifecycle

class ClaimedOffersLifecycleObserver(
    lifecycle: Lifecycle,
    private val model: ClaimedOffersViewModel
) : Lifecycle.Callbacks {

    // Reloads the claimed offers every time the screen is resumed
    override fun onResume() {
        model.onIntent(ClaimedOffersIntent.Load)
    }

    /**
     * The other callbacks do nothing, so create, start, pause, stop and destroy never trigger
     * loads.
     */
    override fun onCreate() = Unit

    override fun onStart() = Unit

    override fun onPause() = Unit

    override fun onStop() = Unit

    override fun onDestroy() = Unit
}
