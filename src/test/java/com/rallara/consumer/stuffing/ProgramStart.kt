package com.rallara.consumer.stuffing

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.provider.FirebaseInitProvider
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * The program's start under Robolectric (with @LazyApplication ON): what the device and the
 * platform do before and while the Application that the manifest names is created.
 */
object ProgramStart {
    const val PACKAGE = "com.rallara.consumer.android"
    private const val BIND_REAL_SERVICES = "robolectric.bindRealServices"

    /** Creates the Application after writing the decision's cached value; the device is online. */
    fun application(cachedDecision: String): Application {
        appEndsOnUncaughtException()
        writeCachedDecision(cachedDecision)
        grantNormalPermissions()
        installBeforeOnCreate()
        return RuntimeEnvironment.getApplication().also { online(it) }
    }

    /**
     * Writes the decision's cached value into the SharedPreferences file that the decision helper
     * reads ("DecisionHelper", key "DecisionHelper") in the app's data directory, which
     * Robolectric makes as "<package>-dataDir" in its temporary directory.
     */
    private fun writeCachedDecision(value: String) {
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$PACKAGE-dataDir").toFile()
        val prefs = File(dataDir, "shared_prefs/DecisionHelper.xml")
        prefs.parentFile!!.mkdirs()
        prefs.writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n" +
                "<map>\n    <string name=\"DecisionHelper\">$value</string>\n</map>\n",
        )
    }

    /**
     * INTERNET and ACCESS_NETWORK_STATE are normal permissions, granted at install on a device; the
     * Application's analytics checks them in onCreate, so they are granted before it is created.
     */
    private fun grantNormalPermissions() {
        val shadow = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(shadow, arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE))
    }

    /**
     * The platform creates the manifest's providers between the Application's attach and its
     * onCreate, and binds services to the manifest's services; Robolectric does neither by
     * itself. So FirebaseInitProvider (which initializes the default FirebaseApp from the
     * project's values) and androidx.startup's provider (WorkManager, the process lifecycle) are
     * set up at that point, and services are bound for real (Firebase Sessions binds its own).
     */
    private fun installBeforeOnCreate() {
        System.setProperty(BIND_REAL_SERVICES, "true")
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
                Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            }
        }
    }

    /**
     * Ends the run as the process's end would, for the tests that run after this one (Robolectric
     * keeps static state): no real service binding, and Segment's per-process clients are gone.
     */
    fun end() {
        System.clearProperty(BIND_REAL_SERVICES)
        // A client whose set-up (queued on the main thread) was dropped with its test's queue still runs
        // the calls queued for it later, as the process's lifecycle reaches it.
        segmentOverNoIntegrations()
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        noUncaughtException()
    }

    private val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /**
     * Android's runtime gives the process, before its Application, a default uncaught exception handler that ends the
     * app (Crashlytics' handler hands on to it): here it keeps the exception, with which [noUncaughtException] fails the test.
     */
    fun appEndsOnUncaughtException() {
        uncaught.clear()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
    }

    /** Fails the test with the first uncaught exception of its run: the app ended with it. */
    fun noUncaughtException() {
        Thread.setDefaultUncaughtExceptionHandler(null)
        val first = synchronized(uncaught) { uncaught.firstOrNull().also { uncaught.clear() } }
        if (first != null) throw AssertionError("the app ended on an uncaught exception: $first", first)
    }

    /** Segment's client, while its set-up has not run (none offline), takes its calls over no integrations. */
    fun segmentOverNoIntegrations() {
        val client = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.get(null) ?: return
        val integrations = Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
        if (integrations.get(client) == null) integrations.set(client, emptyMap<String, Any>())
    }

    /** The backend stand-in on this machine, with the app's clients pointed at it (the AWS SDK's Cognito clients at its Cognito stand-in). */
    fun server(): BackendServer = BackendServer.start(0).also {
        System.setProperty(BackendServer.BASE_URL_PROPERTY, it.hostAndPort())
        it.standInForCognito()
    }

    /** Ends the run (see [end]) and the test's stand-in, whose address the clients no longer take. */
    fun end(server: BackendServer) {
        try {
            end()
        } finally {
            System.clearProperty(BackendServer.BASE_URL_PROPERTY)
            System.clearProperty(BackendServer.REGIONS_FILE_PROPERTY)
            server.close()
        }
    }

    /** The active network reaches the internet (validated), as on a device that is online. */
    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }
}
