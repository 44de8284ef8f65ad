/*
 * Styled text in which body, color, font size, weight and the variable list may all be null, and
 * list entries may be null too.
 */
package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

data class TextTemplateModel(
    val body: String?,
    val color: String?,
    val variables: List<TextTemplateVariableModel?>?,
    val fontSize: BigDecimal?,
    val fontWeight: String?
)
