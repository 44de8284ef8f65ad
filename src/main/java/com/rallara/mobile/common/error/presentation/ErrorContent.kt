package com.rallara.mobile.common.error.presentation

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

import lm0.resolveString
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.ImageBottomSpacing
import p40.ImageHorizontalPadding
import com.rallara.mobile.common.design.theme.PrimaryTextColor
import p40.ScreenHorizontalPadding
import p40.ScreenVerticalPadding
import com.rallara.mobile.common.design.theme.TitleBodySpacing
import com.rallara.mobile.common.design.theme.bodyStyle
import com.rallara.mobile.common.design.theme.titleStyle
import x30.ErrorButton
import x50.AnalyticEvent
import x50.ErrorEvent
import y30.ClickToggleListener

/**
 * Full-screen error view; the action button appears only when clickToggle is given, and analytics
 * is optional so previews and tests can omit it.
 */
@Composable
fun ErrorContent(
    errorInfo: ErrorInfo,
    modifier: Modifier = Modifier,
    clickToggle: ClickToggleListener? = null,
    source: String? = null,
    screenName: String = "",
    analytics:  AnalyticEvent? = null
) {
    // Resolved once here so the Viewed event and the on-screen text report the same strings.
    val title = resolveString(errorInfo.errorTitle)
    val body = resolveString(errorInfo.errorBody)

    // Reported once, when the content first enters the composition
    LaunchedEffect(Unit) {
        // The key is Unit, so recomposition with a different errorInfo does not send a second
        // Viewed event.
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

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundColor)
            .padding(horizontal = ScreenHorizontalPadding, vertical = ScreenVerticalPadding)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight takes all height left over by the button, keeping the message centred above it
        // and the button pinned to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative image, so it has no content description; the title and body carry the
            // meaning.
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

        // Without clickToggle the screen shows no button and sends no click events, and the Viewed
        // event records an empty CTA.
        clickToggle?.let {
            // The click is tracked before onClick runs, so the event is still sent if the handler
            // navigates away.
            ErrorButton(
                label = clickToggle.label,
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
