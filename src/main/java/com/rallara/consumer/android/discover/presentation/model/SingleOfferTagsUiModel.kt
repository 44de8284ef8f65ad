/*
 * Holds an optional tag string and a flag for showing tags.
 */
package com.rallara.consumer.android.discover.presentation.model

data class SingleOfferTagsUiModel(
    val tags: String? = null,
    val showTags: Boolean
)
