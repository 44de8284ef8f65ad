package com.rallara.mobile.common.onboarding.landing.components

import com.rallara.consumer.android.R

/** The landing screen's art: the carousel's images and the overlay drawn on top of them. */
internal object LandingImageRes {
    val landingCarouselFirst: Int = R.drawable.landing_carousel_first
    val landingCarouselSecond: Int = R.drawable.landing_carousel_second
    val landingCarouselThird: Int = R.drawable.landing_carousel_third
    val landingCarouselFourth: Int = R.drawable.landing_carousel_fourth
    val landingOverlay: Int = R.drawable.landing_overlay
}
