package dev.ellezo.rinku.compose.ext

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import dev.ellezo.rinku.Rinku
import androidx.core.util.Consumer
import android.content.Intent
import dev.ellezo.rinku.DeepLinkFilter
import dev.ellezo.rinku.DeepLinkMapper
import dev.ellezo.rinku.handleDeepLink

/**
 * Composable function that handles incoming deep links in a Compose-based host Activity.
 *
 * This composable processes incoming intents from the receiving host Activity and
 * triggers handling of deep links using the Rinku framework. Optionally, it allows
 * the use of custom filters and mappers to align with application-specific needs.
 *
 * @receiver The host Activity from which intents will be processed.
 *           Deep link intents from this Activity will be redirected to Rinku for processing.
 * @param deepLinkFilter An optional custom filter for deep links.
 *                       This allows only specific deep links to be processed based on predefined criteria.
 * @param deepLinkMapper An optional custom mapper for deep links.
 *                       This allows transforming or customizing the structure of the deep link before handling.
 * @param content The composable content.
 */
@Composable
fun ComponentActivity.Rinku(
    deepLinkFilter: DeepLinkFilter? = null,
    deepLinkMapper: DeepLinkMapper? = null,
    content: @Composable () -> Unit,
) {
    // Only non-null arguments overwrite the global filter, so a later call with null keeps the
    // earlier one.
    if (deepLinkFilter != null) {
        Rinku.deepLinkFilter = deepLinkFilter
    }

    if (deepLinkMapper != null) {
        Rinku.deepLinkMapper = deepLinkMapper
    }

    // Handles the intent that launched the activity; later intents arrive through the listener
    // below.
    LaunchedEffect(Unit) {
        handleDeepLink(intent, deepLinkFilter, deepLinkMapper)
    }

    // Keyed on Unit, so the listener is registered once per composition and keeps the filter and
    // mapper from that first run.
    DisposableEffect(Unit) {
        val listener = Consumer<Intent> { handleDeepLink(it, deepLinkFilter, deepLinkMapper) }
        val activity = this@Rinku
        activity.addOnNewIntentListener(listener)

        // The returned disposable detaches the listener when the composable leaves, so intents are
        // not handled twice after recomposition into a new host.
        onDispose { activity.removeOnNewIntentListener(listener) }
    }

    content()
}
