package com.rallara.mobile.common.takeover.presentation.navigation

import com.rallara.mobile.common.takeover.presentation.viewmodel.TakeOverEvent

/** Carries out the take-over screen's events. */
fun interface Navigator {
    fun navigate(event: TakeOverEvent)
}
