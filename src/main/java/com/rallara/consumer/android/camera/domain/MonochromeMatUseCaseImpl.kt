package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import zv0.PointInfo

class MonochromeMatUseCaseImpl : MonochromeMatUseCase {
    override suspend operator fun invoke(param: MatData): MatData {
        val bw = getEdgeByCanny(param.resizeMat)
        // A fresh Mat replaces any earlier monochrome result.
        param.monoChrome = Mat()
        Imgproc.o(bw, param.monoChrome)
        return param
    }

    private fun getEdgeByCanny(oriMath: Mat): Mat {
        // Same size and type as the input.
        val bw = Mat(oriMath.m(), oriMath.c(), oriMath.p())

        Imgproc.h(
            /* src = */ oriMath,
            /* dst = */ bw,
            /* d = */ 11
        )

        // Get gray scale
        Imgproc.m(
            /* src = */ bw,
            /* dst = */ bw
        )

        // Make the image have 2 colors: Black and White
        Imgproc.a(
            /* src = */ bw,
            /* dst = */ bw,
        )

        // Morphological operation
        Imgproc.i(
            /* src = */ bw,
            /* dst = */ bw,
            /* kernel = */ Mat(),
            /* anchor = */ PointInfo(NEGATIVE_ONE.toDouble(), NEGATIVE_ONE.toDouble())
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
