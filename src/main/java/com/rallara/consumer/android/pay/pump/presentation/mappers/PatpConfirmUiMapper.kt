/*
 * Maps each domain pump option to a UI pump option, copying its fields unchanged.
 */
package com.rallara.consumer.android.pay.pump.presentation.mappers

import com.rallara.consumer.android.patp.domain.model.PatpPumpOption
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel

fun List<PatpPumpOption>.toUiModel(): List<PumpOptionUiModel> {
    // Keeps order and size; empty input gives an empty list.
    return this.map { item ->
        PumpOptionUiModel(
            id = item.id,
            number = item.number,
            pumpTimeout = item.pumpTimeout,
            selected = item.selected
        )
    }
}
