/*
 * One keyed value with its own optional color, font size and weight; every field may be null.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

data class TextTemplateVariableModel(
    val color: String?,
    val fontWeight: String?,
    val fontSize: BigDecimal?,
    val value: String?,
    val key: String?
)
