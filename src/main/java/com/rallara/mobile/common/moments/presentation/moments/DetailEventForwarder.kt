/*
 * Lets a DetailEventHandler be passed where a (DetailEvent) -> Unit is expected, handing each
 * event to handle.
 */
package com.rallara.mobile.common.moments.presentation.moments

import Bo.DetailEvent
import Bo.DetailEventHandler

internal class DetailEventForwarder(
    private val handler: DetailEventHandler
) : (DetailEvent) -> Unit {
    override fun invoke(p0: DetailEvent) { handler.handle(p0) }
}
