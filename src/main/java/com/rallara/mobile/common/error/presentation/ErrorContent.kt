/*
 * Renders a full-screen error view from an ErrorInfo and reports it to an optional analytics
 * tracker. ErrorContent resolves the title and body text and tracks ErrorEvent.Viewed with them.
 * It then centres the image, title and body above an optional full-width button. A button click
 * tracks ErrorEvent.CtaClicked before it runs the ErrorAction's handler. ErrorEvent turns the
 * name/value pairs given to its constructor into each event's properties map.
 */
package com.rallara.mobile.common.error.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.ImageBottomSpacing
import com.rallara.mobile.common.design.theme.ImageHorizontalPadding
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import com.rallara.mobile.common.design.theme.ScreenHorizontalPadding
import com.rallara.mobile.common.design.theme.ScreenVerticalPadding
import com.rallara.mobile.common.design.theme.TitleBodySpacing
import com.rallara.mobile.common.design.theme.bodyStyle
import com.rallara.mobile.common.design.theme.titleStyle
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/**
 * With a null analytics nothing is tracked. With a null clickToggle no button is drawn, and the
 * viewed event sends an empty error_cta.
 */
@Composable
fun ErrorContent(
    errorInfo: ErrorInfo,
    modifier: Modifier = Modifier,
    clickToggle: ErrorAction? = null,
    source: String? = null,
    screenName: String = "",
    analytics: AnalyticsTracker? = null
) {
    // These are resolved outside the effect, so the text shown on screen is the same text sent
    // with the viewed event.
    val title = localizedString(errorInfo.errorTitle)
    val body = localizedString(errorInfo.errorBody)

    // Reported once, when the content first enters the composition
    LaunchedEffect(Unit) {
        // The effect key is Unit, so later changes to errorInfo or clickToggle send no second
        // event; the values captured at first composition are the ones reported.
        analytics?.track(
            ErrorEvent.Viewed(
                screenName = screenName,
                errorTitle = title,
                errorBody = body,
                errorCta = clickToggle?.label.orEmpty(),
                errorInfo = errorInfo,
                source = source
            )
        )
    }

    // The background comes before both paddings, so it fills the area under the navigation-bar
    // inset while the content is inset by both.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this column all height left over after the button, so the image and
        // text are centred in the space above it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility. Fit keeps
            // its aspect ratio within the padded width.
            Image(
                painterResource(errorInfo.errorImage),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ImageHorizontalPadding),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(ImageBottomSpacing))

            Text(
                text = title,
                color = PrimaryTextColor,
                style = titleStyle()
            )

            Spacer(modifier = Modifier.height(TitleBodySpacing))

            Text(
                text = body,
                color = PrimaryTextColor,
                textAlign = TextAlign.Center,
                style = bodyStyle()
            )
        }

        // The label is both the button text and the value sent as error_cta.
        clickToggle?.let {
            PrimaryButton(
                text = clickToggle.label,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    analytics?.track(
                        ErrorEvent.CtaClicked(
                            screenName = screenName,
                            errorCta = clickToggle.label
                        )
                    )
                    clickToggle.onClick()
                }
            )
        }
    }

}

/** The button of an error screen: its label, an optional icon and what a click does. */
data class ErrorAction(val label: String, @DrawableRes val icon: Int?, val onClick: () -> Unit)

/** What an error screen reports: that it was seen, and that its button was clicked. */
sealed class ErrorEvent(override val name: String, vararg fields: Pair<String, Any?>) : AnalyticsEvent {
    /**
     * Pairs are copied in order, and a repeated key keeps its last value. Null values are kept, as
     * with source.
     */
    override val properties: Map<String, Any?> = mapOf(*fields)

    /**
     * The error is sent by errorInfo.name, not as the whole object.
     */
    class Viewed(
        screenName: String,
        errorTitle: String,
        errorBody: String,
        errorCta: String,
        errorInfo: ErrorInfo,
        source: String?,
    ) : ErrorEvent(
        "ErrorViewed", "screen_name" to screenName, "error_title" to errorTitle, "error_body" to errorBody,
        "error_cta" to errorCta, "error" to errorInfo.name, "source" to source,
    )

    class CtaClicked(screenName: String, errorCta: String) :
        ErrorEvent("ErrorCtaClicked", "screen_name" to screenName, "error_cta" to errorCta)
}
