package com.rallara.mobile.common.app

import com.rallara.mobile.common.api.base.UnauthorizedEvent
import com.rallara.mobile.common.api.base.UnauthorizedWatcher
import com.rallara.mobile.common.util.deeplink.AppDeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The requests that the server refused (HTTP 403), as the REST clients report them. */
interface UnauthorizedEventWatcher : UnauthorizedWatcher {
    /** The refusals from now on. */
    operator fun invoke(): Flow<UnauthorizedEvent>
}

class UnauthorizedEventWatcherImpl : UnauthorizedEventWatcher {
    private val events = MutableSharedFlow<UnauthorizedEvent>(extraBufferCapacity = 16)

    override fun onUnauthorized(event: UnauthorizedEvent) {
        events.tryEmit(event)
    }

    override fun invoke(): Flow<UnauthorizedEvent> = events.asSharedFlow()
}

/** The app's own deep links, once resolved, for the screens that open them. */
interface UpsideDeepLinkEventWatcher {
    fun emit(deepLink: AppDeepLink)

    /** The links from now on. */
    operator fun invoke(): Flow<AppDeepLink>
}

class UpsideDeepLinkEventWatcherImpl : UpsideDeepLinkEventWatcher {
    private val links = MutableSharedFlow<AppDeepLink>(extraBufferCapacity = 16)

    override fun emit(deepLink: AppDeepLink) {
        links.tryEmit(deepLink)
    }

    override fun invoke(): Flow<AppDeepLink> = links.asSharedFlow()
}
