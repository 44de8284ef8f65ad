package com.rallara.mobile.common.util.appsflyer

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

/** Reports sign-ins and sign-ups to AppsFlyer, so installs are tied to the accounts made from them. */
interface AppsFlyerConversionTracker {
    fun trackAuthentication(email: String?, userUuid: String?, isSuccessful: Boolean)

    /** Logs a gift card purchase of the user with its details. */
    fun trackEvent(userUuid: String, eventData: Map<String, Any?>)
}

/** Sets the signed-up user as AppsFlyer's customer and logs the registration; a failure logs nothing. */
class AppsFlyerConversionTrackerImpl(private val context: Context) : AppsFlyerConversionTracker {
    override fun trackAuthentication(email: String?, userUuid: String?, isSuccessful: Boolean) {
        if (!isSuccessful || userUuid == null) return
        AppsFlyerLib.getInstance().setCustomerUserId(userUuid)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.COMPLETE_REGISTRATION, emptyMap())
    }

    override fun trackEvent(userUuid: String, eventData: Map<String, Any?>) {
        AppsFlyerLib.getInstance().setCustomerUserId(userUuid)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, eventData)
    }
}
