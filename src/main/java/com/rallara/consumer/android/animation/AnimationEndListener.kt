/*
 * Base listener that leaves only onAnimationEnd for subclasses to implement.
 */
package com.rallara.consumer.android.animation

import android.view.animation.Animation

abstract class AnimationEndListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
}
