package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components.bottomsheets

import accountlimit.AchErrorDialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import buttons.ActionButton

import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState

import r2.c_2

import resources.StringKeys

import strings.resolveFormattedString
import strings.resolveString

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
    // Starts hidden so nothing shows until the effect below sees a non-null dialog.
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
    // through the same callback as the button, passing the same CTA text.
    LaunchedEffect(sheetState.sheetval) {
        if (sheetState.sheetval == UpsideBottomSheetState.SheetValue.Hidden) {
            onDismissClick(dismissCtaText)
        }
    }

    // Keyed on Unit, so this runs once per entry into composition; a later change of dialog does
    // not report a new amount. A null dialog reports 0.
    LaunchedEffect(Unit) {
        onAmount(dialog?.amount ?: 0)
    }

    UpsideBottomSheet(
        sheetState,
        sheetContent = {
            Column(
                Modifier.fillMaxWidth(1f),
                verticalArrangement = androidx.compose.foundation.layout.c_2.c,
                horizontalAlignment = c_2.a_2.m
            ) {
                Spacer(Modifier.height(Spacing.section))
                Text(
                    text = resolveString(StringKeys.accountLimitTitle),
                    style = titleTextStyle(),
                    color = ThemeColors.textPrimary,
                )

                Spacer(modifier = Modifier.height(Spacing.textGap))

                // Falls back to 0 so the body still renders while the sheet hides after dialog
                // becomes null.
                Text(
                    text = resolveFormattedString(StringKeys.accountLimitBody,
                        dialog?.amount ?: 0),
                    style = bodyTextStyle(),
                    color = ThemeColors.textPrimary,
                )

                Spacer(modifier = Modifier.height(Spacing.section))

                ActionButton(
                    dismissCtaText,
                    Modifier.fillMaxWidth(1f),
                    onClick = { onDismissClick(dismissCtaText) },
                )

                Spacer(modifier = Modifier.height(Spacing.section))
            }
        }
    )
}
