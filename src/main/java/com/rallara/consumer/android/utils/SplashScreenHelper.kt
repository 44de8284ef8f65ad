/*
 * Keeps the platform splash screen showing until the config cache reports it is initialized or two
 * seconds pass, then fades it out. show() installs the splash and sets an exit listener that fades
 * the view and removes it once the fade ends. It also starts an IO coroutine that polls
 * isDependencyLoading every 50 ms and counts down splashLatch when that check turns false.
 * blockTillSplashScreenDone waits on that latch, so show must run first; otherwise the lateinit
 * access throws inside runCatching and the call returns at once.
 */
package com.rallara.consumer.android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.AnticipateInterpolator

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.config.ConfigProvider

import java.util.Date
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenHelper(private val activity: Activity) {
    private val configProvider: ConfigProvider = App.getConfigProvider(activity)
    private lateinit var splashLatch: CountDownLatch

    /**
     * Object animator for fade out of splash layout.
     */
    private fun fadeOutAnimator(view: View, onAnimationEnd: () -> Unit): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            interpolator = AnticipateInterpolator()
            duration = ANIMATION_DURATION

            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // Hiding the view before onAnimationEnd runs means it is already gone when the
                    // caller removes it.
                    view.visibility = View.GONE
                    onAnimationEnd()
                }
            })
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val LOOP_DELAY = 50L
        /**
         * Milliseconds allowed since show's start time before loading is treated as done.
         */
        private const val TIMEOUT = 2000L
    }

    // infrastructure
    fun show() {
        val splashScreen = activity.installSplashScreen()
        splashScreen.setOnExitAnimationListener { viewProvider ->
            fadeOutAnimator(viewProvider.view) { viewProvider.remove() }.start()
        }
        // The coroutine and the keep-on-screen condition both measure the timeout from this one
        // timestamp.
        val startTime = Date().time
        splashLatch = CountDownLatch(1)

        // Releases the latch once dependencies are loaded or the timeout passes
        CoroutineScope(Dispatchers.IO).launch {
            while (true) {
                if (isDependencyLoading(startTime)) delay(LOOP_DELAY) else break
            }
            splashLatch.countDown()
        }
        // The splash checks the same condition on its own, so it and the latch give up at about
        // the same moment.
        splashScreen.setKeepOnScreenCondition { isDependencyLoading(startTime) }
    }

    // state management
    private fun hasTimedOut(start: Long): Boolean {
        // The comparison is strict, so at exactly 2000 ms the helper still counts as loading.
        return Date().time - start > TIMEOUT
    }

    private fun isDependencyLoading(start: Long): Boolean {
        return !configProvider.isCacheInitialized() && !hasTimedOut(start)
    }

    fun blockTillSplashScreenDone() {
        // If the wait is interrupted, runCatching swallows the exception and the method returns
        // without the latch having opened.
        runCatching { splashLatch.await() }
    }
}
