/*
 * Wraps the screen arguments in an ArgsEvent and posts it to the dispatcher's events.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import args.ScreenArgs
import dispatch.EventDispatcher
import event.ArgsEvent

private fun forwardEvent(receiver: EventDispatcher, args: ScreenArgs) {
    receiver.events.post(ArgsEvent(args))
}
