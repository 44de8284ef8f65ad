package com.rallara.mobile.common

/** The platform the shared code runs on. */
enum class AppPlatform { ANDROID, IOS }
