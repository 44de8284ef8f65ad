package com.rallara.mobile.common.cashout.presentation.summary.components.amount

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import com.rallara.mobile.common.design.components.list.List
import com.rallara.mobile.common.design.components.list.TrailingItem
import kotlin.Unit
import localization.resolveText
import localization.stringResource
import resources.Strings
import com.rallara.mobile.common.design.theme.Radius
import uimodel.AmountUiModel

@Composable
fun CashoutSummaryAmount(
    amountUiModel: AmountUiModel,
    onFeeInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Subtitle, Fee and Total each render a list row; any other AmountUiModel variant renders
    // nothing.
    when (amountUiModel) {
        is AmountUiModel.Subtitle -> {
            List(
                modifier = modifier,
                title = resolveText(amountUiModel.text),
                subtitle = buildAnnotatedString {
                    append(amountUiModel.title)
                },
                trailingItem = amountUiModel.link?.let { TrailingItem.AsyncImageItem(it) }
            )
        }
        is AmountUiModel.Fee -> {
            CashoutSummaryFeeListItem(
                amountUiModel = amountUiModel,
                onFeeInfoClick = onFeeInfoClick,
                modifier = modifier.clip(RoundedCornerShape(Radius.medium))
            )
        }
        is AmountUiModel.Total -> {
            // Total uses the shared amount title resource, while Subtitle takes its title text
            // from the model.
            List(
                modifier = modifier,
                title = stringResource(Strings.amountTitle),
                subtitle = buildAnnotatedString {
                    append(amountUiModel.title)
                }
            )
        }
        else -> Unit
    }
}
