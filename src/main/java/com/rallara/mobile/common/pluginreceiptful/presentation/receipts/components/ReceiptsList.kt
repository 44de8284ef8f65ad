package com.rallara.mobile.common.pluginreceiptful.presentation.receipts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.receipts.viewmodel.ReceiptsAnalyticsEvent
import designsystem.Location2
import designsystem.space8
import com.rallara.mobile.common.design.components.buttons.LinkText
import linktext.LinkTextAction
import linktext.TextPart
import localization.TextResources
import receiptsstate.ReceiptViewState
import receiptsui.AttachReceiptClickAction
import receiptsui.ReceiptItemCard
import com.rallara.mobile.common.design.resources.CcpaStrings

@Composable
fun ReceiptsList(
    uiState: ReceiptViewState,
    onIntent: (ReceiptIntent) -> Unit,
    onTrackAnalytics: (ReceiptsAnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space8)
    ) {
        // Cards are keyed by offerUuid, so each receipt needs a distinct offerUuid; duplicates
        // throw at runtime.
        items(uiState.receipts, key = { it.offerUuid }) { item ->
            ReceiptItemCard(item.title, item.description, item.image, {
                // The analytics event is sent before the intent, and both carry the same
                // offersCount from this state.
                onTrackAnalytics(ReceiptsAnalyticsEvent.ReceiptSelected(uiState.offersCount))
                onIntent(ReceiptIntent.ReceiptSelectedIntent(item.offerUuid))
            }, {
                onTrackAnalytics(ReceiptsAnalyticsEvent.ReceiptOfferClicked(uiState.offersCount))
                onIntent(
                    ReceiptIntent.ReceiptOfferIntent(item.offerUuid)
                )
            })
        }
        // The attach-receipt link is added after the receipts only when missingReceiptType is
        // non-null; with null, just the cards are shown.
        uiState.missingReceiptType?.let { type ->
            item {
                LinkText(
                    parts = listOf(
                        TextPart(TextResources.getString(type.textResource), null),
                        TextPart(" ", null),
                        TextPart(
                            TextResources.getString(CcpaStrings.attachReceiptLink),
                            LinkTextAction("attach_receipt", remember(onIntent) {
                                // The zero is passed as is to AttachReceiptClickAction.
                                AttachReceiptClickAction(onIntent, 0)
                            })
                        ),
                    ),
                    linkTextAppearance = Location2.linkTextStyle(),
                )
            }
        }
    }
}
