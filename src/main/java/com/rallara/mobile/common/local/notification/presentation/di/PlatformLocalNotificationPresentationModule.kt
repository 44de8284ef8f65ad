package com.rallara.mobile.common.local.notification.presentation.di

import org.koin.core.module.Module
import android.app.NotificationManager
import androidx.work.WorkManager
import androidx.work.z_2
import c7.DefaultWorkManager
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationManagerImpl
import l10.LocalNotificationScheduler
import l4.ContextServices
import ls.koinModule
import n10.LocalNotificationManager
import n10.LocalNotificationWorkerFactory
import n10.WorkManagerLocalNotificationScheduler

val platformLocalNotificationPresentationModule: Module = koinModule {
    factory<LocalNotificationScheduler> { WorkManagerLocalNotificationScheduler(workManager = get(), resources = get()) }

    // Registered as factory, so each lookup calls getInstance again rather than caching here.
    factory<WorkManager> { DefaultWorkManager.getInstance(get()) }
    // The worker factory needs the notification manager and resources bound in this same module
    // graph.
    factory<z_2> { LocalNotificationWorkerFactory(localNotificationManager = get(), resources = get()) }

    // The system service may be unavailable; IsAppNotificationEnabled treats a null manager as
    // enabled.
    factory<NotificationManager> {
        ContextServices.Impl.getSystemService(get(), NotificationManager::class.java)
    }

    factory<LocalNotificationManager> {
        LocalNotificationManagerImpl(
            context = get(),
            notificationManager = get()
        )
    }
}
