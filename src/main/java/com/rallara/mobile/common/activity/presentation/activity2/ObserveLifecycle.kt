/*
 * Attaches a new Activity2LifecycleObserver, given the owner's lifecycle, the screen observer and
 * the view model, to that same lifecycle.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import lifecycle.LifecycleHost
import screen.ScreenObserver

private suspend fun observeLifecycle(owner: LifecycleHost, observer: ScreenObserver, target: Activity2ViewModel) {
    val lifecycle = owner.lifecycle
    lifecycle.addObserver(Activity2LifecycleObserver(false, lifecycle, observer, target))
}
