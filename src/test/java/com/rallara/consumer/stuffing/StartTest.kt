package com.rallara.consumer.stuffing

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File

/**
 * The program's start: the Application that the manifest names starts, its decision picks an app
 * (from the cached value in the decision's SharedPreferences, written here before the
 * Application exists), the main activity that it enables is created, resumed and drawn, and a
 * screenshot of its first screen is written to target/screenshots/<app>.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun legacyStarts() {
        start("legacy", "app_driven_unauthenticated_user_control", LEGACY_MAIN_ACTIVITY)
    }

    @Test
    fun rewriteStarts() {
        // Skips only while the rewrite's MainActivity is not compiled.
        assumeTrue(runCatching { Class.forName(REWRITE_MAIN_ACTIVITY) }.isSuccess)
        start("rewrite", "app_driven_unauthenticated_user_rewrite", REWRITE_MAIN_ACTIVITY)
    }

    /**
     * INTERNET is a normal permission, granted at install on a device; the Application's analytics
     * checks it in onCreate, so it is granted before the (lazy) Application is created.
     */
    private fun grantInternetBeforeTheApplicationStarts() {
        val shadow = Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation())
        shadow.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java)
            .apply { isAccessible = true }
            .invoke(shadow, arrayOf(Manifest.permission.INTERNET))
    }

    /**
     * The platform creates the manifest's providers between the Application's attach and its
     * onCreate; Robolectric does not, so FirebaseInitProvider (which initializes the default
     * FirebaseApp from the project's values) is set up at that point.
     */
    private fun installFirebaseInitProviderBeforeOnCreate() {
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
            }
        }
    }

    private fun start(app: String, cachedDecision: String, expectedMainActivity: String) {
        writeCachedDecision(cachedDecision)

        grantInternetBeforeTheApplicationStarts()
        installFirebaseInitProviderBeforeOnCreate()

        val application = RuntimeEnvironment.getApplication()
        assertEquals(APPLICATION, application.javaClass.name)

        val pm = application.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        val enabled = pm.queryIntentActivities(launcher, PackageManager.GET_DISABLED_COMPONENTS)
            .map { it.activityInfo.name }
            .filter {
                pm.getComponentEnabledSetting(android.content.ComponentName(application, it)) ==
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            }
        assertEquals(listOf(expectedMainActivity), enabled)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(expectedMainActivity) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, launcher.setClassName(application, expectedMainActivity)).setup()
        val activity = controller.get()
        assertTrue(activity.hasWindowFocus() || !activity.isFinishing)

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$app.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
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

    private companion object {
        const val PACKAGE = "com.rallara.consumer.android"
        const val APPLICATION = "com.rallara.consumer.stuffing.UpsideStuffingApp"
        const val LEGACY_MAIN_ACTIVITY = "com.rallara.consumer.android.activities.MainActivity"
        const val REWRITE_MAIN_ACTIVITY = "com.rallara.rewrite.MainActivity"
    }
}
