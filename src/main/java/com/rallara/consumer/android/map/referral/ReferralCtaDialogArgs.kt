/*
 * Navigation arguments for ReferralCtaDialog, converted to and from a Bundle or a SavedStateHandle
 * under the keys "referralValue" and "isNavigateToInviteFriends". The referralValue key is
 * required, but its value may be null. The flag falls back to true when its key is absent. Writing
 * with toBundle and reading back with fromBundle gives equal values.
 */
package com.rallara.consumer.android.map.referral

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReferralCtaDialogArgs(
    val referralValue: String?,
    val isNavigateToInviteFriends: Boolean = true
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referralValue", this.referralValue)
        result.putBoolean("isNavigateToInviteFriends", this.isNavigateToInviteFriends)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("referralValue", this.referralValue)
        result.set("isNavigateToInviteFriends", this.isNavigateToInviteFriends)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralCtaDialogArgs {
            bundle.setClassLoader(ReferralCtaDialogArgs::class.java.classLoader)
            val __referralValue : String?
            if (bundle.containsKey("referralValue")) {
                __referralValue = bundle.getString("referralValue")
            } else {
                throw IllegalArgumentException("Required argument \"referralValue\" is missing and does not have an android:defaultValue")
            }
            val __isNavigateToInviteFriends : Boolean
            // getBoolean on its own would return false for a missing key. This check makes an
            // absent key give the default true instead, so an empty Bundle yields
            // isNavigateToInviteFriends = true.
            if (bundle.containsKey("isNavigateToInviteFriends")) {
                __isNavigateToInviteFriends = bundle.getBoolean("isNavigateToInviteFriends")
            } else {
                __isNavigateToInviteFriends = true
            }
            return ReferralCtaDialogArgs(__referralValue, __isNavigateToInviteFriends)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReferralCtaDialogArgs {
            val __referralValue : String?
            if (savedStateHandle.contains("referralValue")) {
                __referralValue = savedStateHandle["referralValue"]
            } else {
                throw IllegalArgumentException("Required argument \"referralValue\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because the handle can hold null under the key. Unlike the Bundle
            // path, a stored null is rejected here rather than replaced by the default.
            val __isNavigateToInviteFriends : Boolean?
            if (savedStateHandle.contains("isNavigateToInviteFriends")) {
                __isNavigateToInviteFriends = savedStateHandle["isNavigateToInviteFriends"]
                if (__isNavigateToInviteFriends == null) {
                    throw IllegalArgumentException("Argument \"isNavigateToInviteFriends\" of type boolean does not support null values")
                }
            } else {
                // Only a key that is absent gets the default; a present null throws above.
                __isNavigateToInviteFriends = true
            }
            return ReferralCtaDialogArgs(__referralValue, __isNavigateToInviteFriends)
        }
    }
}
