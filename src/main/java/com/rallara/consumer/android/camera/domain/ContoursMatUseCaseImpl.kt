/*
 * Finds a convex four-cornered outline in the binary edge image and stores its corners. Contours
 * traced from param.monoChrome are simplified to polygons; small ones are skipped, and convex ones
 * are drawn on param.resizeMat and have their corner cosines checked with angle. The first polygon
 * that passes is marked and saved in param.points. Earlier steps must already have set monoChrome
 * and resizeMat.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.sqrt
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar

class ContoursMatUseCaseImpl : ContoursMatUseCase {
    override suspend operator fun invoke(param: MatData): MatData {
        val contours = mutableListOf<MatOfPoint>()
        // Contours are traced from a clone, so param.monoChrome is left as it was; RETR_LIST
        // returns all contours with no nesting.
        val source = param.monoChrome.clone()
        val hierarchy = Mat()
        Imgproc.findContours(source, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        source.release()
        hierarchy.release()
        // Pixel count used for the size cut: 640 by 480 gives 307200, so contours under 3072
        // square pixels are skipped.
        val mateArea = param.monoChrome.rows() * param.monoChrome.cols()

        contours.forEachIndexed { index, matOfPoint ->
            val area = Imgproc.contourArea(matOfPoint)

            // Approximate the contours to quadrilateral
            val approx = MatOfPoint2f()
            val curve = MatOfPoint2f(*matOfPoint.toArray())
            val peri = Imgproc.arcLength(curve, true)
            // Epsilon is a tenth of the perimeter, for example 40 pixels for a perimeter of 400,
            // so a ragged page edge tends to reduce to four points.
            Imgproc.approxPolyDP(curve, approx, FACTOR_ZERO_ONE * peri, true)
            val approxPoints = approx.toArray()
            curve.release()
            approx.release()

            // To remove small contours
            if (abs(area) < FACTOR_ZERO_ZERO_ONE * mateArea) return@forEachIndexed
            val convexCandidate = MatOfPoint(*approxPoints)
            val isConvex = Imgproc.isContourConvex(convexCandidate)
            convexCandidate.release()
            if (isConvex) {
                Imgproc.drawContours(
                    param.resizeMat,
                    contours,
                    index,
                    Scalar(ZERO, MAX_RGB)
                )

                val pointsRect = approxPoints.asList()
                var (cos, i, _) = Triple<Double, Int, Double>(ZERO, TWO, ZERO)
                val angles: LinkedList<Double> = LinkedList()
                // Each pass takes the corner at index i-1 between its two neighbours, with the
                // last wrapping to index 0; four points give three cosines, at vertices 1, 2 and
                // 3.
                while (i < pointsRect.size + ONE) {
                    cos = angle(
                        pt1 = pointsRect[i % pointsRect.size],
                        pt2 = pointsRect[i - TWO],
                        pt0 = pointsRect[i - ONE]
                    )
                    angles.addLast(cos)
                    i += ONE
                }

                // Sorted ascending, so the first entry holds the smallest cosine and the last the
                // largest.
                angles.sort()
                val maxCosResult = angles.first
                val mincCosResult = angles.last

                // Only four-point polygons whose cosines all lie between -0.3 and 0.5 pass, which
                // means corners of roughly 60 to 107 degrees.
                if (pointsRect.size == FOUR && maxCosResult >= NEGATIVE_FACTOR_ZERO_THREE && mincCosResult <= FACTOR_ZERO_FIVE) {
                    // draw vertices
                    pointsRect.forEach {
                        Imgproc.drawMarker(
                            param.resizeMat,
                            it,
                            Scalar(MAX_RGB, ZERO)
                        )
                    }
                    param.points = pointsRect
                    contours.forEach { it.release() }
                    return param
                }
            }
        }
        contours.forEach { it.release() }
        return param
    }

    /**
     * Angle cosine between vectors (pt0 - pt1) and (pt0 - pt2)
     */
    private fun angle(pt1: Point, pt2: Point, pt0: Point): Double {
        val dx1 = pt1.x - pt0.x
        val dy1 = pt1.y - pt0.y
        val dx2 = pt2.x - pt0.x
        val dy2 = pt2.y - pt0.y
        // The 1e-09 term keeps the divisor above zero when points coincide; for pt0 (0,0), pt1
        // (1,0) and pt2 (0,1) the result is 0, a right angle.
        return (dx1 * dx2 + dy1 * dy2) / sqrt((dx2 * dx2 + dy2 * dy2) * (dx1 * dx1 + dy1 * dy1) + 1e-09)
    }

    private companion object {
        const val ONE = 1
        const val TWO = 2
        const val FOUR = 4
        const val SIX = 6
        const val ZERO: Double = 0.0
        const val FACTOR_ZERO_ONE: Double = 0.1
        const val FACTOR_ZERO_FIVE: Double = 0.5
        const val FACTOR_ZERO_ZERO_ONE: Double = 0.01
        const val NEGATIVE_FACTOR_ZERO_THREE: Double = -0.3
        const val MAX_RGB: Double = 255.0
    }


}
