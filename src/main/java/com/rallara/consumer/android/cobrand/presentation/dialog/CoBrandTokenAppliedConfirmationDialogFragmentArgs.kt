/*
 * Carries four resource ids for the co-brand token confirmation dialog, each with a default, and
 * converts them to and from a Bundle or a SavedStateHandle under keys equal to the property names.
 * Both readers fall back to the constructor's defaults for a missing key. So fromBundle on an
 * empty Bundle equals the no-argument constructor, and fromBundle(args.toBundle()) equals args. On
 * a stored null, the SavedStateHandle reader throws, while the Bundle reader takes whatever getInt
 * returns.
 */
package com.rallara.consumer.android.cobrand.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.R
import androidx.navigation.NavArgs

/**
 * Each id has a default, so callers may pass only the ids they want to change; the same defaults
 * are repeated in both readers below and must be kept in step.
 */
data class CoBrandTokenAppliedConfirmationDialogFragmentArgs(
    val imageDrawableResId: Int = R.drawable.logo_upside_round,
    val titleStringResId: Int = R.string.connected_exclamation,
    val descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
    val okayButtonStringResId: Int = R.string.continue_upper
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle never needs its fallbacks for a Bundle
     * made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("imageDrawableResId", this.imageDrawableResId)
        result.putInt("titleStringResId", this.titleStringResId)
        result.putInt("descriptionStringResId", this.descriptionStringResId)
        result.putInt("okayButtonStringResId", this.okayButtonStringResId)
        return result
    }

    /**
     * Stores the ids as boxed Ints under the same keys that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["imageDrawableResId"] = this.imageDrawableResId
        result["titleStringResId"] = this.titleStringResId
        result["descriptionStringResId"] = this.descriptionStringResId
        result["okayButtonStringResId"] = this.okayButtonStringResId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoBrandTokenAppliedConfirmationDialogFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(CoBrandTokenAppliedConfirmationDialogFragmentArgs::class.java.classLoader)
            val __imageDrawableResId : Int
            // containsKey separates absent from present: an absent key takes the default, while a
            // present key holding null or a non-Int value makes getInt return 0 rather than the
            // default.
            if (bundle.containsKey("imageDrawableResId")) {
                __imageDrawableResId = bundle.getInt("imageDrawableResId")
            } else {
                __imageDrawableResId = R.drawable.logo_upside_round
            }
            val __titleStringResId : Int
            if (bundle.containsKey("titleStringResId")) {
                __titleStringResId = bundle.getInt("titleStringResId")
            } else {
                __titleStringResId = R.string.connected_exclamation
            }
            val __descriptionStringResId : Int
            if (bundle.containsKey("descriptionStringResId")) {
                __descriptionStringResId = bundle.getInt("descriptionStringResId")
            } else {
                __descriptionStringResId = R.string.your_external_account_has_been_connected_to_your_upside_app
            }
            val __okayButtonStringResId : Int
            if (bundle.containsKey("okayButtonStringResId")) {
                __okayButtonStringResId = bundle.getInt("okayButtonStringResId")
            } else {
                __okayButtonStringResId = R.string.continue_upper
            }
            // Arguments are positional and follow the constructor's order: image, title,
            // description, button.
            return CoBrandTokenAppliedConfirmationDialogFragmentArgs(__imageDrawableResId, __titleStringResId, __descriptionStringResId, __okayButtonStringResId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CoBrandTokenAppliedConfirmationDialogFragmentArgs {
            // Declared Int? because the handle's getter is nullable; the null check below and the
            // non-null default in the else branch let the compiler smart-cast it to Int for the
            // constructor call.
            val __imageDrawableResId : Int?
            if (savedStateHandle.contains("imageDrawableResId")) {
                __imageDrawableResId = savedStateHandle["imageDrawableResId"]
                // A key that exists but maps to null is rejected rather than replaced by the
                // default.
                if (__imageDrawableResId == null) {
                    throw IllegalArgumentException("""Argument "imageDrawableResId" of type reference does not support null values""")
                }
            } else {
                __imageDrawableResId = R.drawable.logo_upside_round
            }
            val __titleStringResId : Int?
            if (savedStateHandle.contains("titleStringResId")) {
                __titleStringResId = savedStateHandle["titleStringResId"]
                if (__titleStringResId == null) {
                    throw IllegalArgumentException("""Argument "titleStringResId" of type reference does not support null values""")
                }
            } else {
                __titleStringResId = R.string.connected_exclamation
            }
            val __descriptionStringResId : Int?
            if (savedStateHandle.contains("descriptionStringResId")) {
                __descriptionStringResId = savedStateHandle["descriptionStringResId"]
                if (__descriptionStringResId == null) {
                    throw
                            IllegalArgumentException("""Argument "descriptionStringResId" of type reference does not support null values""")
                }
            } else {
                __descriptionStringResId = R.string.your_external_account_has_been_connected_to_your_upside_app
            }
            val __okayButtonStringResId : Int?
            if (savedStateHandle.contains("okayButtonStringResId")) {
                __okayButtonStringResId = savedStateHandle["okayButtonStringResId"]
                if (__okayButtonStringResId == null) {
                    throw
                            IllegalArgumentException("""Argument "okayButtonStringResId" of type reference does not support null values""")
                }
            } else {
                __okayButtonStringResId = R.string.continue_upper
            }
            return CoBrandTokenAppliedConfirmationDialogFragmentArgs(__imageDrawableResId,
                    __titleStringResId, __descriptionStringResId, __okayButtonStringResId)
        }
    }
}
