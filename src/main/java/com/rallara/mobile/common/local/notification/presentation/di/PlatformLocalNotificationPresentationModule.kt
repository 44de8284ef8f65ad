/*
 * Wires local notifications to Android services: the scheduler runs on WorkManager, and the worker
 * factory reaches the system NotificationManager through LocalNotificationManagerImpl. Every
 * binding is a factory, so each lookup builds new wrapper objects.
 */
package com.rallara.mobile.common.local.notification.presentation.di

import org.koin.core.module.Module
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationManager
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationManagerImpl
import com.rallara.mobile.common.local.notification.presentation.LocalNotificationWorkerFactory
import com.rallara.mobile.common.local.notification.presentation.WorkManagerLocalNotificationScheduler
import org.koin.dsl.module

val platformLocalNotificationPresentationModule: Module = module {
    factory<LocalNotificationScheduler> { WorkManagerLocalNotificationScheduler(workManager = get()) }

    // getInstance hands back the process-wide WorkManager, so repeated lookups still share one
    // work queue.
    factory<WorkManager> { WorkManager.getInstance(get()) }
    // The worker factory needs the notification manager bound in this same module graph.
    factory<WorkerFactory> { LocalNotificationWorkerFactory(localNotificationManager = get()) }

    factory<NotificationManager> {
        // Requires a Context binding from the host application's Koin setup.
        get<Context>().getSystemService(NotificationManager::class.java)
    }

    factory<LocalNotificationManager> {
        LocalNotificationManagerImpl(
            context = get(),
            notificationManager = get()
        )
    }
}
