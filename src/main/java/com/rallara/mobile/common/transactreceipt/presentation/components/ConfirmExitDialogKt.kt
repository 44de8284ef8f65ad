/*
 * Shows a confirm-exit alert dialog. ConfirmExitDialog passes its visibility flag and dismiss
 * callback to BaseAlertDialog and fills the dialog's content slot with ConfirmExitDialogContent.
 * That content stacks a title, a message and two full-width buttons in a white column. Neither
 * function holds state: the caller owns showDialog and must hide the dialog itself after any of
 * the three callbacks fires.
 */
package com.rallara.mobile.common.transactreceipt.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import com.rallara.mobile.common.design.components.dialog.BaseAlertDialog
import com.rallara.consumer.android.R
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.UpsideTextColors
import com.rallara.mobile.common.design.theme.UpsideTextStyles

/**
 * onDismiss is kept apart from onNegativeClick, so a dismiss request raised through
 * BaseAlertDialog can be handled differently from a tap on the negative button.
 */
@Composable
fun ConfirmExitDialog(
    showDialog: Boolean,
    onConfirmClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit
) {
    BaseAlertDialog(
        visible = showDialog,
        onDismissRequest = onDismiss,
        content = {
            ConfirmExitDialogContent(
                onConfirmClick = onConfirmClick,
                onNegativeClick = onNegativeClick
            )
        }
    )
}

/**
 * The modifier reaches only the outer Column. Each button gets its own Modifier.fillMaxWidth, so
 * the buttons span whatever width the caller gives the column.
 */
@Composable
fun ConfirmExitDialogContent(
    onConfirmClick: () -> Unit,
    onNegativeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(
                color = UpsideColors.white,
                shape = RectangleShape
            ),
    ) {
        // Title
        Text(
            text = stringResource(R.string.confirm_exit_title),
            style = TextFieldStyles.title().copy(color = UpsideTextColors.primary),
        )

        // The gaps come from Spacing tokens: titleGap under the title, sectionGap before the
        // buttons and buttonGap between the two buttons.
        Spacer(modifier = Modifier.height(Spacing.titleGap))

        Text(
            text = stringResource(R.string.confirm_exit_message),
            style = UpsideTextStyles.body().copy(color = UpsideTextColors.primary),
        )

        Spacer(modifier = Modifier.height(Spacing.sectionGap))

        // Confirm is the primary, emphasised action. It only invokes onConfirmClick and does not
        // close the dialog itself.
        PrimaryButton(
            text = stringResource(R.string.confirm_exit_confirm),
            onClick = onConfirmClick,
            modifier = Modifier.fillMaxWidth()
        )
        
        Spacer(modifier = Modifier.height(Spacing.buttonGap))

        // Negative action button
        SecondaryButton(
            text = stringResource(R.string.confirm_exit_negative),
            onClick = onNegativeClick,
            buttonStyle = ButtonStyle.DefaultStyle,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
