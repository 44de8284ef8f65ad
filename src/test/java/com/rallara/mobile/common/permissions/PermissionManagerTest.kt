/*
 * Checks PermissionManager, taken from Koin's permissionModule, under Robolectric by letting it
 * start real permission requests from a ComponentActivity. setUp starts Koin, resolves the
 * manager, builds the activity and binds the moko PermissionsController to it. Each test launches
 * a request on the main looper, answers the request intent the activity recorded with
 * receiveResult, idles the looper and reads the finished Deferred. tearDown stops Koin so the next
 * setUp can start it again.
 */
package com.rallara.mobile.common.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import com.rallara.mobile.common.permissions.di.permissionModule
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var manager: PermissionManager
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        startKoin { androidContext(app); modules(permissionModule) }
        manager = GlobalContext.get().get()
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Binds the controller to the activity so requests are started from it; the looper idle
        // runs whatever the bind posted before any test asks.
        GlobalContext.get().get<PermissionsController>().bind(activity)
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The async runs on the main dispatcher, which is Robolectric's main looper, so idling runs
     * the block until it finishes or suspends waiting for an activity result; getCompleted throws
     * if the block has not finished.
     */
    private fun <T> launch(block: suspend () -> T): Deferred<T> = MainScope().async { block() }.also { ShadowLooper.idleMainLooper() }

    @Test
    fun aGrantedPermissionIsReported() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both location permissions are granted beforehand, so the request must finish inside
        // launch's own looper idle, with no result to deliver.
        assertEquals(PermissionStatus.GRANTED, launch { manager.requestPermission(PermissionType.LOCATION_FINE) }.getCompleted())
        // After the request, the type's flow holds the same status that the request returned.
        assertEquals(PermissionStatus.GRANTED, manager.getPermissionFlow(PermissionType.LOCATION_FINE).value)
    }

    /** The user allows contacts; as on a device, the system grants only what the manifest declares. */
    @Test
    fun allowedContactsAreGranted() {
        // The permissions the manifest declares; orEmpty turns a null array into an empty set.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toSet()
        val request = launch { manager.requestPermission(PermissionType.CONTACTS) }
        // Pops the permission request intent that the manager's request started on the activity.
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Only names the manifest declares are granted, as the system would do for an allowed
        // request.
        names.filter { it in declared }.forEach { shadowOf(app).grantPermissions(it) }
        // The results array lines up with names index by index: declared names get
        // PERMISSION_GRANTED and all others get PERMISSION_DENIED.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, names.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()))
        // Delivers the posted result so the suspended request resumes and completes.
        ShadowLooper.idleMainLooper()
        assertEquals(PermissionStatus.GRANTED, request.getCompleted())
    }

    @Test
    fun onlyASecondRefusalForGoodOpensTheSettings() {
        // Round 0 is the first permanent refusal and round 1 is the second; the same manager sees
        // both.
        repeat(2) { round ->
            val request = launch { manager.requestPermission(PermissionType.CAMERA, loadStatus = true) }
            // The system's answer to the permission request: denied, with no rationale to show (for good).
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
            ShadowLooper.idleMainLooper()
            // Both rounds report DENIED_ALWAYS, because a denial with no rationale to show counts
            // as permanent.
            assertEquals(PermissionStatus.DENIED_ALWAYS, request.getCompleted())
            // Drains every activity started on the application; generateSequence stops at the
            // first null, so later rounds only see new starts.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.action }.toList()
            // The app details settings screen opens in round 1 only, never on the first refusal.
            assertEquals(round == 1, Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started)
        }
    }
}
