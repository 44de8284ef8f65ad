/*
 * Shows a tutorial dialog whose title and body depend on whether the transaction type is CC, with
 * the other strings used for every other type. When the dialog becomes visible it tracks a
 * Tutorial event holding that text. TutorialContent draws a scrollable image, the text and a
 * button, and the button press tracks a CtaClick event before calling onCtaClick.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.components

import analytics.ReceiptChecklistAnalyticEvent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import dialog.ContentDialog

import com.rallara.mobile.common.design.resources.CcpaStrings
import resources.Drawables

import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * Fixed size of the tutorial image in dp, used by the Image in TutorialContent.
 */
val ImageWidth = 309.dp
val ImageHeight = 310.dp

@Composable
fun TutorialDialog(
    isVisible: Boolean,
    isTransactionTypeCC: Boolean,
    onCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onTrackAnalyticEvent: (ReceiptChecklistAnalyticEvent) -> Unit,
) {
    // The selected pair is used both for the text on screen and for the analytics event, so the
    // two always match.
    val (title, subtitle) = if (isTransactionTypeCC) {
        stringResource(CcpaStrings.tutorialTitleCC) to stringResource(CcpaStrings.tutorialBodyCC)
    } else {
        stringResource(CcpaStrings.tutorialTitleDD) to stringResource(CcpaStrings.tutorialBodyDD)
    }
    // Keyed only on isVisible, so it runs once each time the dialog becomes visible. If
    // isTransactionTypeCC changes while the dialog stays open, no new event is sent.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            onTrackAnalyticEvent(
                ReceiptChecklistAnalyticEvent.Tutorial(
                    title,
                    subtitle
                )
            )
        }
    }

    // A back press and a tap outside both go to onDismissRequest, and neither sends an analytics
    // event.
    ContentDialog(
        isVisible,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        onDismiss = onDismissRequest,
    ) {
        TutorialContent(
            headerText = title,
            bodyText = subtitle,
            onCtaClick = onCtaClick,
            onTrackAnalyticEvent = onTrackAnalyticEvent
        )
    }
}

/**
 * The layout depends only on its parameters, apart from the image and the button label, which come
 * from resources.
 */
@Composable
fun TutorialContent(
    headerText: String,
    bodyText: String,
    onCtaClick: () -> Unit,
    onTrackAnalyticEvent: (ReceiptChecklistAnalyticEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered across recompositions, so the scroll position is kept.
    // Vertical scrolling keeps the button reachable when the content is taller than the dialog.
    val verticalScrollState = rememberScrollState()
    Column(
        modifier = modifier
            .background(BackgroundColors.surface)
            .verticalScroll(
                verticalScrollState
            )
    ) {
        // A null contentDescription makes accessibility services skip the image. FillHeight scales
        // it to the 310 dp height and keeps its aspect ratio, so the drawn width may differ from
        // 309 dp.
        Image(
            painter = painterResource(Drawables.tutorial),
            contentDescription = null,
            modifier = Modifier
                .size(ImageWidth, ImageHeight)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )

        Spacer(Modifier.height(Dimens.spacingMedium))
        Text(
            text = headerText,
            style = titleTextStyle().copy(color = TextColors.primary)
        )
        Spacer(Modifier.height(Dimens.spacingSmall))
        Text(
            text = bodyText,
            style = bodyTextStyle().copy(color = TextColors.primary)
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        // The label is resolved once, so the button text and the CtaClick event carry the same
        // string.
        val ctaText = stringResource(CcpaStrings.tutorialCta)
        PrimaryButton(ctaText, Modifier.fillMaxWidth(1f)) {
            // The click is tracked before onCtaClick runs, so the event is sent before the caller
            // reacts to the press.
            onTrackAnalyticEvent(ReceiptChecklistAnalyticEvent.CtaClick(ctaText))
            onCtaClick()
        }
    }
}
