/*
 * Holds the MediaStore id and content URI of one gallery image.
 */
package com.rallara.consumer.android.camera.domain

import android.net.Uri

data class LastPictureGallery(val imageId: Long, val imageUri: Uri)
