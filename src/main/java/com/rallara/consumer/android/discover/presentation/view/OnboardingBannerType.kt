/*
 * The onboarding banner kinds, DEFAULT_GAS_TYPE and PROMO_CODE.
 */
package com.rallara.consumer.android.discover.presentation.view

enum  class OnboardingBannerType {
    DEFAULT_GAS_TYPE,
    PROMO_CODE
}
