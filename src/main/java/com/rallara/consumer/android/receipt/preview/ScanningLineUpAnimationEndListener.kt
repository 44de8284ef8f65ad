/*
 * At each animation end, replays the passed-in animation while the fragment's
 * mScanningAnimationRunning flag holds, else clears and hides the line view. Checking at every end
 * lets a cleared flag stop the cycle, and a null flag throws.
 */
package com.rallara.consumer.android.receipt.preview

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.rallara.consumer.android.animation.AnimationEndListener

class ScanningLineUpAnimationEndListener(
    private val fragment: ReceiptImagePreviewChildFragment,
    private val scanningLineView: View,
    private val scanningLineUpAnimation: TranslateAnimation
) : AnimationEndListener() {

    override fun onAnimationEnd(animation: Animation) {
        if (fragment.mScanningAnimationRunning!!.get()) {
            scanningLineView.startAnimation(scanningLineUpAnimation)
        } else {
            scanningLineView.clearAnimation()
            scanningLineView.setVisibility(View.GONE)
        }
    }
}
