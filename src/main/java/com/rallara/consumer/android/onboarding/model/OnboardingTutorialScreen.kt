/*
 * Describes one onboarding tutorial page, ordered by its position field.
 */
package com.rallara.consumer.android.onboarding.model

data class OnboardingTutorialScreen(
    val title: String,
    val imageUrl: String,
    val description: String?,
    val position: Int
)
