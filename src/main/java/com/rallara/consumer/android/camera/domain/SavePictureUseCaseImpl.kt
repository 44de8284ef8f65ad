/*
 * Saves picture bytes to a file only if the path is already writable and the decoded image is at
 * least 500 pixels on each side. It then writes the EXIF orientation tag and returns the measured
 * width and height. Any failed check returns a failure without touching the file.
 */
package com.rallara.consumer.android.camera.domain

import android.graphics.BitmapFactory
import android.media.ExifInterface

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePictureUseCaseImpl : SavePictureUseCase {

    override suspend fun invoke(param: SavePictureUseCase.Parameter): SavePictureUseCase.Output {

        val photoFile = File(param.photoPath)
        // canWrite is false for a missing file, so the file at photoPath must already exist.
        if (!photoFile.canWrite()) return SavePictureUseCase.Output(false)


        val bmOptions = BitmapFactory.Options()
        // A bounds-only decode reads the dimensions without allocating pixels. Bytes that cannot
        // be decoded leave outWidth and outHeight at -1, so the size check below fails.
        bmOptions.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(param.bytes, OFFSET, param.bytes.size, bmOptions)

        return if (bmOptions.outHeight >= IMAGE_RECEIPT_MINIMUM_WIDTH_HEIGHT_PIXELS
            && bmOptions.outWidth >= IMAGE_RECEIPT_MINIMUM_WIDTH_HEIGHT_PIXELS
        ) {
            // Only the byte write moves to the IO dispatcher; the EXIF update runs on the caller's
            // context.
            withContext(Dispatchers.IO) {
                FileOutputStream(photoFile).use { fos ->
                    fos.write(param.bytes)
                }
            }

            val exif = ExifInterface(photoFile.absoluteFile.toString())
            // The value is written as text exactly as given, with no conversion from degrees.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, param.orientationAngle.toString())
            exif.saveAttributes()

            SavePictureUseCase.Output(
                true,
                width = bmOptions.outWidth,
                height = bmOptions.outHeight
            )
        } else {
            SavePictureUseCase.Output(false)
        }
    }

    private companion object {
        const val OFFSET = 0
        const val IMAGE_RECEIPT_MINIMUM_WIDTH_HEIGHT_PIXELS = 500
    }
}
