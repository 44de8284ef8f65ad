/*
 * Holds a text body with optional color and font styling, plus a list of variable entries that
 * defaults to empty.
 */
package com.rallara.consumer.android.discover.domain.model

data class ComponentTextTemplateModel(
    val body: String?,
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double? = null,
    val fontStyle: FontStyle? = null,
    val variables: List<ComponentTextTemplateVariableModel> = emptyList()
)
