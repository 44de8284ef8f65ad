/*
 * Wraps a possibly null list of tutorial pages.
 */
package com.rallara.consumer.android.onboarding.model

data class Screens(val screens: List<OnboardingTutorialScreen>?)
