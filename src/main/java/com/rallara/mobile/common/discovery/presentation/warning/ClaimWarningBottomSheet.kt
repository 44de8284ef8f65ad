/*
 * Shows a bottom sheet that offers a positive and a negative choice: a headline, body text, an
 * optional secondary note, then a full-width primary button above a full-width tertiary one. It
 * keeps no state of its own. Visibility comes from the passed UpsideBottomSheetState, and each
 * button only forwards its click to the matching callback, so the caller decides what happens to
 * the sheet afterwards.
 */
package com.rallara.mobile.common.discovery.presentation.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.TertiaryButton
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer

import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.TextStyles

@Composable
fun ClaimWarningBottomSheet(
    title: String,
    description: String,
    note: String?,
    positiveCtaText: String,
    negativeCtaText: String,
    bottomSheetState: UpsideBottomSheetState,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    BottomSheet(
        state = bottomSheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacing tokens set the vertical rhythm: medium above and below the title, small
                // before the note, and large before the primary button.
                Spacer(modifier = Modifier.height(Spacing.medium))
                Text(
                    text = title,
                    color = TextColors.primary,
                    style = TextFieldStyles.headline
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
                Text(
                    text = description,
                    color = TextColors.primary,
                    style = TextStyles.body
                )

                // A null note drops both its small spacer and its text, so the description is
                // followed directly by the large gap before the primary button.
                if (note != null) {
                    Spacer(modifier = Modifier.height(Spacing.small))
                    Text(
                        text = note,
                        color = TextColors.secondary,
                        style = TextStyles.caption
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.large))
                PrimaryButton(
                    text = positiveCtaText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPositiveButtonClick,
                )

                // The negative action is a tertiary button, and the widest gap separates it from
                // the primary action.
                Spacer(modifier = Modifier.height(Spacing.xlarge))
                TertiaryButton(
                    text = negativeCtaText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onNegativeButtonClick,
                )

                // Placed last so the extra bottom space sits below the tertiary button rather than
                // between the two actions.
                NavigationBarSpacer()
            }
        }
    )
}
