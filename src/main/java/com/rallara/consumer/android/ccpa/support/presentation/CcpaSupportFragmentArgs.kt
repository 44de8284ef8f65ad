/*
 * Holds the CCPA support screen's two navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle under the keys preselectedPrivacyType and goToRootOnClose. toBundle pairs
 * with fromBundle and toSavedStateHandle with fromSavedStateHandle; an absent key reads back as
 * its default, UNKNOWN or false. Whether the privacy type is stored as Parcelable or Serializable
 * is decided at runtime by checking which interface CcpaPrivacyType implements.
 */
package com.rallara.consumer.android.ccpa.support.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import java.io.Serializable

/**
 * These defaults match what the from methods substitute when a key is missing.
 */
data class CcpaSupportFragmentArgs(
    val preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
    val goToRootOnClose: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first; if CcpaPrivacyType implements neither interface the key is
        // omitted, so fromBundle later reads it back as UNKNOWN.
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putParcelable("preselectedPrivacyType", this.preselectedPrivacyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putSerializable("preselectedPrivacyType", this.preselectedPrivacyType as Serializable)
        }
        result.putBoolean("goToRootOnClose", this.goToRootOnClose)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same branching as toBundle, so both containers hold the privacy type in the same form.
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result["preselectedPrivacyType"] = this.preselectedPrivacyType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result["preselectedPrivacyType"] = this.preselectedPrivacyType as Serializable
        }
        result["goToRootOnClose"] = this.goToRootOnClose
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CcpaSupportFragmentArgs {
            val bundle_ = bundle
            // Setting the class loader lets the bundle restore the privacy type class when get is
            // called below.
            bundle_.classLoader = CcpaSupportFragmentArgs::class.java.classLoader
            val _preselectedPrivacyType: CcpaPrivacyType
            if (bundle.containsKey("preselectedPrivacyType")) {
                // Checked only when the key exists, so an unstorable type fails with a clear error
                // instead of a cast failure.
                if (!Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) && !Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present but holding null is rejected; only an absent key falls back to
                // UNKNOWN.
                _preselectedPrivacyType = bundle.get("preselectedPrivacyType") as CcpaPrivacyType?
                    ?: throw IllegalArgumentException("Argument \"preselectedPrivacyType\" is marked as non-null but was passed a null value.")
            } else {
                _preselectedPrivacyType = CcpaPrivacyType.UNKNOWN
            }
            // containsKey guards getBoolean so an absent key gives false, matching the constructor
            // default.
            return CcpaSupportFragmentArgs(_preselectedPrivacyType, if (bundle_.containsKey("goToRootOnClose")) bundle_.getBoolean(
                    "goToRootOnClose"
                ) else false)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CcpaSupportFragmentArgs {
            val savedStateHandle_ = savedStateHandle
            val _preselectedPrivacyType: CcpaPrivacyType
            if (savedStateHandle_.contains("preselectedPrivacyType")) {
                if (!Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) && !Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The read is typed by the declared variable, so a null entry throws while a
                // missing key takes the else branch.
                _preselectedPrivacyType = savedStateHandle_["preselectedPrivacyType"]
                    ?: throw IllegalArgumentException("Argument \"preselectedPrivacyType\" is marked as non-null but was passed a null value")
            } else {
                _preselectedPrivacyType = CcpaPrivacyType.UNKNOWN
            }
            // Unlike fromBundle, a present key holding null is an error here, because a
            // SavedStateHandle can store null under a key.
            val _goToRootOnClose: Boolean?
            if (savedStateHandle_.contains("goToRootOnClose")) {
                _goToRootOnClose = savedStateHandle_["goToRootOnClose"]
                if (_goToRootOnClose == null) {
                    throw IllegalArgumentException("Argument \"goToRootOnClose\" of type boolean does not support null values")
                }
            } else {
                _goToRootOnClose = false
            }
            return CcpaSupportFragmentArgs(_preselectedPrivacyType, _goToRootOnClose)
        }
    }
}
