package com.rallara.mobile.common.app.config

import com.rallara.mobile.common.AppPlatform

/** What the shared code knows of the app it runs in. */
object AppConfig {
    val appPlatform: AppPlatform = AppPlatform.ANDROID

    /** The sign-up flow that a social bootstrap reports. */
    val bootstrapFlow: String = "social"
}
