/*
 * Converts a raw NV21 camera preview frame into an RGB OpenCV Mat turned a quarter clockwise. It
 * stores the result as oriMat on the caller's MatData and returns that same object. Each
 * intermediate Mat is released once the next step has used it.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class RgbMatUseCaseImpl() : RgbMatUseCase {

    private companion object {
        const val ZERO = 0
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
    }

    override suspend fun invoke(param: RgbMatUseCase.Parameter): MatData {

        // For a 640×480 preview, the buffer Mat is 720 rows by 640 columns.
        val previewSize = param.camera.parameters.previewSize
        // YUV frame: full-height luma plane followed by half-height chroma data
        val yuvMat = Mat(
            (previewSize.height) + (previewSize.height / 2),
            previewSize.width,
            CvType.CV_8UC1
        )

        yuvMat.put(ZERO, ZERO, param.data)

        val rgbMat = Mat()
        Imgproc.cvtColor(yuvMat, rgbMat, Imgproc.COLOR_YUV2RGB_NV21)
        yuvMat.release()
        val oriMat = Mat()
        val transposedMat = rgbMat.t()
        // A transpose followed by a flip around the vertical axis rotates the image 90° clockwise,
        // so 480 rows by 640 columns becomes 640 by 480.
        Core.flip(transposedMat, oriMat, ONE)
        transposedMat.release()
        rgbMat.release()

        param.matData.oriMat = oriMat

        return param.matData
    }


}
