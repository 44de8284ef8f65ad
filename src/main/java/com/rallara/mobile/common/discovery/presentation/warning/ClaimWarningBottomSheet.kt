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
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.common.NavigationBarSpacer

import theme.Colors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import theme.Typography

/**
 * Bottom sheet asking the user to confirm or back out of a claim; both button callbacks are passed
 * straight through, so dismissing or hiding the sheet after a tap is left to the caller.
 */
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
        bottomSheetState = bottomSheetState,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spacing runs medium, medium, small before the note, then large, then xlarge;
                // change these together to keep the sheet's vertical rhythm.
                Spacer(modifier = Modifier.height(Spacing.medium))
                Text(
                    text = title,
                    color = Colors.primary,
                    style = TextFieldStyles.headline
                )
                Spacer(modifier = Modifier.height(Spacing.medium))
                Text(
                    text = description,
                    color = Colors.primary,
                    style = Typography.body
                )

                // A null note drops both the caption and its small spacer, so the description goes
                // straight to the large gap above the primary button.
                if (note != null) {
                    Spacer(modifier = Modifier.height(Spacing.small))
                    Text(
                        text = note,
                        color = Colors.secondary,
                        style = Typography.caption
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.large))
                PrimaryButton(
                    text = positiveCtaText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onPositiveButtonClick,
                )

                // The secondary button is given the tertiary style, and the widest gap separates
                // it from the primary action.
                Spacer(modifier = Modifier.height(Spacing.xlarge))
                SecondaryButton(
                    text = negativeCtaText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onNegativeButtonClick,
                    style = ButtonStyle.tertiary
                )

                // Keeps the last button clear of the system navigation bar; removing it can let
                // the bar overlap the secondary button.
                NavigationBarSpacer()
            }
        }
    )
}
