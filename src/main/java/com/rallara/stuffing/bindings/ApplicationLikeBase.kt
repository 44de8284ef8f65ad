package com.rallara.stuffing.bindings

import android.app.Application
import android.content.res.Configuration

/**
 * Delegate of [BaseApplication] that creates the application to run ([createApplication]) when
 * the Application is created, and forwards the lifecycle to it.
 */
abstract class ApplicationLikeBase(@JvmField protected val mApplication: Application) : ApplicationInterface {
    private var application: ApplicationInterface? = null

    abstract fun createApplication(): ApplicationInterface

    override fun onCreate() {
        val created = createApplication()
        application = created
        created.onCreate()
    }

    override fun onLowMemory() {
        application?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        application?.onTrimMemory(level)
    }

    override fun onTerminate() {
        application?.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        application?.onConfigurationChanged(newConfig)
    }
}
