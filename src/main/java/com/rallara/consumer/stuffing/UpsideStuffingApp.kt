package com.rallara.consumer.stuffing

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.rallara.consumer.android.app.App
import org.koin.core.context.GlobalContext

/**
 * Application that delegates to [UpsideDelegatingApplicationLike], which picks the app to load.
 */
class UpsideStuffingApp : Hilt_UpsideStuffingApp<UpsideDelegatingApplicationLike>(), Configuration.Provider {
    /**
     * Returns zero, so no exopackage mode is requested for this application.
     */
    override fun exopackageFlags(): Int = 0

    /**
     * Must match the fully qualified name of UpsideDelegatingApplicationLike or delegation breaks.
     */
    override fun delegateClassName(): String = "com.rallara.consumer.stuffing.UpsideDelegatingApplicationLike"

    /**
     * WorkManager's configuration, read when WorkManager starts on first use (the manifest keeps
     * androidx.startup from starting it; the legacy app's own start may already use it, e.g.
     * Optimizely): workers are made by the legacy app's worker factory once that app has started,
     * by the rewrite's (bound in Koin) once it has, by WorkManager's default otherwise.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                App.getAppDependencyProvider()?.workManagerConfigurationBuilder?.workerFactory?.createWorker(appContext, workerClassName, workerParameters)
                    ?: GlobalContext.getOrNull()?.getOrNull<WorkerFactory>()?.createWorker(appContext, workerClassName, workerParameters)
        }).build()
}
