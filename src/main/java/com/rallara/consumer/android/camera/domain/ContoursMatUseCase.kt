/*
 * Declares the contour step of the MatData pipeline: MatData in, MatData out.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.MatData

interface ContoursMatUseCase : UseCase<MatData, MatData>
