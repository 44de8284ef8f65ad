/*
 * Holds one displayable component of a given type, with optional text templates, action and
 * colour; buttons and images default to empty lists and containerIndex to zero.
 */
package com.rallara.consumer.android.data.source.component

import com.rallara.consumer.android.data.source.template.text.TextTemplate

data class Component(
    val type: ComponentType,
    val name: String?,
    val title: TextTemplate?,
    val body: TextTemplate?,
    val action: String?,
    val backgroundColor: Int?,
    val buttons: List<ComponentButton> = emptyList(),
    val containerIndex: Int = 0,
    val images: List<ComponentImage> = emptyList()
)
