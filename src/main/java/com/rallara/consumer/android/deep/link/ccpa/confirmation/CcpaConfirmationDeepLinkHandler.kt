/*
 * Turns a privacy-confirmation deep link into a start direction for the root screen. handle parses
 * the link's parameters into CcpaConfirmationDeepLinkData. It navigates only if isValid passes and
 * the uid matches AppConfig's user id; otherwise it returns false and navigates nowhere.
 */
package com.rallara.consumer.android.deep.link.ccpa.confirmation

import android.text.TextUtils
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.confirmation.toCcpaPrivacyType
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.CameFrom
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.utils.Navigator

class CcpaConfirmationDeepLinkHandler(
    private val navigator: Navigator
) : DeepLinkHandler {

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        val data = CcpaConfirmationDeepLinkData(deepLink = deepLink)

        // A well-formed link addressed to another user id is rejected the same way as a malformed
        // one.
        return if (data.isValid() && data.userId == appConfig.userId) {
            // Only the AUTH origin gets the confirmation direction with ticket, privacy and
            // response type; every other origin gets CcpaLogOut, which carries just the privacy
            // type.
            val direction = if (appConfig.cameFrom == CameFrom.AUTH) {
                NavigatorMapDataDirection.CcpaConfirmation(data.ticketNumber, data.privacyType, data.responseType)
            } else {
                NavigatorMapDataDirection.CcpaLogOut(data.privacyType)
            }

            navigator.showRootFragment(NavigatorMapData(directionOnStart = direction))

            true
        } else {
            false
        }
    }

    data class CcpaConfirmationDeepLinkData(
        val userId: String,
        val ticketNumber: String,
        val privacyType: CcpaPrivacyType,
        val responseType: Int
    ) {

        /**
         * Missing or non-numeric values fall back to empty strings or -1, which isValid then
         * rejects.
         */
        constructor(deepLink: DeepLink) : this(
            userId = deepLink.params["uid"] as String? ?: "",
            ticketNumber = deepLink.params["ticket_number"] as String? ?: "",
            privacyType = (deepLink.params["privacy_type"] as String?)?.toIntOrNull().toCcpaPrivacyType(),
            responseType = (deepLink.params["response_type"] as String?)?.toIntOrNull() ?: -1
        )

        fun isValid(): Boolean {
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(ticketNumber)) {
                val validPrivacyType = privacyType == CcpaPrivacyType.DATA_REQUEST ||
                    privacyType == CcpaPrivacyType.DATA_DELETION ||
                    privacyType == CcpaPrivacyType.DATA_AND_DELETION

                // Only 1 and 2 are accepted: for example, response_type "2" passes while "3" or a
                // missing value (-1) fails.
                val validResponseType = responseType == 1 || responseType == 2

                return validPrivacyType && validResponseType
            }

            return false
        }
    }
}
