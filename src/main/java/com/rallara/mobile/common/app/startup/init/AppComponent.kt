package com.rallara.mobile.common.app.startup.init

import com.rallara.mobile.common.app.AppComponent

/** The app-wide component that the start module binds (one for the process). */
class AppComponentImpl : AppComponent
