/*
 * Describes the partner artwork for a featured promo code. Each singleton subtype returns two
 * drawable resource ids, one for the partner logo and one for the banner background.
 * PromoCodeHelper picks a subtype from the saved codes, and callers read icon() and background()
 * to draw the banner.
 */
package com.rallara.consumer.android.account.promocodes

import androidx.annotation.DrawableRes

import com.rallara.consumer.android.R

sealed class FeaturedPromoCodeModel {
    @DrawableRes
    abstract fun icon(): Int

    @DrawableRes
    abstract fun background(): Int

    object LyftPromoCodeModelModel : FeaturedPromoCodeModel() {
        override fun icon() = R.drawable.logo_lyft_partner

        override fun background() = R.drawable.bg_lyft_banner
    }

    object DoorDashPromoCodeModelModel : FeaturedPromoCodeModel() {
        override fun icon() = R.drawable.logo_doordash_partner

        override fun background() = R.drawable.bg_door_dash_banner
    }

    object InstacartPromoCodeModelModel : FeaturedPromoCodeModel() {
        override fun icon() = R.drawable.logo_instacart_partner

        override fun background() = R.drawable.bg_instacart_banner
    }

    object SchnucksExperienceModel : FeaturedPromoCodeModel() {
        override fun icon() = R.drawable.logo_schnucks_partner

        override fun background() = R.drawable.bg_schnucks_banner
    }
}
