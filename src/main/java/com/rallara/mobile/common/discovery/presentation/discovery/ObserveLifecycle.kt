package com.rallara.mobile.common.discovery.presentation.discovery

import androidx.compose.runtime.State
import com.arkivanov.essenty.lifecycle.c_2
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryAction
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryMvi
import com.rallara.mobile.common.discovery.presentation.discovery.viewmodel.DiscoveryViewModel
import com.arkivanov.decompose.ComponentContext
import screen.DiscoveryLifecycleCallback

/**
 * Hooks the screen's lifecycle callback up to the component's lifecycle, then sends the
 * initial intents to the view model.
 */
internal fun observeLifecycle(
    componentContext: ComponentContext,
    model: DiscoveryViewModel,
    state: State<DiscoveryMvi.State>,
) {
    // 59 is the default-argument mask: only the callback is passed, the rest keep their defaults.
    c_2.a(
        componentContext.lifecycle,
        null,
        DiscoveryLifecycleCallback(model, state),
        null,
        null,
        59,
    )
    // The callback only handles later lifecycle changes. These two intents are sent straight away
    // on every call, Resumed before Started.
    model.onIntent(DiscoveryAction.Resumed)
    model.onIntent(DiscoveryAction.Started)
}
