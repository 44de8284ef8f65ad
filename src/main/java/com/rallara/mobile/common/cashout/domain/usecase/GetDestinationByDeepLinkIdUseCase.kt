/*
 * Declares a suspend action from a String to a DeepLinkDestination, with two nested Throwable
 * subclasses.
 */
package com.rallara.mobile.common.cashout.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

interface GetDestinationByDeepLinkIdUseCase : SuspendAction<String, DeepLinkDestination> {
    class DestinationNotFoundError : Throwable()

    class MissingPaypalUserIdError : Throwable()
}
