/*
 * Forwards a click to onSafeClick only if at least postClickDelayMls have passed since the last
 * forwarded click, measured by elapsedRealtime; dropped clicks do not reset the timer.
 */
package com.rallara.consumer.android.utils.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val postClickDelayMls: Int,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClickedMls: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClickedMls < postClickDelayMls) {
            return
        }
        lastTimeClickedMls = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }

    companion object {
        const val POST_CLICK_DELAY_DEFAULT_MLS = 300
    }
}
