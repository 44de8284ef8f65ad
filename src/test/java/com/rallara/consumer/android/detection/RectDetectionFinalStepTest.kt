/*
 * Tests RectDetectionFinalStep as the function in a flatMap over an Observable of MatData, reading
 * the single result with blockingFirst. Input points are scaled by resizeRatio 2 and cameraRatio
 * 1.5, so every coordinate is multiplied by 3. Four points give a captured box of minimum and
 * maximum corners. Three points, or null, give no capture.
 */
package com.rallara.consumer.android.detection

import com.rallara.consumer.android.model.MatData
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.opencv.core.Point

/** The legacy camera's last detection step, as its detectRect chains it (flatMap). */
class RectDetectionFinalStepTest {

    private fun detect(points: List<Point>?): MatData {
        // resizeRatio 2 and cameraRatio 1.5 together scale each coordinate by 3.
        val data = MatData().apply { this.points = points; resizeRatio = 2f; cameraRatio = 1.5f }
        return Observable.just(data).flatMap(RectDetectionFinalStep()).blockingFirst()
    }

    @Test
    fun fourPointsAreCapturedAsABoxScaledToThePreview() {
        val data = detect(listOf(Point(10.0, 20.0), Point(110.0, 20.0), Point(110.0, 220.0), Point(10.0, 220.0)))

        assertTrue(data.isCaptured)
        // The smallest corner (10, 20) times 3 gives (30, 60).
        assertEquals(Point(30.0, 60.0), data.minMaxPoints.first)
        // The largest corner (110, 220) times 3 gives (330, 660).
        assertEquals(Point(330.0, 660.0), data.minMaxPoints.second)
    }

    @Test
    fun otherThanFourPointsIsNotCaptured() {
        // Three points are one short of a box, so nothing is captured.
        assertFalse(detect(listOf(Point(1.0, 1.0), Point(2.0, 2.0), Point(3.0, 1.0))).isCaptured)
        // Null points are handled without throwing and also give no capture.
        assertFalse(detect(null).isCaptured)
    }
}
