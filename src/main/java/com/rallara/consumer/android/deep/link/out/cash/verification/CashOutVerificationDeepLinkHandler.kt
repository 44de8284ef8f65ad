/*
 * Pulls cuid and token out of a deep link's params and, only when both are non-empty, passes them
 * to the subclass's verifyCashOutDestination; handle returns that validity, so an incomplete link
 * is reported as not handled.
 */
package com.rallara.consumer.android.deep.link.out.cash.verification

import android.text.TextUtils
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler

/**
 * Handle deep link to verify cash-out destination
 */
abstract class CashOutVerificationDeepLinkHandler : DeepLinkHandler {
    abstract fun verifyCashOutDestination(cuid: String, token: String)

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        val data = CashOutVerificationDeepLinkData(deepLink)
        val result = data.isValid()
        if (result) {
            verifyCashOutDestination(data.cuid, data.token)
        }
        return result
    }

    data class CashOutVerificationDeepLinkData(
        val cuid: String,
        val token: String,
    ) {
        /**
         * Absent or null params become empty strings, which isValid then rejects.
         */
        constructor(deepLink: DeepLink) : this(
            cuid = deepLink.params["cuid"] as String? ?: "",
            token = deepLink.params["token"] as String? ?: ""
        )

        fun isValid(): Boolean {
            // Example: cuid "a1" with no token gives token "", so this returns false and
            // verification is skipped.
            return !(TextUtils.isEmpty(cuid) || TextUtils.isEmpty(token))
        }
    }
}
