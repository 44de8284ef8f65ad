/*
 * Holds one category filter with its label and selected state.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

data class VerticalFilterItem(
    val offerCategory: String,
    val displayLabel: String,
    val isSelected: Boolean
) : Serializable
