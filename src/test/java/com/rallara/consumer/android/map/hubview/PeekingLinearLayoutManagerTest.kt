package com.rallara.consumer.android.map.hubview

import android.app.Application
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hub view's carousel lays its cards out a little shorter than they ask, so the next one peeks in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeekingLinearLayoutManagerTest {

    /** A card that wraps its content or fills its parent keeps doing so; only a set height is scaled. */
    @Test
    fun onlyASetHeightIsScaled() {
        val manager = PeekingLinearLayoutManager(RuntimeEnvironment.getApplication())
        val height = { asked: Int -> manager.generateLayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, asked)).height }
        assertEquals(WRAP_CONTENT, height(WRAP_CONTENT))
        assertEquals(MATCH_PARENT, height(MATCH_PARENT))
        assertEquals(85, height(100))
    }
}
