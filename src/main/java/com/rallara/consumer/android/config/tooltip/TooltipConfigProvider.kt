/*
 * Pairs a has-been-shown check with a setter for each of five tooltips.
 */
package com.rallara.consumer.android.config.tooltip

interface TooltipConfigProvider {

    /**
     * The shared-preferences implementation appends this id to its key, keeping a separate flag
     * per user.
     */
    fun hasConvenienceStoreTooltipBeenShown(userUuid: String?): Boolean

    fun setConvenienceStoreTooltipBeenShown(userUuid: String?)

    fun hasClaimOfferTooltipBeenShown(): Boolean

    fun setClaimOfferTooltipHasBeenShown()

    fun hasExpiringBonusUnlockFreeGiftTooltipBeenShown(): Boolean

    fun setExpiringBonusUnlockFreeGiftTooltipHasBeenShown()

    fun hasOffersNearYouTooltipBeenShown(): Boolean

    fun setOffersNearYouTooltipHasBeenShown()

    fun hasPurchaseBeforeTimeTooltipBeenShown(): Boolean

    fun setPurchaseBeforeTimeTooltipHasBeenShown()
}
