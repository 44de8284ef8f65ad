/*
 * Receipt types, each tied to the string resource id of its title.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import com.rallara.consumer.android.R

enum class PatpReceiptTypeEnum(val titleRes: Int) {
    YOU_RE_DONE(R.string.you_re_done),
    CASH_BACK_EARNED(R.string.cash_back_earned_exclamation_point),
    PROCESSING_CASH_BACK(R.string.procesing_cash_back)
}
