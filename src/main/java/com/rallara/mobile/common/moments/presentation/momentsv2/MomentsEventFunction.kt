/*
 * Wraps the view model as a (MomentsEvent) -> Unit function, passing each event to its
 * handleEvent.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import momentsmodel.MomentsEvent

class MomentsEventFunction(private val viewModel: MomentsV2ViewModel): (MomentsEvent) -> Unit {

    override fun invoke(p1: MomentsEvent) {
        viewModel.handleEvent(p1)
    }

}
