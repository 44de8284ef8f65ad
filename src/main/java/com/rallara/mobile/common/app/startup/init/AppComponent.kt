package com.rallara.mobile.common.app.startup.init

/** The app-wide component that the start module binds (one for the process). */
interface AppComponent

class AppComponentImpl : AppComponent
