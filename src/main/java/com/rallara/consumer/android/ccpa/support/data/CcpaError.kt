/*
 * Pairs the title and message string resource ids for a CCPA error. StringRes is placed on both
 * the parameter and the field, so both constructor arguments and field reads are checked as string
 * resources.
 */
package com.rallara.consumer.android.ccpa.support.data

import androidx.annotation.StringRes

open class CcpaError(
    @param:StringRes
    @field:StringRes
    val titleRes: Int,
    @param:StringRes
    @field:StringRes
    val messageRes: Int
)
