/*
 * Frame-driven Animation that moves a ProgressBar between two values and reports each value.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Float
) : Animation() {

    var progressListener: (Int) -> Unit = {}

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // e.g. from 0 to 100 at time 0.375 gives 37; the listener gets this value even if the bar
        // clamps it.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
        progressListener.invoke(value.toInt())
    }
}
