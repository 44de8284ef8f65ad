/*
 * Shows a tutorial dialog for the receipt checklist, with an image, a header, body text and a
 * call-to-action button. TutorialDialog picks one of two header and body string pairs and reports
 * a shown event when the dialog becomes visible. It then wraps TutorialDialogContent in the app's
 * alert dialog, which can be dismissed by back press or a tap outside. The content records a click
 * event with the button label before it calls onCtaClick.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.receiptchecklist.components

import com.rallara.mobile.common.transactreceipt.presentation.receiptchecklist.viewmodel.ReceiptChecklistAnalyticEvent as AnalyticEvent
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
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog as AppDialog
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.resources.IconResources as Images
import androidx.compose.ui.res.painterResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.BackgroundColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * These fixed image dimensions in dp are used together in size(), which keeps the picture nearly
 * square at 309 by 310.
 */
internal const val imageWidth = 309f
internal const val imageHeight = 310f

@Composable
internal fun TutorialDialog(
    isVisible: Boolean,
    alternateVersion: Boolean,
    onCtaClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onTrackAnalyticEvent: (AnalyticEvent) -> Unit,
) {
    // alternateVersion only switches the text, and the image and button stay the same. The chosen
    // strings are also the values reported in the shown event.
    val (header, body) = if (alternateVersion) Pair(
        stringResource(CcpaStrings.tutorialAlternateHeader),
        stringResource(CcpaStrings.tutorialAlternateBody)
    ) else Pair(
        stringResource(CcpaStrings.tutorialHeader),
        stringResource(CcpaStrings.tutorialBody)
    )
    // Because the effect is keyed on isVisible, it reruns only when visibility changes, so
    // recomposition while the dialog is open does not repeat the event. A change to false reruns
    // it but tracks nothing.
    LaunchedEffect(isVisible) {
        if (isVisible) onTrackAnalyticEvent(AnalyticEvent.TutorialShown(header, body))
    }
    // visible is passed straight through, so the caller decides whether the dialog shows, and a
    // dismissal is reported through onDismissRequest.
    AppDialog(
        visible = isVisible,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest
    ) {
        TutorialDialogContent(header, body, onCtaClick, onTrackAnalyticEvent)
    }
}

@Composable
internal fun TutorialDialogContent(
    headerText: String,
    bodyText: String,
    onCtaClick: () -> Unit,
    onTrackAnalyticEvent: (AnalyticEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The column scrolls vertically, so content taller than the dialog can still be reached.
    val scrollState = rememberScrollState()
    // The label is read once so the tracked click event carries the same text the button shows.
    val ctaBtnText = stringResource(CcpaStrings.tutorialCta)
    Column(
        modifier = modifier.background(BackgroundColors.primary).verticalScroll(scrollState)
    ) {
        // The image is decorative, so it has no content description. FillHeight scales it to the
        // 310 dp box, and the box is centered horizontally.
        Image(
            painter = painterResource(Images.tutorial),
            contentDescription = null,
            modifier = Modifier.size(imageWidth.dp, imageHeight.dp).align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )
        // Spacer heights come from the theme's Spacing scale: medium above the header, large
        // between the header and body, and huge before the button.
        Spacer(Modifier.height(Spacing.medium))
        Text(text = headerText, style = titleTextStyle().copy(color = TextColors.primary))
        Spacer(Modifier.height(Spacing.large))
        Text(text = bodyText, style = bodyTextStyle().copy(color = TextColors.primary))
        Spacer(Modifier.height(Spacing.huge))
        // Tracking runs before onCtaClick, so the click is recorded even if the callback changes
        // state that removes this content.
        PrimaryButton(ctaBtnText, Modifier.fillMaxWidth()) {
            onTrackAnalyticEvent(AnalyticEvent.CtaClicked(ctaBtnText))
            onCtaClick()
        }
    }
}
