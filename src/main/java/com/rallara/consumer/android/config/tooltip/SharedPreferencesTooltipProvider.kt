package com.rallara.consumer.android.config.tooltip

import android.content.Context

import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

/**
 * Implemented tooltips configuration provider, based on shared preferences
 *
 * Using SharedPreferences as storage for the configuration
 */
class SharedPreferencesTooltipProvider(context: Context) :
    BaseSharedPreferencesProvider(context, "upsidePrefsSignedOut"), TooltipConfigProvider {

    /**
     * The user UUID is appended to the key, so each user has a separate flag; a null UUID maps to
     * the bare key.
     */
    override fun hasConvenienceStoreTooltipBeenShown(userUuid: String?) =
        getBoolean(HAS_CONVENIENCE_STORE_TOOLTIP_BEEN_SHOWN_KEY + userUuid.orEmpty(), false)

    /**
     * Must build the key the same way as the getter, or the stored flag is never read back.
     */
    override fun setConvenienceStoreTooltipBeenShown(userUuid: String?) {
        setBoolean(HAS_CONVENIENCE_STORE_TOOLTIP_BEEN_SHOWN_KEY + userUuid.orEmpty(), true)
    }

    /**
     * Reads through getSupportBoolean, so it reports true whenever the old tutorial flag is set.
     */
    override fun hasClaimOfferTooltipBeenShown(): Boolean = getSupportBoolean(
        key = HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN_KEY,
        defaultValue = HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN_DEFAULT
    )

    override fun setClaimOfferTooltipHasBeenShown() {
        setBoolean(HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN_KEY, true)
    }

    /**
     * Unlike the other flags, this one ignores the old tutorial flag and reads its own key only.
     */
    override fun hasExpiringBonusUnlockFreeGiftTooltipBeenShown(): Boolean = getBoolean(
        key = EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN_KEY,
        defaultValue = EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN_DEFAULT
    )

    /**
     * Only ever writes true; nothing here resets a tooltip flag to false.
     */
    override fun setExpiringBonusUnlockFreeGiftTooltipHasBeenShown() {
        setBoolean(EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN_KEY, true)
    }

    override fun hasPurchaseBeforeTimeTooltipBeenShown(): Boolean = getSupportBoolean(
        key = HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN_KEY,
        defaultValue = HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN_DEFAULT
    )

    override fun setPurchaseBeforeTimeTooltipHasBeenShown() {
        setBoolean(HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN_KEY, true)
    }

    override fun hasOffersNearYouTooltipBeenShown(): Boolean = getSupportBoolean(
        key = HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN_KEY,
        defaultValue = HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN_DEFAULT
    )

    override fun setOffersNearYouTooltipHasBeenShown() {
        setBoolean(HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN_KEY, true)
    }

    /**
    * Old key.
    * This helps transfer previous tutorial boolean info to new tutorial booleans so values are preserved
    * */
    private val hasOldTutorialBeenShown get() = getBoolean(COMPATIBILITY_HAS_OLD_TUTORIAL_BEEN_SHOWN_KEY, false)

    /**
     * Hack method. Here we provide all the tooltips as shown for older users so they won't be broken.
     * @param key value to retrieve
     * @param defaultValue value in case nothing is found
     * @return: returns if the old tutorial has been shown, or it gets from Shared Prefs the real value
     * */
    private fun getSupportBoolean(key: String, defaultValue: Boolean): Boolean = hasOldTutorialBeenShown ||
      getBoolean(key, defaultValue)

    /**
     * Key strings are persisted on devices, so renaming one makes its stored flag read as unshown.
     */
    companion object {
        private const val HAS_CONVENIENCE_STORE_TOOLTIP_BEEN_SHOWN_KEY =
            "HAS_CONVENIENCE_STORE_TOOLTIP_BEEN_SHOWN_KEY"
        // Read only, never written here; kept to honour values saved under this key.
        private const val COMPATIBILITY_HAS_OLD_TUTORIAL_BEEN_SHOWN_KEY = "isTutorialShown"

        private const val HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN_KEY =
            "HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN"
        private const val HAS_CLAIM_OFFER_TOOLTIP_BEEN_SHOWN_DEFAULT = false

        private const val EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN_KEY =
            "EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN"
        private const val EXPIRING_BONUS_UNLOCK_FREE_GIFT_TOOLTIP_BEEN_SHOWN_DEFAULT = false

        private const val HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN_KEY =
            "HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN"
        private const val HAS_PURCHASE_BEFORE_TIME_TOOLTIP_BEEN_SHOWN_DEFAULT = false

        private const val HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN_KEY =
            "HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN"
        private const val HAS_OFFERS_NEAR_YOU_TOOLTIP_BEEN_SHOWN_DEFAULT = false
    }
}
