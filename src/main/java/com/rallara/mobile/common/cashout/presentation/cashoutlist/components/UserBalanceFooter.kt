package com.rallara.mobile.common.cashout.presentation.cashoutlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import localization.asString
import strings.SharedStrings
import com.rallara.mobile.common.design.theme.ButtonColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextColors
import com.rallara.mobile.common.design.theme.TextFieldStyles
import com.rallara.mobile.common.design.theme.UpsideColors

@Composable
fun UserBalanceFooter(
    balance: String,
    modifier: Modifier = Modifier,
) {
    // The background sits on the outer Box, so it also paints behind the navigation-bar inset
    // padding added inside.
    Box(
        modifier = modifier
            .background(
                color = UpsideColors.Surface.primary,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Navigation-bar padding comes after the content padding, so the text stays above the
        // system bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.footerHorizontal, vertical = Spacing.footerVertical)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = SharedStrings.balanceLabel.asString(),
                style = TextFieldStyles.label(),
                color = TextColors.label,
            )
            // The balance is shown exactly as passed; this composable does no formatting.
            Text(
                text = balance,
                style = TextFieldStyles.amount(),
                color = ButtonColors.balanceText,
            )
        }
    }
}
