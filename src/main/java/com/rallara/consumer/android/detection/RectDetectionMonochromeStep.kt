package com.rallara.consumer.android.detection

import com.rallara.consumer.android.camera.domain.MonochromeMatUseCase
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCaseImpl
import com.rallara.consumer.android.model.MatData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.coroutines.runBlocking

/**
 * First step of the receipt rectangle detection: the resized frame becomes a black and white
 * edge image (MatData.monoChrome).
 */
class RectDetectionMonochromeStep : Function<MatData, ObservableSource<MatData>> {
    private val monochromeMat: MonochromeMatUseCase = MonochromeMatUseCaseImpl()

    override fun apply(data: MatData): ObservableSource<MatData> =
        Observable.fromCallable { runBlocking { monochromeMat(data) } }
}
