package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptViewState
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.bodyTextStyle
import com.rallara.mobile.common.transactreceipt.presentation.receipts.components.ReceiptCard
import dev.icerock.moko.resources.compose.stringResource

@Composable
fun ReceiptsList(
    uiState: ReceiptViewState,
    onIntent: (ReceiptIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Cards are keyed by the receipt's id; editing one retakes it, removing one drops the
        // receipts of its offer.
        items(uiState.receiptItems, key = { it.id }) { item ->
            ReceiptCard(
                item.title,
                item.subtitle,
                item.thumbnail,
                { onIntent(ReceiptIntent.EditReceiptIntent(item.id)) },
                { onIntent(ReceiptIntent.OfferSelectedIntent(item.offerUuid)) },
            )
        }
        // The missing receipt's text is added after the receipts only when missingReceiptType is
        // non-null; with null, just the cards are shown.
        uiState.missingReceiptType?.let { type ->
            item {
                Text(text = stringResource(type.textResource), style = bodyTextStyle())
            }
        }
    }
}
