package com.rallara.consumer.stuffing

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Size
import backend.BackendServer
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.common.api.internal.GoogleApiManager
import com.google.android.gms.common.internal.GmsClientSupervisor
import com.google.android.gms.common.internal.zal
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzf
import com.google.firebase.provider.FirebaseInitProvider
import com.segment.analytics.Analytics
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StreamConfigurationMapBuilder
import playservices.FusedLocation
import playservices.MapsModule
import java.io.File
import java.lang.reflect.Modifier

/**
 * The program's start under Robolectric (with @LazyApplication ON): what the device and the
 * platform do before and while the Application that the manifest names is created.
 */
object ProgramStart {
    const val PACKAGE = "com.rallara.consumer.android"
    private const val BIND_REAL_SERVICES = "robolectric.bindRealServices"
    /** The camera service's format of JPEG outputs. */
    private const val HAL_PIXEL_FORMAT_BLOB = 0x21

    /** The device's location that the run sets, if any (see [FusedLocation.PROPERTY]); a test's own ends with it. */
    private val runLocation: String? = System.getProperty(FusedLocation.PROPERTY)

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
                playServices(app)
                Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
                Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            }
        }
    }

    /**
     * Play services on the device (stubs/playservices): play-services-maps finds its maps module loaded, and,
     * where the run sets the device's location ([FusedLocation.PROPERTY]), the location clients find Play
     * services of their version and bind to its fused location service; none set, they find no Play services, as before.
     */
    fun playServices(app: Context) {
        zzcc::class.java.declaredFields.single { it.type == zzf::class.java }.apply { isAccessible = true }.set(null, MapsModule.creator)
        if (System.getProperty(FusedLocation.PROPERTY) == null) return
        // The clients' availability check (and its cache, cleared) finds Play services of that version.
        val availability = GoogleApiManager::class.java.declaredFields.single { it.type == zal::class.java }.apply { isAccessible = true }.get(GoogleApiManager.zak(app)) as zal
        zal::class.java.declaredFields.single { it.type == GoogleApiAvailabilityLight::class.java }.apply { isAccessible = true }.set(availability, object : GoogleApiAvailability() {
            override fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int) =
                if (minApkVersion <= FusedLocation.VERSION) ConnectionResult.SUCCESS else super.isGooglePlayServicesAvailable(context, minApkVersion)
        })
        availability.zac()
        shadowOf(app.applicationContext as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(FusedLocation.ACTION).setPackage(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE),
            ComponentName(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, FusedLocation.ACTION), FusedLocation.broker,
        )
    }

    /** The device at (latitude, longitude) from the next start on, as a run's setting puts it ([FusedLocation.PROPERTY]); a test's own. */
    fun located(latitude: Double, longitude: Double) {
        System.setProperty(FusedLocation.PROPERTY, "$latitude,$longitude")
    }

    /** The device's location as the run sets it (none unless it does), after a test's own. */
    fun locatedAsTheRunSets() {
        if (runLocation == null) System.clearProperty(FusedLocation.PROPERTY) else System.setProperty(FusedLocation.PROPERTY, runLocation)
    }

    /**
     * Ends the run as the process's end would, for the tests that run after this one (Robolectric
     * keeps static state): no real service binding, Segment's per-process clients and the maps shown are gone,
     * and the device's location is the run's again.
     */
    fun end() {
        System.clearProperty(BIND_REAL_SERVICES)
        MapsModule.unloaded()
        locatedAsTheRunSets()
        // Play services' client side of the process (its connections, one perhaps still binding) goes with it.
        for (owner in listOf(GoogleApiManager::class.java, GmsClientSupervisor::class.java))
            owner.declaredFields.single { Modifier.isStatic(it.modifiers) && owner.isAssignableFrom(it.type) }.apply { isAccessible = true }.set(null, null)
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

    /**
     * The device's back camera, as its camera service lists it (CameraX picks it for the receipt camera): its lens,
     * orientation, hardware level and output sizes. Nothing streams from it here; a picture comes in as the capture hands it on.
     */
    fun backCamera(app: Application) {
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480), Size(320, 240)).forEach { size ->
                    addOutputSize(size)
                    addOutputSize(ImageFormat.YUV_420_888, size)
                    addOutputSize(HAL_PIXEL_FORMAT_BLOB, size)
                }
            }.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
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
