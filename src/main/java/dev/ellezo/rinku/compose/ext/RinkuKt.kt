package dev.ellezo.rinku.compose.ext

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import dev.ellezo.rinku.Rinku
import o90.a_2
import o90.b_2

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
    deepLinkFilter: a_2? = null,
    deepLinkMapper: b_2? = null,
    content: @Composable () -> Unit,
) {
    // Only non-null arguments overwrite the global filter, so a later call with null keeps the
    // earlier one.
    if (deepLinkFilter != null) {
        Rinku.b = deepLinkFilter
    }

    if (deepLinkMapper != null) {
        Rinku.c = deepLinkMapper
    }

    // Handles the intent that launched the activity; later intents arrive through the listener
    // below.
    m90.b_2.a(intent, deepLinkFilter, deepLinkMapper)

    // Keyed on Unit, so the listener is registered once per composition and keeps the filter and
    // mapper from that first run.
    DisposableEffect(Unit) {
        val listener = n90.a_2(deepLinkFilter, deepLinkMapper)
        val activity = this@Rinku
        activity.addOnNewIntentListener(listener)

        // The returned disposable detaches the listener when the composable leaves, so intents are
        // not handled twice after recomposition into a new host.
        n90.b_2(activity, listener)
    }

    content()
}
