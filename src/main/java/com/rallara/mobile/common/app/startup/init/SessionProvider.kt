package com.rallara.mobile.common.app.startup.init

/** The installed package this session runs in, read once when Koin first builds it. */
class SessionProvider(val packageName: String)
