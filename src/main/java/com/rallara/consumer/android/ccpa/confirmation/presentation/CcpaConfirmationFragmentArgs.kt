/*
 * Holds the three navigation arguments of the CCPA confirmation screen and converts them to and
 * from a Bundle and a SavedStateHandle. toBundle and fromBundle use the same string keys, and so
 * do toSavedStateHandle and fromSavedStateHandle, so a key renamed in one method must also be
 * renamed in its partner. privacyType is stored as Parcelable or Serializable, depending on which
 * interface CcpaPrivacyType implements. Every conversion throws UnsupportedOperationException if
 * it implements neither. Reading back rejects missing keys and null values with
 * IllegalArgumentException rather than supplying defaults.
 */
package com.rallara.consumer.android.ccpa.confirmation.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * All three properties are required and non-null, and none has a default value, so each reader
 * below fails when any of the three keys is absent.
 */
data class CcpaConfirmationFragmentArgs(
    val ticketNumber: String,
    val privacyType: CcpaPrivacyType,
    val responseType: Int
) : NavArgs {
    /**
     * Writes each property under the key that fromBundle reads; the cast of privacyType is only
     * reached after isAssignableFrom has confirmed that the class implements the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketNumber", this.ticketNumber)
        // The check is on the class, not the instance, so every value takes the same branch;
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putParcelable("privacyType", this.privacyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putSerializable("privacyType", this.privacyType as Serializable)
        } else {
            // An enum class is Serializable, so the enum case named in this message is handled by
            // the second branch; this throw fails the whole conversion rather than leaving the key
            // out.
            throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("responseType", this.responseType)
        return result
    }

    /**
     * Writes the same three keys as toBundle, so that fromSavedStateHandle can read them back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticketNumber", this.ticketNumber)
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.set("privacyType", this.privacyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            // No cast is needed here because set accepts any value; the class check above still
            // decides whether this branch runs.
            result.set("privacyType", this.privacyType)
        } else {
            throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("responseType", this.responseType)
        return result
    }

    override fun toString(): String {
        return "CcpaConfirmationFragmentArgs(ticketNumber=$ticketNumber, privacyType=$privacyType, responseType=$responseType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CcpaConfirmationFragmentArgs) return false
        if (this.ticketNumber != other.ticketNumber) return false
        if (this.privacyType != other.privacyType) return false
        if (this.responseType != other.responseType) return false
        return true
    }

    /**
     * Combines the fields that equals compares, in declaration order, with the multiplier 31; for
     * example, hashes 1 and 2 with responseType 3 give 31*1+2 = 33, then 31*33+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = ticketNumber.hashCode()
        result = 31 * result + (privacyType.hashCode())
        result = 31 * result + responseType
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle written by toBundle; a missing key or a null value
         * throws IllegalArgumentException, so a returned object always has all three properties
         * set.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CcpaConfirmationFragmentArgs {
            // Presence is tested through BundleArgumentChecker, and a false result throws in the
            // else branch; a key that is present but holds a null string is rejected separately.
            val __ticketNumber : String?
            if (BundleArgumentChecker.containsArgument(bundle, "bundle",
                    CcpaConfirmationFragmentArgs::class.java, "ticketNumber")) {
                __ticketNumber = bundle.getString("ticketNumber")
                if (__ticketNumber == null) {
                    throw IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue")
            }
            val __privacyType : CcpaPrivacyType?
            if (bundle.containsKey("privacyType")) {
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    // A stored value of another class fails this cast with ClassCastException, not
                    // with the IllegalArgumentException used for null.
                    __privacyType = bundle.get("privacyType") as CcpaPrivacyType?
                    if (__privacyType == null) {
                        throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue")
            }
            val __responseType : Int
            if (bundle.containsKey("responseType")) {
                // Only presence is checked here: Bundle.getInt returns 0 when the stored value is
                // not an Int, so unlike fromSavedStateHandle no type or null error is raised.
                __responseType = bundle.getInt("responseType")
            } else {
                throw IllegalArgumentException("Required argument \"responseType\" is missing and does not have an android:defaultValue")
            }
            return CcpaConfirmationFragmentArgs(__ticketNumber, __privacyType, __responseType)
        }

        /**
         * Applies the same checks as fromBundle to a SavedStateHandle; contains reports a key even
         * when it holds null, hence the explicit null check on every value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CcpaConfirmationFragmentArgs {
            val __ticketNumber : String?
            if (savedStateHandle.contains("ticketNumber")) {
                __ticketNumber = savedStateHandle.get<String>("ticketNumber")
                if (__ticketNumber == null) {
                    throw IllegalArgumentException("Argument \"ticketNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketNumber\" is missing and does not have an android:defaultValue")
            }
            val __privacyType : CcpaPrivacyType?
            if (savedStateHandle.contains("privacyType")) {
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    __privacyType = savedStateHandle.get<CcpaPrivacyType>("privacyType")
                    if (__privacyType == null) {
                        throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue")
            }
            val __responseType : Int?
            if (savedStateHandle.contains("responseType")) {
                // Read as a nullable Int because get can return null; a null under this key throws
                // instead of falling back to 0.
                __responseType = savedStateHandle.get<Int>("responseType")
                if (__responseType == null) {
                    throw IllegalArgumentException("Argument \"responseType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"responseType\" is missing and does not have an android:defaultValue")
            }
            return CcpaConfirmationFragmentArgs(__ticketNumber, __privacyType, __responseType)
        }
    }
}
