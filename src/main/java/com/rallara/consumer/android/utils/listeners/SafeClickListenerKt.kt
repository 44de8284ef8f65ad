/*
 * Extension functions that install a new SafeClickListener on a view, wrapping either a lambda or
 * an existing OnClickListener, with a 300 ms default delay. Each call replaces the view's current
 * click listener and starts with fresh throttle state, so separate calls never share timing.
 */
@file:JvmName("SafeClickListenerKt")

package com.rallara.consumer.android.utils.listeners

import android.view.View
import com.rallara.consumer.android.utils.listeners.SafeClickListener.Companion.POST_CLICK_DELAY_DEFAULT_MLS

fun View.setSafeClickListener(
    postClickDelayMls: Int = POST_CLICK_DELAY_DEFAULT_MLS,
    action: (View) -> Unit
) {
    setOnClickListener(
        SafeClickListener(
            postClickDelayMls,
            action
        )
    )
}

fun View.setSafeClickListener(postClickDelayMls: Int = POST_CLICK_DELAY_DEFAULT_MLS, onClickListener: View.OnClickListener) {
    setOnClickListener(
        SafeClickListener(postClickDelayMls) {
            onClickListener.onClick(it)
        }
    )
}

fun View.setSafeClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(
        SafeClickListener(POST_CLICK_DELAY_DEFAULT_MLS) {
            onClickListener.onClick(it)
        }
    )
}
