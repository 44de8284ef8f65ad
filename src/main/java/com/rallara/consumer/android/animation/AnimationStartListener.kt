/*
 * Base listener that leaves only onAnimationStart for subclasses to implement.
 */
package com.rallara.consumer.android.animation

import android.view.animation.Animation

abstract class AnimationStartListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
