/*
 * Carries the wallet screen's three optional navigation arguments and converts them to and from an
 * Android Bundle and a SavedStateHandle. The to-methods write each property under a key equal to
 * its name, and the companion's from-methods read the same keys back, so
 * fromBundle(args.toBundle()) gives back an equal value. For mode and source, a runtime check of
 * whether their class implements Parcelable or Serializable picks the container call; an enum
 * takes the Serializable branch because java.lang.Enum implements Serializable. Absent keys fall
 * back to the constructor defaults: false, null and null.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Every property has a default, so WalletFragmentArgs() is a valid value and every key is optional
 * when reading back.
 */
data class WalletFragmentArgs(
    val goToMapFragmentOnClose: Boolean = false,
    val mode: WalletFragment.Mode? = null,
    val source: WalletEntryPoint? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The Boolean is always written. Mode and source are written
     * even when null, so the key exists with a null value, and fromBundle reads that back as null.
     * If a class implements neither interface, its key is left out, which fromBundle also reads as
     * null.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
      result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The check runs on the declared class, not on the value, so the cast below cannot fail
        // for a non-null mode and passes null through. Parcelable is tried first, so a class
        // implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putSerializable("source", this.source as Serializable?)
        }
        return result
    }

    /**
     * Writes the same keys as toBundle, but SavedStateHandle.set takes any value, so the casts
     * only fix the static type. Example: WalletFragmentArgs(true) gives
     * goToMapFragmentOnClose=true, and gives mode and source as null where their classes pass the
     * check.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
      result.set("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
            result.set("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
            result.set("mode", this.mode)
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.set("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.set("source", this.source as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * Reads the Boolean only when BundleArgumentChecker reports it present, and otherwise uses
         * false. Mode and source use a plain containsKey and otherwise use null. A key that is
         * present but holds null also gives null, since both properties are nullable.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFragmentArgs {
            val __goToMapFragmentOnClose : Boolean
            if (BundleArgumentChecker.containsArgument(bundle, "bundle", WalletFragmentArgs::class.java, "goToMapFragmentOnClose")) {
              __goToMapFragmentOnClose = bundle.getBoolean("goToMapFragmentOnClose")
            } else {
              __goToMapFragmentOnClose = false
            }
            val __mode : WalletFragment.Mode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
                  __mode = bundle.get("mode") as WalletFragment.Mode?
                } else {
                    throw UnsupportedOperationException(WalletFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              __mode = null
            }
            val __source : WalletEntryPoint?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                  __source = bundle.get("source") as WalletEntryPoint?
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              __source = null
            }
            return WalletFragmentArgs(__goToMapFragmentOnClose, __mode, __source)
        }

        /**
         * Unlike fromBundle, a present "goToMapFragmentOnClose" key that holds null throws
         * IllegalArgumentException instead of using the default, because the property is a
         * non-null Boolean. An absent key still gives false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFragmentArgs {
            val __goToMapFragmentOnClose : Boolean?
            if (savedStateHandle.contains("goToMapFragmentOnClose")) {
              __goToMapFragmentOnClose = savedStateHandle["goToMapFragmentOnClose"]
              if (__goToMapFragmentOnClose == null) {
                throw IllegalArgumentException("Argument \"goToMapFragmentOnClose\" of type boolean does not support null values")
              }
            } else {
              __goToMapFragmentOnClose = false
            }
            val __mode : WalletFragment.Mode?
            if (savedStateHandle.contains("mode")) {
                if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
                  __mode = savedStateHandle["mode"]
                } else {
                    throw UnsupportedOperationException(WalletFragment.Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              __mode = null
            }
            val __source : WalletEntryPoint?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                  __source = savedStateHandle["source"]
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
              __source = null
            }
            return WalletFragmentArgs(__goToMapFragmentOnClose, __mode, __source)
        }
    }
}
