/*
 * When the scanning-line animation ends, it is replayed if the fragment's
 * mScanningAnimationRunning flag is set; otherwise the view's animation is cleared and the view
 * hidden. The flag is read at each end, so clearing it stops the loop after the current run, and a
 * null flag throws.
 */
package com.rallara.consumer.android.receipt.preview

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.rallara.consumer.android.animation.AnimationEndListener

class ScanningLineDownAnimationEndListener(
    private val fragment: ReceiptImagePreviewChildFragment,
    private val scanningLineView: View,
    private val scanningLineDownAnimation: TranslateAnimation
) : AnimationEndListener() {

    override fun onAnimationEnd(animation: Animation) {
        if (fragment.mScanningAnimationRunning!!.get()) {
            scanningLineView.startAnimation(scanningLineDownAnimation)
        } else {
            scanningLineView.clearAnimation()
            scanningLineView.setVisibility(View.GONE)
        }
    }
}
