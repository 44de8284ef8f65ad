/*
 * Holds an optional tags string for a header; null by default.
 */
package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

data class YelpHeaderUiModel(
    val tags: String? = null
) : Serializable
