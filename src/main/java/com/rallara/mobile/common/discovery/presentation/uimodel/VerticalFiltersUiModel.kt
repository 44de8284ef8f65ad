/*
 * Holds the ordered list of category filters shown together.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

data class VerticalFiltersUiModel(
    val filters: List<VerticalFilterItem>
) : Serializable
