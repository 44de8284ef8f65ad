/*
 * Holds an optional list of category strings; null is allowed.
 */
package com.rallara.consumer.android.offer.category

data class YelpDisabledCategories(
    val categories: List<String>?
)
