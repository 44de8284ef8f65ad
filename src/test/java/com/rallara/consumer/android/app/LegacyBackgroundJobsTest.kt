package com.rallara.consumer.android.app

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.messaging.RemoteMessage
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.services.FCMListenerService
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.stuffing.ProgramStart
import com.segment.analytics.Analytics
import io.radar.sdk.Radar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The legacy app's background jobs: push messages through the manifest's FCM service, scheduled
 * notifications run by WorkManager with the app's worker factory, and the first start's install check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyBackgroundJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private var now = System.currentTimeMillis()
    private val due = ConcurrentHashMap<Runnable, Long>()
    private val worker = Executors.newSingleThreadExecutor()

    @Before
    fun startLegacyApp() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS)
        ProgramStart.end()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("legacy").build())
        playStoreInstalledFrom("https://app.onelink.example/?af_sub1=WELCOME5&af_channel=email")
        App(app).onCreate()
        // The app's analytics client sets itself up on the main thread: that is done before the test
        // (its later calls there would find it unset once this test's main thread queue is dropped).
        val analytics = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.get(null)
        val integrations = Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
        repeat(200) { if (integrations.get(analytics) == null) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(25) } }
        // WorkManager with the app's worker factory, on a clock that the test moves (WorkManager is
        // one per process: this test's instance is the delegate that getInstance answers).
        val factory = App.getAppDependencyProvider().workManagerConfigurationBuilder.workerFactory
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(
                app,
                Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(app.packageName)
                    .setExecutor(worker).setTaskExecutor(worker).setClock { now }
                    .setRunnableScheduler(object : RunnableScheduler {
                        override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { due[runnable] = now + delayInMillis }
                        override fun cancel(runnable: Runnable) { due.remove(runnable) }
                    })
                    .build(),
            ),
        )
    }

    @After
    fun stop() = WorkManagerImpl.setDelegate(null)

    /** The device's Play Store, which installed the app from a link: its install referrer service answers the link's referrer. */
    private fun playStoreInstalledFrom(referrer: String) {
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val bind = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service)
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = service.packageName; versionCode = 80837300 })
        packages.addResolveInfoForIntent(bind, ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = service.packageName; name = service.className } })
        val store = object : IGetInstallReferrerService.Stub() {
            init { attachInterface(this, IGetInstallReferrerService::class.java.name) }
            override fun c(request: Bundle?) = Bundle().apply { putString("install_referrer", referrer) }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, store)
    }

    /** Lets the time pass; the work due by then runs, and the notifications come to the given count. */
    private fun passTime(ms: Long, expectedNotifications: Int) {
        repeat(5) { worker.submit {}.get() } // the enqueued work is scheduled (it takes WorkManager's task thread more than one turn)
        now += ms
        due.filterValues { it <= now }.keys.forEach { due.remove(it); it.run() }
        repeat(300) { if (notifications.size != expectedNotifications) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) } }
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FCMListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    @Test
    fun aCashBackPushShowsItsAmountAndOpensTheApp() {
        push("cashBack" to "{\"value\": 2.5}", "notificationType" to "OFFER_PROCESSED")
        val shown = notifications.single()
        val opens = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(MainActivity.ACTION_CASH_BACK, opens.action)
        assertEquals(2.5, opens.getDoubleExtra(MainActivity.EXTRA_CASH_BACK, 0.0), 0.0)
    }

    /** An earnings push is shown only while its kind's setting is on; a message of no kind the app knows is not the app's. */
    @Test
    fun anEarningsPushFollowsItsSetting() {
        App.getPrefsManager().saveNotificationSettingEarningsCashBackFromOffers(false)
        push("type" to "OFFER_EARNINGS", "body" to "You earned $1.00")
        push("cashBack" to "{\"value\": 0}")
        assertTrue(notifications.isEmpty())
        App.getPrefsManager().saveNotificationSettingEarningsCashBackFromOffers(true)
        push("type" to "OFFER_EARNINGS", "body" to "You earned $1.00")
        passTime(86_400_000, 1)
        assertEquals("You earned $1.00", notifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aScheduledCashBackNotificationIsShownWhenItsTimeComes() {
        Utils.scheduleCashBackNotificationWork(app, 41, 1, "REFERRER_EARNINGS", "Cash back", "Your friend claimed", 60_000, false)
        assertTrue(notifications.isEmpty())
        passTime(60_000, 1)
        assertEquals("Your friend claimed", notifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    /** The app's geofences are tracked (by Radar, which the start initializes) only while background location is granted. */
    @Test
    fun geofencesAreTrackedOnlyWithBackgroundLocation() {
        val geofences = App.getAppDependencyProvider().geofenceManager
        geofences.startTracking()
        assertFalse(Radar.isTracking())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        geofences.startTracking()
        assertTrue(Radar.isTracking())
        geofences.stopTracking()
        assertFalse(Radar.isTracking())
    }

    /** The first start after install is marked as a fresh install and keeps the install referrer's promo code for the promo code step. */
    @Test
    fun theFirstStartIsAFreshInstall() {
        assertTrue(App.getPrefsManager().isFreshAppInstall)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("WELCOME5", App.getAppDependencyProvider().oneLinkHandler.getPromoCodeIfExist())
    }

    /** An install referrer that the Play Store answers as its bare key-value pairs (no link around them) keeps its promo code too. */
    @Test
    fun aBareInstallReferrerKeepsItsPromoCode() {
        val oneLink = App.getAppDependencyProvider().oneLinkHandler
        shadowOf(Looper.getMainLooper()).idle()
        oneLink.clearPromoCode()
        playStoreInstalledFrom("af_sub1=SPRING10&af_channel=email")
        oneLink.checkInstallReferrer(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("SPRING10", oneLink.getPromoCodeIfExist())
    }
}
