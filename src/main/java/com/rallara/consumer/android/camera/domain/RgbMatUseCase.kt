/*
 * Declares the step that builds MatData from a camera's byte data, given the MatData, the bytes
 * and the Camera.
 */
package com.rallara.consumer.android.camera.domain

import android.hardware.Camera
import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.MatData

interface RgbMatUseCase : UseCase<RgbMatUseCase.Parameter, MatData> {
    data class Parameter(val matData: MatData, val data: ByteArray, val camera: Camera)
}
