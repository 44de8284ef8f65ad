/*
 * Shows a bottom sheet holding a title, a body text and one full-width action button, all taken
 * from CcpaStrings resources. The caller owns the sheet's state, and the code here only reads its
 * sheet value to decide when to report a view. The same resolved strings feed both the visible
 * text and the analytic events, so each event carries exactly what the user saw.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel.OfferDetailsMvi
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.textColor
import com.rallara.mobile.common.design.theme.titleTextStyle

/**
 * Nothing here sets bottomSheetState directly, so showing or hiding the sheet is left to the
 * caller, for example inside onClick.
 */
@Composable
fun DigitalPaymentNoticePopup(
    bottomSheetState: UpsideBottomSheetState,
    onClick: () -> Unit,
    onTrackAnalyticEvent: (OfferDetailsMvi.AnalyticEvent) -> Unit,
) {
    // These values are read during composition and captured by the effect and the button lambda
    // below, so a locale change updates the text and the event payloads together.
    val title = stringResource(CcpaStrings.digitalPaymentNoticeTitle)
    val body = stringResource(CcpaStrings.digitalPaymentNoticeBody)
    val action = stringResource(CcpaStrings.digitalPaymentNoticeAction)

    // Reports the notice as viewed whenever the sheet becomes visible
    LaunchedEffect(bottomSheetState.getSheetValue()) {
        // The effect is keyed on the sheet value, so it reruns each time that value changes. A
        // change to any value other than Hidden logs another view event, and a change to Hidden
        // logs nothing.
        if (bottomSheetState.getSheetValue() != UpsideBottomSheetState.SheetValue.Hidden) {
            onTrackAnalyticEvent(
                OfferDetailsMvi.AnalyticEvent.DigitalPaymentModalViewed(
                    title,
                    body,
                    action,
                ),
            )
        }
    }

    BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(top = Spacing.contentTop, bottom = Spacing.contentBottom),
                verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    color = textColor,
                    style = titleTextStyle(),
                )

                Text(
                    text = body,
                    color = textColor,
                    style = bodyTextStyle(),
                )

                // Each tap sends the click event first and then calls onClick. No guard against
                // repeated taps is present, so every tap logs its own event.
                PrimaryButton(
                    text = action,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onTrackAnalyticEvent(
                            OfferDetailsMvi.AnalyticEvent.DigitalPaymentModalButtonClicked(action),
                        )
                        onClick()
                    },
                )
            }
        },
    )
}
