package com.rallara.mobile.common.moments.presentation.moments

import Bj.MomentsIntent
import kotlin.Unit

internal class MomentsIntentHandler(
    private val viewModel: MomentsViewModel
) : (MomentsIntent) -> Unit {
    /**
     * Passes each intent straight to the view model.
     */
    override fun invoke(p0: MomentsIntent) { viewModel.onIntent(p0) }
}
