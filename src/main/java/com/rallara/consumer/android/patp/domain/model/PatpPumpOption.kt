/*
 * Describes one selectable pump; selected is false unless set.
 */
package com.rallara.consumer.android.patp.domain.model

data class PatpPumpOption(
    val id: String,
    val number: Int,
    val pumpTimeout: Int,
    val selected: Boolean = false
)
