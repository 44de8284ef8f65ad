/*
 * Looks up the most recently taken image in shared external storage through the given
 * ContentResolver.
 */
package com.rallara.consumer.android.camera.domain

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

class GetLastPictureFromGalleryPathUseCaseImpl : GetLastPictureFromGalleryPathUseCase {
    override suspend operator fun invoke(param: ContentResolver): LastPictureGallery? {
        var cursor: Cursor?
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.MIME_TYPE
        )

        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Sorting by DATE_TAKEN descending puts the newest image in the first row; with no
        // selection, every image is considered.
        cursor = param.query(
            images,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_TAKEN + DESCENDING
        )
        // use closes the cursor on every path; a null cursor or an empty result falls through to
        // null.
        cursor?.use {
            if (it.moveToFirst()) {
                val imageUri: Uri =
                    ContentUris.withAppendedId(images, it.getLong(FIRST))
                val imageId = it.getLong(FIRST)
                return LastPictureGallery(imageId, imageUri)
            }
        }
        return null
    }

    private companion object {
        const val DESCENDING = " DESC"
        const val FIRST = 0
    }
}
