/*
 * Base listener needing only start and end callbacks.
 */
package com.rallara.consumer.android.animation

import android.view.animation.Animation

abstract class AnimationStartEndListener : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}
}
