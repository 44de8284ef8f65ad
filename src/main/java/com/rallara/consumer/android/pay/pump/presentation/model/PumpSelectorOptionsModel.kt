/*
 * Wraps the pump option list so the whole set can be passed as one Parcelable.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PumpSelectorOptionsModel(
    val pumps: List<PumpOptionUiModel>
): Parcelable
