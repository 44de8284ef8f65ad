/*
 * Holds one selectable pump by id and number, with selected defaulting to false.
 */
package com.rallara.consumer.android.patp.domain.model

data class PumpOption(
    val id: String,
    val number: Int,
    val selected: Boolean = false,
)
