/*
 * Sends ShowLoadingIntent only when enabled is exactly true; false and null both do nothing.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bj.ShowLoadingIntent
import kotlin.Boolean
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.showLoadingWhenEnabled(
    enabled: Boolean?,
    viewModel: MomentsViewModel
) {
    if (enabled == true) {
        viewModel.onIntent(ShowLoadingIntent)
    }
}
