/*
 * Keeps several promo codes in one string joined by a fixed separator and appends new codes to its
 * end. It reads back either the newest code or the newest code that maps to featured partner
 * artwork. A code counts as featured if its lowercase form is a key in the exact-code map or
 * passes a predicate in the pattern map, so matching ignores case.
 */
package com.rallara.consumer.android.account.promocodes

import java.util.function.Predicate

internal object PromoCodeHelper {
    internal const val LYFT_PROMO_CODE_PREFIX = "lyft30_"
    internal const val DOOR_DASH_PROMO_CODE = "doordash20"
    private const val PROMO_CODE_SEPARATOR = "<;>"

    /**
     * Accepts the prefix followed by exactly seven letters or digits; input is lowercased before
     * the match.
     */
    private val LYFT_PROMO_CODE_VALIDATOR = Predicate<String> {
        val lyftPromoCodePattern = Regex("^lyft30_[a-z0-9]{7}$")

        lyftPromoCodePattern.matches(it.lowercase())
    }

    private val FEATURED_PROMO_CODE_MODELS = mapOf(
        DOOR_DASH_PROMO_CODE to FeaturedPromoCodeModel.DoorDashPromoCodeModelModel
    )

    private val FEATURED_PROMO_CODE_VALIDATOR_MODELS = mapOf(
        LYFT_PROMO_CODE_VALIDATOR to FeaturedPromoCodeModel.LyftPromoCodeModelModel
    )

    private fun splitPromoCodes(allPromoCodes: String?): List<String>? {
        return allPromoCodes?.split(PROMO_CODE_SEPARATOR)
    }

    /**
     * A null new code returns the existing string unchanged, and a null or empty existing string
     * returns the new code alone; otherwise "a" plus "b" gives "a<;>b".
     */
    fun attachNewPromoCode(newPromoCode: String?, existingPromoCodes: String?): String? {
        if (newPromoCode == null) {
            return existingPromoCodes
        }

        if (existingPromoCodes.isNullOrEmpty()) {
            return newPromoCode
        }

        return "${existingPromoCodes}${PROMO_CODE_SEPARATOR}$newPromoCode"
    }

    internal fun getLatestFeaturedPromoCode(
        allPromoCodes: String?
    ): FeaturedPromoCodeModel? {
        val promoCodes = splitPromoCodes(allPromoCodes) ?: return null

        // Walks from newest to oldest; the first exact or pattern match returns at once.
        promoCodes.asReversed()
            .forEach { promoCode ->
                val formattedPromoCode = promoCode.lowercase()

                // For each code, exact matches are checked before patterns, so a code that
                // satisfies both gets the exact model.
                if (FEATURED_PROMO_CODE_MODELS.containsKey(formattedPromoCode)) {
                    return FEATURED_PROMO_CODE_MODELS[formattedPromoCode]
                }

                FEATURED_PROMO_CODE_VALIDATOR_MODELS.forEach { (validator, promoCodeModel) ->
                    if (validator.test(formattedPromoCode)) {
                        return promoCodeModel
                    }
                }
            }

        return null
    }

    internal fun getLatestPromoCode(allPromoCodes: String?): String? {
        val promoCodes = splitPromoCodes(allPromoCodes) ?: return null

        // Splitting a non-null string always yields at least one element, so last() cannot throw,
        // and an empty string returns an empty code.
        return promoCodes.last()
    }
}
