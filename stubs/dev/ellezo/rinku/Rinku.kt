// Stand-in for Rinku (dev.theolm:rinku, here under the renamed package dev.ellezo.rinku; not served):
// deep links as a stream. handleDeepLink() passes a URL through the filter (if any, a rejected
// link is dropped) and the mapper (if any), then publishes it to the listeners.
package dev.ellezo.rinku

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Decides which links are handled. */
fun interface DeepLinkFilter {
    fun isValid(url: String): Boolean
}

/** Rewrites a link before it is handled. */
fun interface DeepLinkMapper {
    fun map(url: String): String
}

/** A received deep link and its parts. */
data class DeepLink(val data: String) {
    private val uri: Uri get() = Uri.parse(data)

    val scheme: String get() = uri.scheme.orEmpty()

    val host: String get() = uri.host.orEmpty()

    val path: String get() = uri.path.orEmpty()

    val pathSegments: List<String> get() = uri.pathSegments

    val parameters: Map<String, String>
        get() = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
}

object Rinku {
    var deepLinkFilter: DeepLinkFilter? = null
    var deepLinkMapper: DeepLinkMapper? = null

    private val links = MutableSharedFlow<DeepLink>(replay = 1, extraBufferCapacity = 16)

    /** The handled links; a new collector gets the latest one first. */
    val deepLinks: SharedFlow<DeepLink> = links.asSharedFlow()

    fun handleDeepLink(
        url: String,
        filter: DeepLinkFilter? = deepLinkFilter,
        mapper: DeepLinkMapper? = deepLinkMapper,
    ) {
        if (filter != null && !filter.isValid(url)) return
        links.tryEmit(DeepLink(mapper?.map(url) ?: url))
    }

    /** Clears the latest link, so it is not handed to the next collector again. */
    fun consume() {
        links.resetReplayCache()
    }
}

/** Handles the link that an intent carries (its data URI), if any. */
fun handleDeepLink(intent: Intent?, filter: DeepLinkFilter?, mapper: DeepLinkMapper?) {
    val url = intent?.dataString ?: return
    Rinku.handleDeepLink(url, filter ?: Rinku.deepLinkFilter, mapper ?: Rinku.deepLinkMapper)
}
