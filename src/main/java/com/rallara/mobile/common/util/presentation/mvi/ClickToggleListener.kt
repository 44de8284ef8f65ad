package com.rallara.mobile.common.util.presentation.mvi

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Kept in a view model's instance keeper: when the keeper is destroyed (the screen leaves for
 * good), it cancels the view model's scope, so its collectors and running intents stop.
 */
internal class ClickToggleListener(private val scope: CoroutineScope) : InstanceKeeper.Instance {
    override fun onDestroy() {
        scope.cancel()
    }
}
