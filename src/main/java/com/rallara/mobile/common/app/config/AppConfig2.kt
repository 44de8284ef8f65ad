package com.rallara.mobile.common.app.config

/** The referral code that the app was opened with (from a referral link), sent with a sign-up. */
class AppConfig2 private constructor() {
    @Volatile
    var value: String? = null

    companion object {
        val instance = AppConfig2()
    }
}
