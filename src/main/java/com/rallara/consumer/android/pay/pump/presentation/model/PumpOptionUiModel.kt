/*
 * A parcelable UI model for one pump choice, where selected defaults to false so new options start
 * unselected.
 */
package com.rallara.consumer.android.pay.pump.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PumpOptionUiModel(
    val id: String,
    val number: Int,
    val pumpTimeout: Int,
    val selected: Boolean = false
): Parcelable
