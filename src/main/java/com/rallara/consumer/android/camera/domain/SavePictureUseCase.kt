/*
 * Contract for saving picture bytes to a path with an orientation tag; the output reports success
 * and, when known, the image's pixel size.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase

interface SavePictureUseCase : UseCase<SavePictureUseCase.Parameter, SavePictureUseCase.Output> {

    data class Parameter(
        val bytes: ByteArray,
        val photoPath: String,
        val orientationAngle: Int
    )

    data class Output(
        val isSuccess: Boolean,
        val width: Int? = null,
        val height: Int? = null
    )

}
