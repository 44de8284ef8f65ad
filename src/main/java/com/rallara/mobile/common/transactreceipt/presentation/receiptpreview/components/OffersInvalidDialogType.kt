/*
 * Defines the two kinds of invalid-offer dialog, covering a card type and a date and time, each
 * bound to its own title string resource.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.components

import dev.icerock.moko.resources.StringResource
import com.rallara.mobile.common.design.resources.CcpaStrings

enum class OffersInvalidDialogType(
    val dialogTitleRes: StringResource
) {
    CARD_TYPE_INVALID(CcpaStrings.cardTypeInvalidTitle),
    DATE_AND_TIME_INVALID(CcpaStrings.dateAndTimeInvalidTitle)
}
