package com.rallara.mobile.common.activity.presentation.detail2

import Id.DetailEvent
import com.rallara.mobile.common.activity.presentation.detail2.viewmodel.ActivityDetail2ViewModel

/** Forwards each event to the view model unchanged. */
class DetailEventForwarder(private val viewModel: ActivityDetail2ViewModel) : (DetailEvent) -> Unit {

    /**
     * Passes each event to the view model with no filtering or mapping.
     */
    override fun invoke(event: DetailEvent) {
        viewModel.onEvent(event)
    }
}
