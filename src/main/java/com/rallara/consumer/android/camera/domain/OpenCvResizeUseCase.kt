/*
 * Declares the resize step, which takes MatData with a requested width and height and returns
 * MatData.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.MatData

interface OpenCvResizeUseCase : UseCase<OpenCvResizeUseCase.Parameter, MatData> {
    data class Parameter(
        val matData: MatData,
        val requestWidth: Float,
        val requestHeight: Float
    )
}
