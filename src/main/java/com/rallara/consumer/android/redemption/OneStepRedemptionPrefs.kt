/*
 * Keeps two values in the "upsidePrefs" shared preferences: whether one-step redemption guidance
 * is still needed, which defaults to true, and how many times it has been counted as displayed.
 * Incrementing the count switches the flag off once the limit of 3 is reached.
 */
package com.rallara.consumer.android.redemption

import android.content.Context

import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider

class OneStepRedemptionPrefs(context: Context) :
    BaseSharedPreferencesProvider(context, "upsidePrefs") {

    companion object {
        private const val KEY_ONE_STEP_GUIDANCE_NEEDED = "oneStepGuidanceNeeded"
        private const val KEY_ONE_STEP_GUIDANCE_DISPLAY_COUNT = "oneStepGuidanceDisplayCount"
        private const val KEY_MAX_GUIDANCE_DISPLAY_COUNT = 3
    }

    fun isOneStepGuidanceNeeded(): Boolean {
        return getBoolean(KEY_ONE_STEP_GUIDANCE_NEEDED, true)
    }

    fun setOneStepRedemptionGuidanceNeeded(isNeeded: Boolean) {
        setBoolean(KEY_ONE_STEP_GUIDANCE_NEEDED, isNeeded)
    }

    /**
     * Worked example: a stored count of 0 becomes 1 and is saved, and 1 becomes 2. At 2 the new
     * count of 3 reaches the limit, so the flag turns false and the count key is removed. Later
     * calls then return early. If the flag is set back to true, counting restarts from 0.
     */
    fun incrementGuidanceDisplayCount() {
        if (!isOneStepGuidanceNeeded()) return

        val count = getInt(KEY_ONE_STEP_GUIDANCE_DISPLAY_COUNT, 0) + 1
        if (count < KEY_MAX_GUIDANCE_DISPLAY_COUNT) {
            setInt(KEY_ONE_STEP_GUIDANCE_DISPLAY_COUNT, count)
        } else {
            setOneStepRedemptionGuidanceNeeded(false)
            remove(KEY_ONE_STEP_GUIDANCE_DISPLAY_COUNT)
        }
    }
}
