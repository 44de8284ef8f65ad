package com.rallara.consumer.android.app

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.analytic.CompositeAnalyticsTracker
import com.rallara.consumer.android.analytic.InnerAnalyticTracker
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.location.data.di.LocationDataModule
import com.rallara.consumer.android.location.domain.repository.UserLocationRepository
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.idleUntil
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import playservices.MapStandIn
import playservices.MapsModule

/**
 * The legacy App as a test class starts it (once per process, its clients on the given backend
 * stand-in), with the waits that its view models and streams need under Robolectric.
 */
object LegacyApp {
    private var startedOn: BackendServer? = null

    /** Starts the legacy App on the server (once per server: each test class has its own), online; its dependency graph. */
    fun start(server: BackendServer): AppDependencyProvider {
        val app: Application = RuntimeEnvironment.getApplication()
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.hostAndPort())
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (startedOn !== server) {
            startedOn = server
            // An earlier test's App (on another server) may hold the process's one analytics client.
            ProgramStart.end()
            // Firebase starts from its content provider with the project's values, which Robolectric does not run.
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("legacy").build())
            App(app).onCreate()
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network reaches the internet (validated), as on a device that is online.
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        return App.getAppDependencyProvider()
    }

    /** The device at the given place (Play services' fused location has a fix there), and the app's location repository, as its Hilt modules build it. */
    fun deviceAt(latitude: Double, longitude: Double): UserLocationRepository {
        val app = RuntimeEnvironment.getApplication()
        ProgramStart.located(latitude, longitude)
        ProgramStart.playServices(app)
        return LocationDataModule.providesPayAtThePumpRepository(LocationDataModule.providesUserLocationDataSource(
            LocationDataModule.providesUserLocationProvider(LocationDataModule.providesFusedLocationProviderClient(app))))
    }

    /** The device in Arlington from the next start on: Play services' fused location has a fix there (a test's setting, which ends with it). */
    fun locatedInArlington() = ProgramStart.located(38.88, -77.09)

    /** Location granted, as the user allows it. */
    fun locationGranted() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The map that Play services' maps module shows in the map fragment, once the fragment has handed it on (to the app's callbacks first). */
    fun shownMap(fragment: SupportMapFragment): MapStandIn {
        var handed = false
        fragment.getMapAsync { handed = true }
        check(idleUntil(step = 10) { handed }) { "no map handed over" }
        return MapsModule.mapIn(fragment.requireView())!!
    }

    /** Signs up with email as the sign-up screen does. */
    fun signUp(email: String) {
        val deps = App.getAppDependencyProvider()
        deps.authProviderManager.useAuthProvider(EmailAuthProvider.ID)
        val provider = deps.authProviderManager.authProvider as EmailAuthProvider
        val status = await { App.getInstance().mobileUIApiClient.emailSignUp { provider.generateRegisterUserRequest(BaseAuthProvider.EmailAuthCredentials(email, "secret")) }.blockingFirst() }
        assertEquals("SUCCESS", status.get())
    }

    /** Runs a call off the main thread while the main looper runs what it posts there. */
    fun <T> await(block: suspend CoroutineScope.() -> T): T {
        val call = GlobalScope.async(Dispatchers.IO, block = block)
        if (!idleUntil(30_000, 0, 10) { call.isCompleted }) throw AssertionError("no answer in 30 s").also { call.cancel() }
        return runBlocking { call.await() }
    }

    /** The first item of a legacy stream, which hands its results to the main thread. */
    fun <T : Any> Observable<T>.first(): T = await { blockingFirst() }

    /** The manager's fragments and, under each, those of its child managers. */
    fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The names of the analytics events that the app tracks from now on (told to a tracker beside its own). */
    fun trackedEvents(): List<String> {
        val tracker = App.getAppDependencyProvider().globalAnalyticTracker
        val trackers = CompositeAnalyticsTracker::class.java.getDeclaredField("analyticsTrackers").apply { isAccessible = true }
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        @Suppress("UNCHECKED_CAST")
        trackers.set(tracker, trackers.get(tracker) as List<InnerAnalyticTracker> + object : InnerAnalyticTracker {
            override fun track(eventName: String, eventProperties: Map<String, Any?>?) { events += eventName }
            override fun addUserData(userData: Map<String, String>?) = Unit
            override fun alias(mixpanelDistinctIdForSegment: String?) = Unit
            override fun flush() = Unit
            override fun identify(mixpanelDistinctId: String?) = Unit
            override fun reset() = Unit
            override fun timeEvent(eventName: String?) = Unit
        })
        return events
    }

    /** Every value the live data takes from now on. */
    fun <T> LiveData<T>.record(): List<T> = mutableListOf<T>().also { seen -> observeForever { seen += it } }

    /** Runs the main looper until a recorded value passes the test; that value. */
    inline fun <reified V> List<*>.waitFor(crossinline test: (V) -> Boolean = { true }): V {
        idleUntil(30_000, 0, 10) { toList().filterIsInstance<V>().any { test(it) } }
        return toList().filterIsInstance<V>().firstOrNull { test(it) } ?: throw AssertionError("no ${V::class.simpleName} in ${toList()}")
    }

    /** Caches an Optimizely datafile with the given flags (with their variables, by flag) rolled out to everyone, as the app finds it once downloaded. */
    fun optimizelyFlagsOn(vararg flags: String, variables: Map<String, String> = emptyMap()) {
        val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("${ProgramStart.PACKAGE}-dataDir").toFile().resolve("files")
        files.mkdirs()
        val featureFlags = flags.mapIndexed { i, flag -> """{"id": "f$i", "key": "$flag", "rolloutId": "r$i", "experimentIds": [], "variables": ${variables[flag] ?: "[]"}}""" }
        val rollouts = flags.indices.map { i ->
            """{"id": "r$i", "experiments": [{"id": "e$i", "key": "e$i", "status": "Running", "layerId": "r$i", "audienceIds": [], "forcedVariations": {},""" +
                """ "variations": [{"id": "v$i", "key": "on", "featureEnabled": true, "variables": []}], "trafficAllocation": [{"entityId": "v$i", "endOfRange": 10000}]}]}"""
        }
        files.resolve("optly-data-file-YOUR_OPTIMIZELY_SDK_KEY.json").writeText(
            """{"version": "4", "accountId": "0", "projectId": "0", "revision": "2", "anonymizeIP": true, "botFiltering": false, "attributes": [], "audiences": [],""" +
                """ "typedAudiences": [], "events": [], "experiments": [], "groups": [], "featureFlags": $featureFlags, "rollouts": $rollouts}""",
        )
    }
}
