package com.rallara.mobile.common.cashout.presentation.success.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.rallara.mobile.common.design.components.buttons.SecondaryButton
import resources.R
import strings.stringResource
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors

/**
 * A label underlined like a link, with a full-width share button under it. Only the button is
 * clickable, and the label has no click handling.
 */
@Composable
internal fun CashoutSuccessShare(
    text: String,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Alignment.Start keeps the label at the left edge, while the button still spans the full
    // width.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(Spacing.contentPadding)
    ) {
        Text(
            text = text,
            textDecoration = TextDecoration.Underline,
            color = TextColors.primary
        )

        Spacer(modifier = Modifier.height(Spacing.itemGap))

        // The full-width modifier is built here and not taken from the caller, so the modifier
        // passed in sets only the outer column's padding.
        Modifier.fillMaxWidth().let {
            SecondaryButton(
                text = stringResource(R.string.cashout_share_button),
                modifier = it,
                onClick = onShareClick
            )
        }
    }
}
