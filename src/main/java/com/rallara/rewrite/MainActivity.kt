/*
 * Hosts the Compose app in a single activity and wires the platform services it needs around that
 * screen. onCreate sets up the splash screen, edge-to-edge system bars and the default status bar
 * theme, then initializes the injected link, sign-in, analytics and feature helpers before setting
 * the Compose content. A background coroutine fetches or tracks a decision. Sign-in results come
 * back through onActivityResult and onNewIntent, and Branch sessions are started in onStart and
 * restarted from onNewIntent. The activity also serves as the store rating navigator and status
 * bar updater that other screens get from Koin once init has declared it.
 */
package com.rallara.rewrite

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.rallara.consumer.android.decision.helper.RewriteDecisionHelper
import com.rallara.mobile.common.design.components.statusbar.StatusBarTheme
import com.rallara.mobile.common.design.components.statusbar.StatusBarUpdater
import com.rallara.mobile.common.storerating.presentation.StoreRatingNavigator

import com.rallara.mobile.common.app.startup.AnalyticsInitializer

import com.rallara.mobile.common.app.startup.AppInitializer

import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource

import com.rallara.mobile.common.design.theme.ActivityTheme

import com.rallara.consumer.android.decision.helper.DecisionIdGenerator

import com.rallara.mobile.util.browser.AndroidExternalLinkHandler
import com.rallara.mobile.util.browser.ExternalLinkHandler

import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource

import com.rallara.mobile.common.app.startup.FeatureInitializer
import com.rallara.mobile.common.app.startup.DecisionProvider

import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource

import io.branch.referral.Branch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import com.rallara.mobile.common.design.theme.ThemeColors
import com.rallara.mobile.common.design.theme.ThemeTypography

internal class MainActivity :
    FragmentActivity(),
    AppInitializer,
    StatusBarUpdater,
    StoreRatingNavigator {
    /**
     * Set only in onCreate, so calling applyDefaultStatusBarTheme before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultStatusBarTheme: StatusBarTheme

    private var reviewManager: ReviewManager? = null
    /**
     * Koin resolves this lazily on first access and passes this activity as the definition
     * parameter; the other injected fields that use parametersOf work the same way.
     */
    private val authViewModel: GoogleDataSource by inject {
        parametersOf(this)
    }

    private val facebookDataSource: FacebookDataSource by inject {
        parametersOf(this)
    }

    /**
     * Resolved without parameters, unlike the Google and Facebook sources.
     */
    private val appleDataSource: AppleDataSource by inject()

    private val appInitializer: AppInitializer by inject { parametersOf(this) }

    private val featureInitializer: FeatureInitializer by inject { parametersOf(this) }

    private val analyticsInitializer: AnalyticsInitializer by inject { parametersOf(this) }

    private val bootstrapper: ExternalLinkHandler by inject { parametersOf(this) }

    private val decisionProvider: DecisionProvider by inject()

    override fun applyDefaultStatusBarTheme() {
        setStatusBarTheme(defaultStatusBarTheme)
    }

    /**
     * Maps the theme to the icon appearance: LIGHT clears the light-appearance flag, so the status
     * bar icons become light, and any other theme sets the flag, giving dark icons.
     */
    override fun setStatusBarTheme(theme: StatusBarTheme) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            theme != StatusBarTheme.LIGHT
    }

    /**
     * Each call makes a new manager and replaces the stored one, then passes the review flow's
     * outcome to a ReviewFlowCompleteListener built on this activity.
     */
    override fun requestReview() {
        val manager = ReviewManagerFactory.create(applicationContext ?: this)
        reviewManager = manager
        manager.requestReviewFlow()
            .addOnCompleteListener(ReviewFlowCompleteListener(this))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this one request code goes to the Google source, with the result code dropped;
        // every other result, including unrelated ones, is forwarded to the Facebook callback
        // manager.
        when (requestCode) {
            466453 -> {
                authViewModel.onActivityResult(requestCode, data)
            }

            else -> {
                facebookDataSource.callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        appInitializer.init()

        // This lets composables draw behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // These lines help with transparent system bars
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT

        val insetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Taken from the window's flag after the system bars are made transparent, before any
        // screen changes it: a light appearance (dark icons) is the DARK theme, as set below.
        defaultStatusBarTheme =
            if (!insetsController.isAppearanceLightStatusBars) {
                StatusBarTheme.LIGHT
            } else {
                StatusBarTheme.DARK
            }

        // These initializers run after the default status bar theme is known and before
        // setContent, so the composition starts with them already set up.
        bootstrapper.init()
        authViewModel.initialize()
        facebookDataSource.initialize()
        appleDataSource.initialize()
        analyticsInitializer.init()
        featureInitializer.init()
        setContent {
            val activity = this

            ActivityTheme(
                activity,
                ThemeColors,
                ThemeTypography,
            ) {
                App(
                    activity = activity,
                )
            }

            val coroutineScope = rememberCoroutineScope()
            // The Unit key makes this start once when the composition is first entered, not on
            // each recomposition; the remembered scope cancels the job when the composition
            // leaves.
            LaunchedEffect(Unit) {
                coroutineScope.launch(Dispatchers.Default) {
                    val context = this@MainActivity.applicationContext
                    // The id combines a fixed label with the current time in milliseconds, so each
                    // launch asks with its own id.
                    val jobId = DecisionIdGenerator.generate("stuffing-decision-helper-activity-rewrite", System.currentTimeMillis())
                    val decisionHelper = RewriteDecisionHelper(context, jobId)
                    val decision = decisionProvider()

                    decisionHelper.fetchDecisionOrTrackState(decision)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent) // so getIntent() returns latest
        val uri = intent.data

        // Any data URI whose text contains "auth" anywhere is handed to the Apple source; other
        // URIs are left for Branch.
        if (uri != null && uri.toString().contains("auth")) {
            // This is the main handler for when Apple redirects back.
            appleDataSource.handleRedirect(uri)
        }
        // Re-initialize the Branch session when a new one is forced
        setIntent(intent)
        // A missing extra and an extra set to false both skip the reinit, because the default
        // value is false.
        if (intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra(
                "branch_force_new_session",
                false,
            )
        ) {
            // The callback ignores the result, so a failed reinit has no effect here.
            Branch
                .sessionBuilder(this)
                .withCallback(Branch.BranchReferralInitListener { _, _ -> })
                .reInit()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, passing the current intent's URI so that Branch can read the link
        // that opened the activity; the callback ignores the result.
        Branch
            .sessionBuilder(this)
            .withCallback(Branch.BranchUniversalReferralInitListener { _, _, _ -> })
            .withData(intent.data)
            .init()
    }

    override fun init() {
        // The activity hands itself in as the store review that the cash-out success screen's rating card asks for,
        // as the status bar updater that the camera screens ask for, and with its link handler for the screens that
        // open links, each in place of an earlier activity's (one destroyed when this one was made again).
        getKoin().declare<StoreRatingNavigator>(this)
        getKoin().declare<StatusBarUpdater>(this)
        getKoin().declare<ExternalLinkHandler>(AndroidExternalLinkHandler(this))
    }
}
