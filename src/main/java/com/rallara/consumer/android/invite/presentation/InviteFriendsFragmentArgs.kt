/*
 * Carries the single required navigation argument, shareViewCameFrom, and moves it in and out of a
 * Bundle or a SavedStateHandle under the same string key. toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back and rebuild the args, so writers
 * and readers must keep using the identical key. Each path checks the class of ShareViewCameFrom
 * at run time, choosing Parcelable storage first and Serializable second, and throws
 * UnsupportedOperationException if the class is neither. Readers throw IllegalArgumentException
 * when the key is absent or holds null, because no default value exists to fall back on.
 */
package com.rallara.consumer.android.invite.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import java.io.Serializable

data class InviteFriendsFragmentArgs(
    val shareViewCameFrom: ShareViewCameFrom,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a ShareViewCameFrom type that implements
        // both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
            result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
            result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
            throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test and order as toBundle, so both writers store the value in the
        // same form.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
            result.set("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
            result.set("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
            throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteFriendsFragmentArgs {
            // The class loader is set before reading so that a Parcelable value stored under the
            // key can be turned back into this app's class.
            bundle.setClassLoader(InviteFriendsFragmentArgs::class.java.classLoader)
            val __shareViewCameFrom : ShareViewCameFrom?
            if (bundle.containsKey("shareViewCameFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
                    // bundle.get returns the raw stored value; casting to the nullable type lets a
                    // stored null reach the null check below, while a value of some other type
                    // fails here with ClassCastException.
                    __shareViewCameFrom = bundle.get("shareViewCameFrom") as ShareViewCameFrom?
                } else {
                    throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shareViewCameFrom == null) {
                    throw IllegalArgumentException("Argument \"shareViewCameFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareViewCameFrom\" is missing and does not have an android:defaultValue")
            }
            return InviteFriendsFragmentArgs(__shareViewCameFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InviteFriendsFragmentArgs {
            val __shareViewCameFrom : ShareViewCameFrom?
            if (savedStateHandle.contains("shareViewCameFrom")) {
                if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
                    __shareViewCameFrom =
                            savedStateHandle.get<ShareViewCameFrom>("shareViewCameFrom")
                } else {
                    throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__shareViewCameFrom == null) {
                    throw IllegalArgumentException("Argument \"shareViewCameFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareViewCameFrom\" is missing and does not have an android:defaultValue")
            }
            return InviteFriendsFragmentArgs(__shareViewCameFrom)
        }
    }
}
