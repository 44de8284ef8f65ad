/*
 * Lists the email verification treatments, each with the string value used to match it.
 */
package com.rallara.consumer.android.account.email.verification.data

import com.rallara.consumer.android.utils.CrashlyticsHelper

enum class EmailVerificationTreatment(
    val value: String,
) {
    NONE("none"),
    SOFT("softGate"),
    MANDATORY("hardGate");

    companion object {
        /**
         * Matches on value, not on the enum name: softGate gives SOFT, while SOFT or null gives
         * null and logs the unsupported value to Crashlytics.
         */
        fun fromValue(name: String?) = EmailVerificationTreatment.entries.firstOrNull {
            it.value == name
        }.also {
            if (it == null) {
                CrashlyticsHelper.logExceptionWithMessage(
                    "Unsupported value for EmailVerificationTreatment: $name",
                )
            }
        }
    }
}
