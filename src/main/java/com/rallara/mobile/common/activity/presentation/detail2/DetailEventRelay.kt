package com.rallara.mobile.common.activity.presentation.detail2

import Bo.DetailEvent
import Bo.DetailEventHandler

/** Forwards each event to the supplied [DetailEventHandler]. */
internal class DetailEventRelay(private val handler: DetailEventHandler) : (DetailEvent) -> Unit {

    /**
     * Hands every event straight to the handler, adding no filtering or ordering.
     */
    override fun invoke(detailEvent: DetailEvent) {
        handler.handle(detailEvent)
    }
}
