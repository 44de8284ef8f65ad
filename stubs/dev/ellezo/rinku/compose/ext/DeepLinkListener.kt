// Stand-in for Rinku's Compose extension (dev.theolm:rinku-compose-ext, under the renamed package
// dev.ellezo.rinku; not served): calls onDeepLink with each link that Rinku handles while the
// composable is shown (the latest one first).
package dev.ellezo.rinku.compose.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import dev.ellezo.rinku.DeepLink
import dev.ellezo.rinku.Rinku

@Composable
fun DeepLinkListener(onDeepLink: (DeepLink) -> Unit) {
    val current = rememberUpdatedState(onDeepLink)
    LaunchedEffect(Unit) {
        Rinku.deepLinks.collect { link ->
            Rinku.consume()
            current.value(link)
        }
    }
}
