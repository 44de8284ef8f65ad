package com.rallara.consumer.android.utils

import android.hardware.Camera
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCase
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCaseImpl
import com.rallara.consumer.android.camera.domain.RgbMatUseCase
import com.rallara.consumer.android.camera.domain.RgbMatUseCaseImpl
import com.rallara.consumer.android.model.MatData
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

/**
 * OpenCV frame preparation for the legacy camera's Rx pipeline, done by the camera use cases.
 */
object OpenCVHelper {

    /** Converts a camera preview frame (NV21) into an upright RGB mat, stored in matData.oriMat. */
    @JvmStatic
    fun getRgbMat(matData: MatData, data: ByteArray, camera: Camera): Observable<MatData> =
        Observable.fromCallable { runBlocking { RgbMatUseCaseImpl()(RgbMatUseCase.Parameter(matData, data, camera)) } }

    /** Scales matData.oriMat to fit within the requested size, into matData.resizeMat. */
    @JvmStatic
    fun resize(matData: MatData, requestWidth: Float, requestHeight: Float): Observable<MatData> =
        Observable.fromCallable { runBlocking { OpenCvResizeUseCaseImpl()(OpenCvResizeUseCase.Parameter(matData, requestWidth, requestHeight)) } }
}
