package com.rallara.mobile.common.cashout.presentation.summary.components.amount

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.ListStyle
import com.rallara.mobile.common.design.components.list.TrailingItem
import kotlin.Unit
import localization.formattedStringResource
import localization.stringResource
import resources.Images
import resources.Strings
import com.rallara.mobile.common.design.theme.Palette
import theme.currentTheme
import uimodel.AmountUiModel

@Composable
fun CashoutSummaryFeeListItem(
    amountUiModel: AmountUiModel.Fee,
    onFeeInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // All three rows use the rectangle style so they stack as one block inside the caller's
    // clipped modifier.
    Column(
        modifier = modifier
    ) {
        List(
            title = stringResource(Strings.amountTitle),
            subtitle = buildAnnotatedString {
                append(amountUiModel.title)
            },
            style = ListStyle.Rectangle
        )
        List(
            title = formattedStringResource(Strings.feeTitle, amountUiModel.subtitle),
            subtitle = buildAnnotatedString {
                // The fee is shown as a deduction by prefixing a minus sign to the model's amount
                // text, e.g. "1.50" becomes "-1.50".
                append("-${amountUiModel.amount}")
            },
            trailingItem = TrailingItem.IconItem(
                icon = Images.feeInfoIcon,
                onClick = onFeeInfoClick
            ),
            style = ListStyle.Rectangle
        )
        // This row tints both the title and the description span with the primary highlight color
        // so the explanation stands out from the rows above it.
        List(
            title = formattedStringResource(Strings.feeDescriptionTitle, amountUiModel.subtitle),
            color = Palette.Highlight.primary,
            subtitle = buildAnnotatedString {
                // The span's normal weight and theme font style override whatever the list applies
                // to subtitles, so the description keeps body styling.
                withStyle(
                    style = SpanStyle(
                        color = Palette.Highlight.primary,
                        fontWeight = FontWeight.Normal,
                        fontStyle = currentTheme().fonts.fontStyle
                    )
                ) {
                    append(amountUiModel.description)
                }
            },
            style = ListStyle.Rectangle
        )
    }
}
