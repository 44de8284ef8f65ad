/*
 * Adapts a DetailEventHandler to a plain (DetailEvent) -> Unit function, so each event goes
 * straight to handle.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import detail.DetailEvent
import detail.DetailEventHandler

class DetailEventFunction(private val handler: DetailEventHandler) :
    (DetailEvent) -> Unit {
    override fun invoke(p1: DetailEvent) = handler.handle(p1)
}
