/*
 * Declares the step that maps found corners back to camera coordinates.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.MatData

interface OpenCvPathUseCase : UseCase<MatData, MatData>
