/*
 * Records where the promo code flow was opened from and parses that origin from text.
 */
package com.rallara.consumer.android.account.promocode.presentation.navigation

enum class PromoCodeOrigin {
    EnterPromoCodeBanner, Profile, ProfileNew;

    companion object {
        /**
         * Matches enum names ignoring case, so "profilenew" gives ProfileNew, while null or
         * unknown text falls back to Profile.
         */
        fun fromValue(value: String?): PromoCodeOrigin {
            return entries.firstOrNull {
                it.name.equals(value, ignoreCase = true)
            } ?: Profile
        }
    }
}
