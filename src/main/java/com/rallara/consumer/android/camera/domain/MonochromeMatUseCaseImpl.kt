/*
 * Builds a binary edge image from param.resizeMat and stores it in param.monoChrome, which the
 * contour step reads. getEdgeByCanny smooths, detects and thickens edges, and invoke then
 * thresholds the result.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.core.Point

class MonochromeMatUseCaseImpl : MonochromeMatUseCase {
    override suspend operator fun invoke(param: MatData): MatData {
        val bw = getEdgeByCanny(param.resizeMat)
        param.monoChrome = Mat()
        // Canny output is already 0 or 255, so this keeps edges at 255 and everything else at 0;
        // bw is released afterwards.
        Imgproc.threshold(bw, param.monoChrome, HALF_RGB, MAX_RGB, Imgproc.THRESH_BINARY)
        bw.release()
        return param
    }

    private fun getEdgeByCanny(oriMath: Mat): Mat {
        val bw = Mat(oriMath.rows(), oriMath.cols(), oriMath.type())

        // bilateralFilter writes to the separate bw because it cannot work in place. The median
        // blur of size 7, Canny with thresholds 75 and 200, and one dilation with the default 3 by
        // 3 kernel then reuse bw in place.
        Imgproc.bilateralFilter(
            /* src = */ oriMath,
            /* dst = */ bw,
            /* d = */ 11,
            QUARTER_RGB,
            QUARTER_RGB
        )

        // Get gray scale
        Imgproc.medianBlur(
            /* src = */ bw,
            /* dst = */ bw,
            SEVEN
        )

        // Make the image have 2 colors: Black and White
        Imgproc.Canny(
            /* src = */ bw,
            /* dst = */ bw,
            QUARTER_RGB,
            TWO_HUNDRED,
            THREE
        )

        // Morphological operation
        Imgproc.dilate(
            /* src = */ bw,
            /* dst = */ bw,
            /* kernel = */ Mat(),
            /* anchor = */ Point(NEGATIVE_ONE.toDouble(), NEGATIVE_ONE.toDouble()),
            ONE
        )

        return bw
    }

    private companion object {
        const val ONE = 1
        const val TWO_HUNDRED: Double = 200.0
        const val SEVEN = 7
        const val THREE = 3
        const val NEGATIVE_ONE = -1
        const val MAX_RGB: Double = 255.0
        const val HALF_RGB: Double = 127.0
        const val QUARTER_RGB: Double = 75.0
    }
}
