/*
 * Builds view animations that also switch visibility, and attaches listeners to layout transitions
 * and progress bars. The two loaders inflate a show or hide resource animation and attach an
 * AnimationStartEndListener. A shown view becomes VISIBLE as the animation starts, and a hidden
 * one becomes GONE only when it ends, so the view stays on screen while it animates out. Callers
 * must start the returned Animation themselves; only the progress helper starts its own animator.
 */
package com.rallara.consumer.android.animation

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import com.rallara.consumer.android.R

fun getFadeInOutAnimation(view: View, show: Boolean): Animation {
    val animation = AnimationUtils.loadAnimation(view.context, if (show) R.anim.fade_in else R.anim.fade_out)
    animation.setAnimationListener(object : AnimationStartEndListener() {
        override fun onAnimationStart(animation: Animation) {
            if (show) {
                view.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            if (!show) {
                view.visibility = View.GONE
            }
        }
    })
    return animation
}

fun getTopSlideAnimation(view: View, show: Boolean): Animation {
    val animation = AnimationUtils.loadAnimation(
            view.context,
            if (show) R.anim.slide_in_from_top else R.anim.slide_out_to_top
    )
    animation.setAnimationListener(object : AnimationStartEndListener() {
        override fun onAnimationStart(animation: Animation) {
            if (show) {
                view.visibility = View.VISIBLE
            }
        }

        override fun onAnimationEnd(animation: Animation) {
            if (!show) {
                view.visibility = View.GONE
            }
        }
    })
    return animation
}

/**
 * Adds a new listener on every call and never removes it, so the callback runs at the end of each
 * later transition of any child. The group must already have a LayoutTransition set.
 */
fun ViewGroup.onTransitionEnd(listener: () -> Unit) {
    layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
        override fun startTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {}
        override fun endTransition(transition: LayoutTransition, container: ViewGroup, view: View, transitionType: Int) {
            listener()
        }
    })
}

/**
 * Set [ProgressBar] with method [ProgressBar.setProgress] with animation
 */
fun ProgressBar.setProgressAnimated(
        progress: Int,
        animationDelay: Int = context.resources.getInteger(R.integer.anim_time),
        animationDuration: Int = context.resources.getInteger(R.integer.anim_time_600),
        listener: ValueAnimator.AnimatorUpdateListener? = null
) {
    // Animates from 0, not from the current progress, so a repeated call restarts the bar from
    // empty. For example, progress 80 with the defaults waits anim_time milliseconds and then
    // climbs to 80 over anim_time_600 milliseconds.
    val progressTo = ObjectAnimator.ofInt(this, "progress", 0, progress)
    progressTo.startDelay = animationDelay.toLong()
    progressTo.duration = animationDuration.toLong()
    progressTo.interpolator = AccelerateDecelerateInterpolator()
    if (listener != null)
        progressTo.addUpdateListener(listener)
    progressTo.start()
}
