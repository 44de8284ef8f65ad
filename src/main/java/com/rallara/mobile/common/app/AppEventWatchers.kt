package com.rallara.mobile.common.app

import com.rallara.mobile.common.util.deeplink.AppDeepLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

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
