package com.rallara.mobile.common.pluginreceiptless.presentation.loading

/** Leaves a screen with its result. */
fun interface NavigatorWithResult<T> {
    operator fun invoke(result: T)
}
