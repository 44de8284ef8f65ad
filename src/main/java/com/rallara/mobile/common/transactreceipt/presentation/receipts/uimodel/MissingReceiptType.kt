/*
 * Pairs each kind of missing receipt, gas or convenience store, with the string resource shown for
 * it.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receipts.uimodel

import dev.icerock.moko.resources.StringResource
import com.rallara.mobile.common.design.resources.CcpaStrings

/**
 * Adding a kind needs its own CcpaStrings entry.
 */
enum class MissingReceiptType(
    val textResource: StringResource
) {
    GAS(CcpaStrings.missingGasReceipt),
    CONVENIENCE_STORE(CcpaStrings.missingConvenienceStoreReceipt)
}
