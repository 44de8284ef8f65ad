package com.rallara.consumer.android.detection

import com.rallara.consumer.android.camera.domain.ContoursMatUseCase
import com.rallara.consumer.android.camera.domain.ContoursMatUseCaseImpl
import com.rallara.consumer.android.model.MatData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.coroutines.runBlocking

/**
 * Second step of the receipt rectangle detection: the first convex four-cornered contour of the
 * monochrome image goes into MatData.points.
 */
class RectDetectionContoursStep : Function<MatData, ObservableSource<MatData>> {
    private val contoursMat: ContoursMatUseCase = ContoursMatUseCaseImpl()

    override fun apply(data: MatData): ObservableSource<MatData> =
        Observable.fromCallable { runBlocking { contoursMat(data) } }
}
