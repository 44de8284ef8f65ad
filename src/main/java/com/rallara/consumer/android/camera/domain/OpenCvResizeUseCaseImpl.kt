package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import zv0.GetStaticMapInfoUseCase

class OpenCvResizeUseCaseImpl : OpenCvResizeUseCase {
    override suspend operator fun invoke(param: OpenCvResizeUseCase.Parameter): MatData {
        val source = param.matData.oriMat
        val sourceHeight = source.h()
        var ratio = source.q() / param.requestWidth
        val targetRatio = sourceHeight / param.requestHeight
        // Taking the larger ratio fits the image within both limits, e.g. 1920x1080 into 960x720
        // gives ratio 2, so 960x540.
        ratio = if (ratio > targetRatio) ratio else targetRatio
        val width = (source.q() / ratio).toDouble()
        val height = (source.h() / ratio).toDouble()
        val dsize = GetStaticMapInfoUseCase(width, height)

        // resize the image
        val dst = Mat(dsize, source.p())
        Imgproc.n(source, dst, dsize)
        param.matData.resizeMat = dst
        return param.matData
    }
}
