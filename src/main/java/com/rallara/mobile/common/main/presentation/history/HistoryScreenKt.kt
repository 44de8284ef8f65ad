/*
 * Shows the history tab: a centered static page about history with a support link, or the offer
 * history screen when the offer history feature flag is on. HistoryScreen keeps that flag in
 * remembered state that starts false, so the first composition always shows the static page. A
 * lifecycle callback, subscribed in a DisposableEffect, reads the flag again on each resume and
 * writes the state, and the next recomposition switches branch. The screen view is tracked only
 * while the static branch is shown, and dependencies not passed in come from Koin's global
 * context.
 */
package com.rallara.mobile.common.main.presentation.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.featureflags.domain.Feature
import com.rallara.mobile.common.offerhistory.presentation.OfferHistoryScreen
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.rallara.mobile.common.featureflags.domain.usecase.FeatureFlagReader
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.main.navigation.HistoryNavigator
import org.koin.core.context.GlobalContext
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.Strings
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.ImageSpacing
import com.rallara.mobile.common.design.theme.ScreenHorizontalPadding
import com.rallara.mobile.common.design.theme.TextColor
import com.rallara.mobile.common.design.theme.TextHorizontalPadding
import com.rallara.mobile.common.design.theme.TextSpacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.shared.util.analytics.HistoryViewedEvent

/**
 * Stateless apart from the support callback, and all visible text comes from localized string
 * resources.
 */
@Composable
fun HistoryContent(onSupportClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = BackgroundColor)
            .safeDrawingPadding()
            .testTag("HistoryContent"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all the height left in the outer column, so
        // Arrangement.Center centers the whole block vertically inside the safe drawing area.
        Column(
            modifier = Modifier.weight(1f)
                .padding(horizontal = ScreenHorizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = IconResources.historyImage),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(ImageSpacing))
            Text(
                text = localizedString(Strings.historyTitle),
                color = TextColor.Default,
                textAlign = TextAlign.Center,
                style = titleTextStyle(),
            )
            Spacer(modifier = Modifier.height(TextSpacing))
            Text(
                text = localizedString(Strings.historyDescription),
                color = TextColor.Default,
                textAlign = TextAlign.Start,
                style = bodyTextStyle(),
            )
            Spacer(modifier = Modifier.height(TextSpacing))
            // Gets TextHorizontalPadding on top of the screen padding, like the link row below, so
            // both are narrower than the title and description.
            Text(
                text = localizedString(Strings.historyDetails),
                modifier = Modifier.padding(horizontal = TextHorizontalPadding),
                color = TextColor.Default,
                textAlign = TextAlign.Start,
                style = bodyTextStyle(),
            )
            // The separating space is its own non-clickable part, so it is not part of the tap
            // target.
            Spacer(modifier = Modifier.height(TextSpacing))
            // Only the last segment is clickable and triggers the support action
            LinkText(
                listOf(
                    TextPart(localizedString(Strings.historySupportPrompt), null),
                    TextPart(" ", null),
                    TextPart(localizedString(Strings.historySupportLink), ClickableLink("", onClick = onSupportClick)),
                ),
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = TextHorizontalPadding),
                bodyTextStyle().copy(textAlign = TextAlign.Start),
            )
        }
    }
}

/**
 * Default arguments are evaluated on each call that omits them, and Koin's get throws if no
 * definition is registered for that type.
 */
@Composable
fun HistoryScreen(
    componentContext: ComponentContext,
    navigator: HistoryNavigator,
    externalLinkHandler: ExternalLinkHandler = GlobalContext.get().get(),
    analyticsEventSink: AnalyticsTracker = GlobalContext.get().get(),
    getFeatureFlag: FeatureFlagReader = GlobalContext.get().get()
) {
    // Held with remember, not rememberSaveable, so it returns to false when the composition is
    // recreated until the next resume reads the flag again.
    val offerHistoryEnabled = remember { mutableStateOf(false) }
    if (offerHistoryEnabled.value) {
        OfferHistoryScreen(componentContext, navigator)
    } else {
        // Keyed on Unit, this runs once each time the static branch enters composition; if the
        // flag turns on and later off, the event is tracked a second time.
        LaunchedEffect(Unit) {
            analyticsEventSink.track(HistoryViewedEvent())
        }
        HistoryContent(
            onSupportClick = remember(analyticsEventSink, externalLinkHandler) {
                // Keyed on both dependencies, so recompositions reuse one callback instance unless
                // either dependency changes.
                HistorySupportClick(analyticsEventSink, externalLinkHandler)
            },
        )
    }
    // Placed outside the if, so a single subscription lasts across branch switches and is removed
    // only when the screen leaves composition.
    DisposableEffect(Unit) {
        // Re-reads the offer history flag each time the screen resumes
        val callbacks = object : Lifecycle.Callbacks {
            override fun onResume() {
                // The flag can move either way here: when it turns false, OfferHistoryScreen is
                // dropped and the static content comes back.
                offerHistoryEnabled.value = getFeatureFlag.isEnabled(Feature.offerHistory)
            }
        }
        componentContext.lifecycle.subscribe(callbacks)
        onDispose {
            // Without this the callback would stay on the component lifecycle and keep writing to
            // state that is no longer composed.
            componentContext.lifecycle.unsubscribe(callbacks)
        }
    }
}
