/*
 * Declares the step that looks up the newest gallery image, or null.
 */
package com.rallara.consumer.android.camera.domain

import android.content.ContentResolver
import com.rallara.consumer.android.base.domain.usecase.UseCase

interface GetLastPictureFromGalleryPathUseCase : UseCase<ContentResolver, LastPictureGallery?>
