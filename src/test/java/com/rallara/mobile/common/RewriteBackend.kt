package com.rallara.mobile.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.rallara.consumer.stuffing.ProgramStart
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.CookieStore
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RequestHeaders
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.UnauthorizedWatcher
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.location.domain.model.LocationData
import com.rallara.mobile.common.location.domain.repository.LocationRepository
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points the rewrite's clients at the backend stand-in and starts KoinInit's modules (signed in as [userUuid], if given); its Koin. */
internal fun BackendServer.startRewrite(userUuid: String? = null): Koin {
    ProgramStart.appEndsOnUncaughtException()
    System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, hostAndPort())
    KoinInit(RuntimeEnvironment.getApplication()).init()
    return GlobalContext.get().also { koin -> userUuid?.let { koin.get<StorageRepository>().saveUserUuid(it) } }
}

/** As the app's main activity does: the sign-in sources that need an Activity are made with the first one. */
internal fun Koin.makeSignInSources(activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) {
    get<GoogleDataSource> { parametersOf(activity) }
    get<FacebookDataSource> { parametersOf(activity) }
}

/** Stops what [startRewrite] started, and the stand-in; fails the test if the app ended on an uncaught exception. */
internal fun BackendServer.stopRewrite() {
    stopKoin()
    close()
    System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    ProgramStart.noUncaughtException()
}

/** The rewrite's REST client for the [service], on the stand-in (no Koin). */
internal fun BackendServer.restApi(service: ApiEnvironment.Service) = RestApi(
    HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
    ApiClientProviderImpl(service, object : DevOverrides {
        override val baseUrl = hostAndPort()
    }),
    null, null, null, {}, AppVersion("1.0"),
)

/** What the REST client module needs, without KoinInit: no headers, cookies or session watch, signed in as [userUuid]. */
internal fun clientModule(userUuid: String) = module {
    single { Json { ignoreUnknownKeys = true } }
    single { AppVersion("1.0") }
    single { RequestHeaders { null } }
    single { CookieStore { null } }
    single { UnauthorizedWatcher {} }
    single { GetUserUuidUseCase { userUuid } }
}

/** Calls the stand-in ([body] is sent, by POST unless told, where there is one); its answer. */
internal fun BackendServer.call(path: String, body: String? = null, method: String = if (body == null) "GET" else "POST"): String =
    (URL("http://${hostAndPort()}$path").openConnection() as HttpURLConnection).run {
        requestMethod = method
        if (body != null) {
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
        }
        inputStream.use { it.readBytes().decodeToString() }
    }

/** Signs a user up on the stand-in ([more] adds fields to the request); the user's uuid. */
internal fun BackendServer.register(email: String = "ann@example.com", more: String = ""): String =
    call("/user/register", """{"email":"$email","clearTextPassword":"pw"$more}""").substringAfter("\"userUuid\":\"").substringBefore('"')

/** Puts a fleet card in the [user]'s wallet at the stand-in; its payment method uuid. */
internal fun BackendServer.addFleetCard(user: String): String =
    call("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""").substringAfter("\"payment_method_uuid\":\"").substringBefore('"')

/** Runs the main looper ([step] ms of its clock at a time), [pause] ms apart, until [done] holds or [millis] have passed; whether it holds. */
@PublishedApi
internal fun idleUntil(millis: Long = 10_000, pause: Long = 10, step: Long = 0, done: () -> Boolean = { true }): Boolean {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        Thread.sleep(pause)
        shadowOf(Looper.getMainLooper()).idle()
    } while (!done() && System.currentTimeMillis() < end)
    return done()
}

/** Runs [count] frames' worth (50 ms each) of the main looper's clock, a little real time apart. */
internal fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

/**
 * Leaves the Compose content of the activities in front and runs ten frames, as a test's end does before Koin stops: a
 * dispatch that Compose's main-thread dispatcher has queued when the test ends is dropped with the looper's tasks, and
 * that dispatcher, one for the thread, then never runs the next test's frames.
 */
internal fun leaveContent() {
    ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .forEach { (it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView)?.setContent {} }
    frames(10)
}

/** The Compose roots of every window shown (the activity's, its dialogs' and sheets'), each window with its root. */
internal fun composeRoots(): List<Pair<View, RootForTest>> {
    @Suppress("UNCHECKED_CAST")
    val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
    fun compose(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
    return windows.toList().mapNotNull { window -> compose(window)?.let { window to it } }
}

/** Moves the main looper's clock on ([step] ms at a time, for the polls that wait on it) until [value] gives a value; that value. */
internal fun <T> waitFor(what: String, step: Long = 100, value: () -> T?): T = waitFor(what, step, 300, value)

/** As [waitFor], [tries] times at most. */
internal fun <T> waitFor(what: String, step: Long, tries: Int, value: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
        runCatching(value).getOrNull()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no $what")
}

/** Analytics that keeps the names of the events tracked in [names]. */
internal class TrackedNames(private val names: MutableList<String> = mutableListOf()) : AnalyticsTracker {
    override fun track(event: AnalyticsEvent) { names += event.name }
    override fun identify(userId: String) = Unit
    override fun alias(userId: String) = Unit
    override fun reset() = Unit
    override fun sessionId() = "s"
}

/** The device has no location fix. */
internal object NoLocationFix : LocationRepository {
    override suspend fun registerForLocationEvents() {}
    override suspend fun observeLocationUpdates() = emptyFlow<LocationData>()
    override suspend fun lastKnownLocation(): LocationData? = null
    override suspend fun getMockLatitude() = 0.0
    override suspend fun isMockMoving() = false
    override suspend fun updateMockSettings(enabled: Boolean?, latitude: Double?, longitude: Double?, moving: Boolean?, speed: Double?) {}
    override suspend fun getMockLongitude() = 0.0
    override suspend fun getMockSpeed() = 0.0
    override suspend fun isMockEnabled() = false
}
