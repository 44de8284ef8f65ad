/*
 * Maps each sign-in error case to an int code and the two string resources the fragment displays.
 * The int travels through fragment arguments, and fromValue turns it back into an entry.
 */
package com.rallara.consumer.android.auth.error

import androidx.annotation.StringRes
import com.rallara.consumer.android.R

/**
 * Each value must be unique, because fromValue returns the first entry in declaration order whose
 * value matches.
 */
enum class SignInErrorState(
    val value: Int,
    @StringRes val description: Int,
    @StringRes val continueButtonText: Int
) {
    DIFF_ACC_EMAIL(
        value = 256,
        description = R.string.you_may_have_previously_used_email_and_password,
        continueButtonText = R.string.continue_with_email,
    ),
    DIFF_ACC_FACEBOOK(
        value = 4096,
        description = R.string.you_may_have_previously_used_a_facebook_account,
        continueButtonText = R.string.continue_with_facebook,
    ),
    DIFF_ACC_GOOGLE(
        value = 65536,
        description = R.string.you_may_have_previously_used_a_google_account,
        continueButtonText = R.string.continue_with_google,
    ),
    DIFF_ACC_APPLE(
        value = 1048576,
        description = R.string.you_may_have_previously_used_apple_id,
        continueButtonText = R.string.continue_with_apple,
    ),
    UNKNOWN(
        value = 0,
        description = 0,
        continueButtonText = 0,
    );

    companion object {
        /**
         * Scans every entry linearly; a null or unmatched value returns UNKNOWN, so 4096 gives
         * DIFF_ACC_FACEBOOK while 5 gives UNKNOWN.
         */
        fun fromValue(value: Int?): SignInErrorState {
            values().forEach { state ->
                if (value != null && state.value == value) return state
            }
            return UNKNOWN
        }
    }
}
