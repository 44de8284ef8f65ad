/*
 * Renders the prompt shown for a missing receipt as one run of text in the Location2 style. The
 * text is the message for the given MissingReceiptType, a space, and then a linked phrase that
 * attaches a receipt.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import callbacks.ReceiptIntentCallback
import com.rallara.mobile.common.transactreceipt.presentation.receipts.uimodel.MissingReceiptType
import com.rallara.mobile.common.transactreceipt.presentation.receipts.viewmodel.ReceiptsAnalyticsEvent
import linktext.LinkPart
import linktext.TextPart
import linktext.TextWithLinks
import com.rallara.mobile.common.design.resources.CcpaStrings
import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource
import theme.Location2

/**
 * Keeps the missing-receipt type, which picks the leading message, and the sink that the link's
 * callback sends events to.
 */
class MissingReceiptContent(
    private val type: MissingReceiptType,
    private val onIntent: (ReceiptsAnalyticsEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        TextWithLinks(
            parts = listOf(
                TextPart(stringResource(type.textResource), null),
                TextPart(" ", null),
                TextPart(
                    text = stringResource(CcpaStrings.attachReceipt),
                    link = LinkPart(
                        tag = "attach_receipt",
                        urlAnnotation = remember(onIntent) { ReceiptIntentCallback(onIntent, 1) }
                    )
                )
            ),
            textStyle = Location2.textStyle()
        )
    }
}
