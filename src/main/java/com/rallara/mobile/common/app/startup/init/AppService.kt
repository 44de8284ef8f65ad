package com.rallara.mobile.common.app.startup.init

/** The app-wide service that the start module binds (one for the process). */
interface AppService

class AppServiceImpl : AppService
