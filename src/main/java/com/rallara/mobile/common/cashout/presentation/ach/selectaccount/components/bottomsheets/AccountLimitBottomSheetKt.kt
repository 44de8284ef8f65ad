/*
 * Shows an account-limit message in a bottom sheet whose visibility follows whether an error
 * dialog is present. One effect shows or hides the sheet when the dialog changes. A second effect
 * watches the sheet's own state, so a user-driven close calls the same dismiss callback as the
 * button. The dismiss text is both the button label and the callback argument, so the caller gets
 * one signal for every kind of close.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState

import com.rallara.mobile.common.design.resources.StringKeys

import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.ThemeColors
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.design.theme.titleTextStyle

@Composable
fun AccountLimitBottomSheet(
    dialog: AchErrorDialog?,
    dismissCtaText: String,
    onDismissClick: (String) -> Unit,
    onAmount: (Long) -> Unit = {}
) {
    // Starts hidden, so a dialog present on first composition makes the effect below animate the
    // sheet open.
    val sheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden)

    // The sheet is shown while there is a dialog to display.
    LaunchedEffect(dialog) {
        if (dialog != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Runs each time the sheet value changes, so closing by swipe or scrim reports a dismissal
    // through the same callback as the button, passing the same CTA text. Only a sheet that was
    // shown and still has a dialog reports, so the initial hidden state and hiding after the
    // dialog is cleared do not.
    val wasShown = remember { mutableStateOf(false) }
    LaunchedEffect(sheetState.getSheetValue()) {
        if (sheetState.getSheetValue() == UpsideBottomSheetState.SheetValue.Hidden) {
            if (wasShown.value && dialog != null) {
                onDismissClick(dismissCtaText)
            }
            // Reset on every hide, so a later Hidden value needs a fresh show before it can report
            // again, and one close reports once.
            wasShown.value = false
        } else {
            wasShown.value = true
        }
    }

    // Keyed on Unit, so this runs only on first composition: if the dialog is null then and later
    // gets amount 500, only onAmount(0) is sent.
    LaunchedEffect(Unit) {
        onAmount(dialog?.amount ?: 0)
    }

    BottomSheet(
        sheetState,
        sheetContent = {
            Column(
                Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(Spacing.section))
                Text(
                    text = stringResource(StringKeys.accountLimitTitle),
                    style = titleTextStyle(),
                    color = ThemeColors.textPrimary,
                )

                Spacer(modifier = Modifier.height(Spacing.textGap))

                // The amount fills the body string; a null dialog shows 0.
                Text(
                    text = stringResource(StringKeys.accountLimitBody,
                        dialog?.amount ?: 0),
                    style = bodyTextStyle(),
                    color = ThemeColors.textPrimary,
                )

                Spacer(modifier = Modifier.height(Spacing.section))

                PrimaryButton(
                    dismissCtaText,
                    Modifier.fillMaxWidth(1f),
                    onClick = { onDismissClick(dismissCtaText) },
                )

                Spacer(modifier = Modifier.height(Spacing.section))
            }
        }
    )
}
