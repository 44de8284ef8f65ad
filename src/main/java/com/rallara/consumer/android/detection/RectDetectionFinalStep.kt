package com.rallara.consumer.android.detection

import com.rallara.consumer.android.camera.domain.OpenCvPathUseCase
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCaseImpl
import com.rallara.consumer.android.model.MatData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.coroutines.runBlocking

/**
 * Last step of the receipt rectangle detection: four points mark the frame as captured and give
 * the box (MatData.minMaxPoints) in preview coordinates.
 */
class RectDetectionFinalStep : Function<MatData, ObservableSource<MatData>> {
    private val openCvPath: OpenCvPathUseCase = OpenCvPathUseCaseImpl()

    override fun apply(data: MatData): ObservableSource<MatData> =
        Observable.fromCallable { runBlocking { openCvPath(data) } }
}
