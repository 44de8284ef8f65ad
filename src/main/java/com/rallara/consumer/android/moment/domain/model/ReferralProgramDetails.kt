/*
 * Holds a nullable text template, its variables (empty by default) and a nullable image link.
 */
package com.rallara.consumer.android.moment.domain.model

data class ReferralProgramDetails(
    val textTemplate: String? = null,
    val textVariables: List<ReferralDetailTextVariable> = emptyList(),
    val imageLink: String? = null,
)
