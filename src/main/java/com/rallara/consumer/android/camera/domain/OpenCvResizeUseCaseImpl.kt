/*
 * Scales param.matData.oriMat to fit inside the requested size, keeping its aspect ratio, and
 * stores the result as resizeMat.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.core.Size

class OpenCvResizeUseCaseImpl : OpenCvResizeUseCase {
    override suspend operator fun invoke(param: OpenCvResizeUseCase.Parameter): MatData {
        val source = param.matData.oriMat
        val sourceHeight = source.height()
        var ratio = source.width() / param.requestWidth
        val targetRatio = sourceHeight / param.requestHeight
        // The larger of the two ratios wins so both sides fit: 1920 by 1080 into 640 by 480 gives
        // 3.0 and 2.25, so the ratio is 3 and the result is 640 by 360.
        ratio = if (ratio > targetRatio) ratio else targetRatio
        val width = (source.width() / ratio).toDouble()
        val height = (source.height() / ratio).toDouble()
        val dsize = Size(width, height)

        // resize the image
        val dst = Mat(dsize, source.type())
        Imgproc.resize(source, dst, dsize)
        param.matData.resizeMat = dst
        return param.matData
    }
}
