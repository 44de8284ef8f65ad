/*
 * Carries a text body with optional color and font settings, plus variables, empty by default.
 */
package com.rallara.consumer.android.discover.presentation.model

data class TextTemplateUIModel(
    val body: String?,
    val color: Int?,
    val fontWeight: String? = null,
    val fontSize: Double? = null,
    val fontStyle: FontStyleUI? = null,
    val variables: List<TextTemplateVariableUIModel> = emptyList()
)
