package com.rallara.consumer.stuffing

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.view.WindowCompat
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.cashout.presentation.success.CashoutSuccessScope
import com.rallara.mobile.common.cashout.presentation.success.components.CashoutSuccessRatingState
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessDestination
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessIntent
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessNavigator
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.CashoutSuccessViewModel
import com.rallara.mobile.common.cashout.presentation.success.viewmodel.RatingClickType
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.storerating.presentation.StoreRatingNavigator
import com.rallara.mobile.util.browser.ExternalLinkHandler
import com.rallara.rewrite.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    @After
    fun end() = ProgramStart.end()

    @Test
    fun legacyStarts() {
        start("legacy", "app_driven_unauthenticated_user_control", LEGACY_MAIN_ACTIVITY)
    }

    @Test
    fun rewriteStarts() {
        // Skips only while the rewrite's MainActivity is not compiled.
        assumeTrue(runCatching { Class.forName(REWRITE_MAIN_ACTIVITY) }.isSuccess)
        val activity = start("rewrite", "app_driven_unauthenticated_user_rewrite", REWRITE_MAIN_ACTIVITY)
        // A screen with a status bar theme of its own (the receipt camera's LIGHT) gives the
        // activity's default back when it leaves.
        val insets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        val atStart = insets.isAppearanceLightStatusBars
        val updater = activity as StatusBarUpdater
        updater.setStatusBarTheme(StatusBarTheme.LIGHT)
        updater.applyDefaultStatusBarTheme()
        assertEquals(atStart, insets.isAppearanceLightStatusBars)
        // Links (the app's own scheme, the post-claim reminder's web link) go to the running rewrite activity.
        for (link in listOf("consumer://cashout", "https://www.offers.example/mobile/app")) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(activity.packageName)
            val info = activity.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            assertEquals(REWRITE_MAIN_ACTIVITY to ActivityInfo.LAUNCH_SINGLE_TASK, info?.name to info?.launchMode)
        }
    }

    private fun start(app: String, cachedDecision: String, expectedMainActivity: String): Activity {
        val application = ProgramStart.application(cachedDecision)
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
        return activity
    }

    private companion object {
        const val APPLICATION = "com.rallara.consumer.stuffing.UpsideStuffingApp"
        const val LEGACY_MAIN_ACTIVITY = "com.rallara.consumer.android.activities.MainActivity"
        const val REWRITE_MAIN_ACTIVITY = "com.rallara.rewrite.MainActivity"
    }
}

/** The rewrite's activity hands itself in at its start as what its screens ask Koin for from their host. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class RewriteStartHostTest {
    @After
    fun end() {
        leaveContent()
        // The rewrite's Koin, which its Application started, is per process.
        stopKoin()
        ProgramStart.end()
    }

    /** The cash-out success screen rates through the activity's store review, and the receipt camera screens set the status bar through it. */
    @Test
    fun theActivityIsTheStoreReviewAndStatusBarItsScreensAskFor() {
        ProgramStart.application("app_driven_unauthenticated_user_rewrite")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(activity, GlobalContext.get().get<StatusBarUpdater>())
        // The success screen's view model, from its scope as the screen takes it.
        val success = GlobalContext.get().createScope("success", named<CashoutSuccessScope>()).get<CashoutSuccessViewModel> {
            parametersOf(DefaultComponentContext(LifecycleRegistry()), CashoutSuccessDestination.Paypal("me@pay.example"), CashoutSuccessNavigator {})
        }
        success.onIntent(CashoutSuccessIntent.ThumbsRatingIntent(RatingClickType.ThumbsDown))
        assertTrue(idleUntil { success.stateFlow.value.rating?.state == CashoutSuccessRatingState.THUMBS_DOWN })
    }

    /** Made again (as on rotation), the activity takes the destroyed one's place for its screens: link handler, store review and status bar. */
    @Test
    fun aRecreatedActivityIsWhatItsScreensAskFor() {
        ProgramStart.application("app_driven_unauthenticated_user_rewrite")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val links = GlobalContext.get().get<ExternalLinkHandler>()
        controller.recreate()
        assertNotSame(links, GlobalContext.get().get<ExternalLinkHandler>())
        assertSame(controller.get(), GlobalContext.get().get<StoreRatingNavigator>())
        assertSame(controller.get(), GlobalContext.get().get<StatusBarUpdater>())
    }
}
