/*
 * Wraps the view model as a navigation-event function; each event goes to send rather than to
 * handleEvent.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import momentsmodel.MomentsNavigationEvent

class MomentsNavigationEventFunction(private val viewModel: MomentsV2ViewModel): (MomentsNavigationEvent) -> Unit {

    override fun invoke(p1: MomentsNavigationEvent) {
        viewModel.send(p1)
    }

}
