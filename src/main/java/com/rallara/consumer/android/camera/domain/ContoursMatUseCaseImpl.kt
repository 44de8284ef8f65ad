package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import java.util.Collections
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.sqrt
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import zv0.ApproxPoints
import zv0.ContourPoints
import zv0.LocationPermissionRequestAction
import zv0.PointInfo

/**
 * Returns on the first contour that passes every check, so later contours are never examined.
 */
class ContoursMatUseCaseImpl : ContoursMatUseCase {
    override suspend operator fun invoke(param: MatData): MatData {
        val contours = mutableListOf<ContourPoints>()
        // Works on a clone so the monochrome mat in MatData is left as it was.
        Imgproc.k(param.monoChrome.clone(), contours, Mat())
        val mateArea = param.monoChrome.m() * param.monoChrome.c()

        contours.forEachIndexed { index, matOfPoint ->
            val area = Imgproc.f(matOfPoint)

            // Approximate the contours to quadrilateral
            val approx = ApproxPoints()
            val curve = ApproxPoints(*matOfPoint.r())
            val peri = Imgproc.d(curve)
            // The tolerance scales with the perimeter, e.g. a perimeter of 400 gives a tolerance
            // of 40.
            Imgproc.c(curve, approx, FACTOR_ZERO_ONE * peri)

            // To remove small contours
            if (abs(area) < FACTOR_ZERO_ZERO_ONE * mateArea) return@forEachIndexed
            if (Imgproc.l(ContourPoints(*approx.r()))) {
                Imgproc.j(
                    param.resizeMat,
                    contours,
                    index,
                    LocationPermissionRequestAction(ZERO, MAX_RGB)
                )

                val pointsRect = approx.r().asList()
                // Starting at two lets each point use the two before it; the modulo wraps the last
                // step back to point zero.
                var (cos, i, _) = Triple<Double, Int, Double>(ZERO, TWO, ZERO)
                val angles: LinkedList<Double> = LinkedList()
                while (i < pointsRect.size + ONE) {
                    cos = angle(
                        pt1 = pointsRect[i % pointsRect.size],
                        pt2 = pointsRect[i - TWO],
                        pt0 = pointsRect[i - ONE]
                    )
                    angles.addLast(cos)
                    i += ONE
                }

                // The comparator truncates to Int, so cosines between -1 and 1 mostly compare as
                // equal and the order can stay as inserted.
                Collections.sort(angles, compareTruncated())
                val maxCosResult = angles.first
                val mincCosResult = angles.last

                // Only a four-point shape within both cosine limits is accepted and stored in
                // points.
                if (pointsRect.size == FOUR && maxCosResult >= NEGATIVE_FACTOR_ZERO_THREE && mincCosResult <= FACTOR_ZERO_FIVE) {
                    // draw vertices
                    pointsRect.forEach {
                        Imgproc.e(
                            param.resizeMat,
                            it,
                            LocationPermissionRequestAction(MAX_RGB, ZERO)
                        )
                    }
                    param.points = pointsRect
                    return param
                }
            }
        }
        return param
    }

    /**
     * Angle cosine between vectors (pt0 - pt1) and (pt0 - pt2)
     */
    private fun angle(pt1: PointInfo, pt2: PointInfo, pt0: PointInfo): Double {
        val dx1 = pt1.a - pt0.a
        val dy1 = pt1.b - pt0.b
        val dx2 = pt2.a - pt0.a
        val dy2 = pt2.b - pt0.b
        // The tiny 1e-09 keeps the division finite when two points coincide.
        return (dx1 * dx2 + dy1 * dy2) / sqrt((dx2 * dx2 + dy2 * dy2) * (dx1 * dx1 + dy1 * dy1) + 1e-09)
    }

    /**
     * Several of these constants are not referenced in this file.
     */
    private companion object {
        private fun compareTruncated(): kotlin.Comparator<Double> {
            return kotlin.Comparator { a: Double, b: Double ->
                a.toInt() - b.toInt()
            }
        }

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
