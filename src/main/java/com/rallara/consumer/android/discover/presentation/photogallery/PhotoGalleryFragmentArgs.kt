/*
 * Carries the gallery's two arguments, the photo URL array and the selected index, and moves them
 * into and out of a Bundle or a SavedStateHandle under the keys "photosUrl" and "selectedIndex".
 * The two writers store both values as they are. The two readers rebuild the object and throw
 * IllegalArgumentException when a key is absent or a stored value is null, so neither argument has
 * a default.
 */
package com.rallara.consumer.android.discover.presentation.photogallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because this data class holds an array, equals and hashCode compare photosUrl by reference, not
 * by its elements.
 */
data class PhotoGalleryFragmentArgs(
    val photosUrl: Array<String>,
    val selectedIndex: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("photosUrl", this.photosUrl)
        result.putInt("selectedIndex", this.selectedIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("photosUrl", this.photosUrl)
        result.set("selectedIndex", this.selectedIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoGalleryFragmentArgs {
            // Sets the loader used when the bundle's contents are unparceled.
            bundle.setClassLoader(PhotoGalleryFragmentArgs::class.java.classLoader)
            val __photosUrl : Array<String>?
            if (bundle.containsKey("photosUrl")) {
                __photosUrl = bundle.getStringArray("photosUrl")
                if (__photosUrl == null) {
                    throw IllegalArgumentException("Argument \"photosUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photosUrl\" is missing and does not have an android:defaultValue")
            }
            val __selectedIndex : Int
            // The key check comes first because getInt returns 0 for a missing key, and that could
            // not be told apart from a passed index of 0.
            if (bundle.containsKey("selectedIndex")) {
                __selectedIndex = bundle.getInt("selectedIndex")
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            return PhotoGalleryFragmentArgs(__photosUrl, __selectedIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoGalleryFragmentArgs {
            val __photosUrl : Array<String>?
            if (savedStateHandle.contains("photosUrl")) {
                __photosUrl = savedStateHandle["photosUrl"]
                if(__photosUrl == null){
                    throw IllegalArgumentException("Argument \"photosUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photosUrl\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because the handle can hold null under a key that is present, and
            // that case is rejected separately from a missing key.
            val __selectedIndex : Int?
            if (savedStateHandle.contains("selectedIndex")) {
                __selectedIndex = savedStateHandle["selectedIndex"]
                if(__selectedIndex == null){
                    throw IllegalArgumentException("Argument \"selectedIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue")
            }
            return PhotoGalleryFragmentArgs(__photosUrl, __selectedIndex)
        }
    }
}
