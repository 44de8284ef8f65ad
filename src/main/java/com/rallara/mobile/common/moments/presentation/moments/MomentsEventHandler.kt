/*
 * Turns MomentsViewModel.onEvent into a (MomentsEvent) -> Unit, passing every event through
 * unchanged.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bj.MomentsEvent
import kotlin.Unit

internal class MomentsEventHandler(
    private val viewModel: MomentsViewModel
) : (MomentsEvent) -> Unit {
    override fun invoke(p0: MomentsEvent) { viewModel.onEvent(p0) }
}
