package com.rallara.consumer.android.decision.helper

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start's decision: which app loads, read from the cached value the way the start reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewriteDecisionHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val decisions = app.getSharedPreferences("DecisionHelper", Context.MODE_PRIVATE)

    private fun helper() = RewriteDecisionHelper(app, "decision-helper-test")

    /**
     * Segment's client posts its set-up and then its queued calls to the main looper from a
     * background thread; letting both run here keeps them out of the next test's looper.
     */
    @After
    fun drainSegmentPosts() = repeat(20) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cachedDecisionPicksTheApp() {
        decisions.edit().putString("DecisionHelper", "app_driven_unauthenticated_user_rewrite").commit()
        assertTrue(helper().shouldLoadRewrite())

        decisions.edit().putString("DecisionHelper", "app_driven_unauthenticated_user_control").commit()
        assertFalse(helper().shouldLoadRewrite())
    }

    @Test
    fun signedInUserWithoutDecisionLoadsLegacyAndCachesNothing() {
        app.getSharedPreferences("upsidePrefsEncrypted", Context.MODE_PRIVATE)
            .edit().putString("userUuid", "user-1").commit()

        assertFalse(helper().shouldLoadRewrite())
        assertNull(decisions.getString("DecisionHelper", null))
    }

    @Test
    fun signedOutUserWithoutDecisionDrawsAGroupAndKeepsIt() {
        // A normal permission, granted at install on a device; the decision's analytics needs it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val first = helper().shouldLoadRewrite()
        val cached = decisions.getString("DecisionHelper", null)!!

        assertEquals(cached.contains("rewrite"), first)
        assertEquals(first, helper().shouldLoadRewrite())
        assertEquals(cached, decisions.getString("DecisionHelper", null))
    }
}
