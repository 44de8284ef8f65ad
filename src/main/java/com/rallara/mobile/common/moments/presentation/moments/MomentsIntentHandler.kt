/*
 * Wraps onIntent of the MomentsViewModel imported from the presentation package as a
 * (MomentsIntent) -> Unit, forwarding every intent as is, without filtering.
 */
package com.rallara.mobile.common.moments.presentation.moments

import com.rallara.mobile.common.moments.presentation.MomentsIntent
import com.rallara.mobile.common.moments.presentation.MomentsViewModel
import kotlin.Unit

internal class MomentsIntentHandler(
    private val viewModel: MomentsViewModel
) : (MomentsIntent) -> Unit {
    override fun invoke(intent: MomentsIntent) { viewModel.onIntent(intent) }
}
