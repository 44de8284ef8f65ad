/*
 * Lists eligibility kinds, each with a default flag; DISCOVER_V2 defaults to true.
 */
package com.rallara.consumer.android.discover.domain.model

enum class EligibilityType(
    val defaultValue: Boolean
) {
    DISCOVER_V2(true)
}
