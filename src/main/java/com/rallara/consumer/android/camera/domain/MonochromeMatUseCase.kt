/*
 * Declares the step that turns MatData's resized image into binary edges.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.MatData

interface MonochromeMatUseCase : UseCase<MatData, MatData>
