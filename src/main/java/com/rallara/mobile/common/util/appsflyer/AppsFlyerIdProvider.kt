package com.rallara.mobile.common.util.appsflyer

/** This install's AppsFlyer id, sent with a sign-up so that the install is tied to the account. */
interface AppsFlyerIdProvider {
    fun getAppsFlyerId(): String?
}

/** The id that the AppsFlyer SDK gave this install (null before the SDK has one). */
class AppsFlyerIdProviderImpl(private val appsFlyerUid: String?) : AppsFlyerIdProvider {
    override fun getAppsFlyerId(): String? = appsFlyerUid
}
