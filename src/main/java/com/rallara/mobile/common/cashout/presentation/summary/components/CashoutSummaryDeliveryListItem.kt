package com.rallara.mobile.common.cashout.presentation.summary.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString

import com.rallara.mobile.common.design.components.list.ListItem
import com.rallara.mobile.common.design.components.list.ListItemTrailingItem

import delivery.DeliveryUiModel

import resources.StringRes

import strings.getString

import com.rallara.mobile.common.design.theme.ImageSizes

@Composable
fun CashoutSummaryDeliveryListItem(
    deliveryUiModel: DeliveryUiModel,
    modifier: Modifier = Modifier
) {
    ListItem(
        label = getString(StringRes.cashout_summary_delivery_tile_label),
        description = buildAnnotatedString { append(deliveryUiModel.text) },
        trailing = deliveryUiModel.endElementRes?.let { imageRes ->
            ListItemTrailingItem.ImageItem(
                imageRes,
                ImageSizes.trailing
            )
        },
        modifier = modifier
    )
}
