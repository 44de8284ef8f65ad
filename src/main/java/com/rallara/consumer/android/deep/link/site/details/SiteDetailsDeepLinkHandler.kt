/*
 * Extracts a required siteUuid and an optional promoCode from a deep link and, when siteUuid is
 * non-empty, hands both to the subclass's openSiteDetails; the return value tells the caller
 * whether the link was usable.
 */
package com.rallara.consumer.android.deep.link.site.details

import android.text.TextUtils
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler

/**
 * Handle deep link to open site details
 */
abstract class SiteDetailsDeepLinkHandler : DeepLinkHandler {
    abstract fun openSiteDetails(siteUuid: String, promoCode: String?)

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        val data = SiteDetailDeepLinkData(deepLink)
        val result = data.isValid()
        if (result) {
            openSiteDetails(data.siteUuid, data.promoCode)
        }
        return result
    }

    data class SiteDetailDeepLinkData(
        val siteUuid: String,
        val promoCode: String?,
    ) {
        /**
         * A missing siteUuid becomes an empty string so isValid fails, while a missing promoCode
         * stays null.
         */
        constructor(deepLink: DeepLink) : this(
            siteUuid = deepLink.params["siteUuid"] as String? ?: "",
            promoCode = deepLink.params["promoCode"] as String?
        )

        fun isValid(): Boolean {
            // Only siteUuid is checked: siteUuid "" with promoCode "X" still returns false.
            return !TextUtils.isEmpty(siteUuid)
        }
    }
}
