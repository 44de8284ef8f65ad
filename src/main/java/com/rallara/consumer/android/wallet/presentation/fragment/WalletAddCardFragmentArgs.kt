/*
 * Converts the add-card screen's two navigation arguments to and from a Bundle or a
 * SavedStateHandle, using the keys "source" and "goToMapFragmentOnClose". The write methods store
 * the flag directly. They store source as Parcelable or Serializable, chosen by which interface
 * WalletEntryPoint implements, as checked through class reflection. The read methods check whether
 * each key is present, default the flag to false and require a non-null source. Each to-method
 * matches its from-method only through these shared string keys, so renaming a key means changing
 * both sides.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * Arguments for Add Card Fragment
 */
data class WalletAddCardFragmentArgs(
    val source: WalletEntryPoint,
    val goToMapFragmentOnClose: Boolean = false
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a WalletEntryPoint implementing both is written
     * with putParcelable. If it implements neither, the method throws instead of returning a
     * bundle.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The check runs on the declared class, not on the runtime instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putParcelable(
                "source",
                this.source as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putSerializable(
                "source",
                this.source as Serializable
            )
        } else {
            throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle's branch order, but stores the values through the SavedStateHandle set
     * operator instead of typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["goToMapFragmentOnClose"] = this.goToMapFragmentOnClose
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result["source"] = this.source as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result["source"] = this.source as Serializable
        } else {
            throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "ComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletAddCardFragmentArgs {
            // Whether the flag is read is decided by BundleArgumentChecker.hasArgument, given this
            // class and the key. When it returns false, the flag falls back to false.
            val goToMapFragmentOnClose =
                if (BundleArgumentChecker.hasArgument(
                        bundle,
                        "bundle",
                        WalletAddCardFragmentArgs::class.java,
                        "goToMapFragmentOnClose"
                    )
                ) {
                    bundle.getBoolean("goToMapFragmentOnClose")
                } else {
                    false
                }

            // Source has no default, so a bundle without this key always throws, whatever the flag
            // holds.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                val source: WalletEntryPoint?
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(
                        WalletEntryPoint::class.java
                    )
                ) {
                    // The untyped bundle lookup is cast to WalletEntryPoint, and a key present but
                    // mapped to null is rejected just below.
                    source = bundle["source"] as WalletEntryPoint?
                    if (source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return WalletAddCardFragmentArgs(source, goToMapFragmentOnClose)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletAddCardFragmentArgs {
            // Unlike fromBundle, a present key holding null throws here instead of falling back to
            // false. An absent key still yields false.
            val goToMapFragmentOnClose: Boolean = if (savedStateHandle.contains("goToMapFragmentOnClose")) {
                savedStateHandle.get<Boolean>("goToMapFragmentOnClose") ?: throw IllegalArgumentException("Argument \"goToMapFragmentOnClose\" of type boolean does not support null values")
            } else {
                false
            }
            if (!savedStateHandle.contains("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) && !Serializable::class.java.isAssignableFrom(
                    WalletEntryPoint::class.java
                )
            ) {
                throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Presence was checked above, so a null here means the key was stored with a null
            // value, which is rejected.
            val source: WalletEntryPoint? = savedStateHandle["source"]
            if (source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
            }

            return WalletAddCardFragmentArgs(source, goToMapFragmentOnClose)
        }
    }
}
