/*
 * Defines a sealed set of direction cases, each an Android Parcelable, so a value can be written
 * into a Parcel and rebuilt later. Every subclass writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in the same order, so the two methods must always
 * change together. Enum fields travel as their names and are rebuilt with valueOf, booleans travel
 * as ints, and wrapper cases hand the Parcel to their params' own Parcelable code. Nothing written
 * here records which subclass is present, so a reader must already know which CREATOR to use.
 */
package com.rallara.consumer.android.map

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams

sealed class NavigatorMapDataDirection : Parcelable {

    /**
     * Writes three strings in the order descriptor, type name, source, and createFromParcel reads
     * them back in that order.
     */
    data class DiscoverOfferDetails(
        val offerDescriptor: String,
        val descriptorType: OfferDescriptorType,
        val sourceCameFrom: String,
    ) : NavigatorMapDataDirection() {
        /**
         * Returns 0 because none of the fields hold file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerDescriptor)
            // The enum is written by name, so renaming an OfferDescriptorType constant makes
            // valueOf throw IllegalArgumentException for any Parcel written before the rename.
            dest.writeString(descriptorType.name)
            dest.writeString(sourceCameFrom)
        }

        companion object CREATOR : Parcelable.Creator<DiscoverOfferDetails> {
            /**
             * The !! operators throw NullPointerException if a slot holds null. The writer cannot
             * put null there, because all three fields are non-null.
             */
            override fun createFromParcel(parcel: Parcel) = DiscoverOfferDetails(
                parcel.readString()!!,
                OfferDescriptorType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<DiscoverOfferDetails?> = arrayOfNulls(size)
        }

    }

    /**
     * The only case whose field may be null. writeString accepts null and readString returns it,
     * so the read side uses no !! here.
     */
    data class CashOut(val withError: String? = null) :
        NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(withError)
        }

        companion object CREATOR : Parcelable.Creator<CashOut> {
            override fun createFromParcel(parcel: Parcel) = CashOut(
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<CashOut?> = arrayOfNulls(size)
        }

    }

    data class HistoryDetails(
        val offerUuid: String,
        val goToMapFragmentOnClose: Boolean,
    ) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerUuid)
            // Parcel has no boolean write here, so the flag is stored as 1 or 0. On read, any
            // non-zero int means true, so a stored 1 gives true and 0 gives false.
            dest.writeInt(if (goToMapFragmentOnClose) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<HistoryDetails> {
            override fun createFromParcel(parcel: Parcel) = HistoryDetails(
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<HistoryDetails?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes nothing of its own. All bytes come from the wrapped params, so reading must go
     * through HistoryDetailsIssuesParams.CREATOR to consume exactly what was written.
     */
    data class HistoryDetailsIssues(val params: HistoryDetailsIssuesParams) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            params.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<HistoryDetailsIssues> {
            /**
             * The params creator reads from the current Parcel position, so it must be called at
             * the same point where params.writeToParcel began writing.
             */
            override fun createFromParcel(parcel: Parcel) = HistoryDetailsIssues(HistoryDetailsIssuesParams.CREATOR.createFromParcel(parcel))


            override fun newArray(size: Int): Array<HistoryDetailsIssues?> = arrayOfNulls(size)
        }
    }

    /**
     * Follows the same delegation as HistoryDetailsIssues, passing flags through unchanged to
     * ChooseCashOutAmountParams.
     */
    data class ChooseCashOutAmount(val params: ChooseCashOutAmountParams) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            params.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<ChooseCashOutAmount> {
            override fun createFromParcel(parcel: Parcel) = ChooseCashOutAmount(ChooseCashOutAmountParams.CREATOR.createFromParcel(parcel))


            override fun newArray(size: Int): Array<ChooseCashOutAmount?> = arrayOfNulls(size)
        }
    }

    /**
     * A singleton with no state. It writes a single placeholder int, and its creator returns the
     * same instance, so equality and identity checks against Profile still hold after a round
     * trip.
     */
    object Profile : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The placeholder int must match the readInt in createFromParcel. Removing one side
            // without the other shifts every later read in a shared Parcel by four bytes.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                // The value is read only to advance the Parcel past the placeholder, and it is
                // then discarded.
                parcel.readInt()
                return Profile
            }

            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)

        }
    }

    /**
     * Uses the same placeholder-int pattern as Profile.
     */
    object Wallet : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Wallet> {
            override fun createFromParcel(parcel: Parcel): Wallet {
                parcel.readInt()
                return Wallet
            }

            override fun newArray(size: Int): Array<Wallet?> = arrayOfNulls(size)

        }
    }

    /**
     * Uses the same placeholder-int pattern as Profile.
     */
    object WalletAddCard : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletAddCard> {
            override fun createFromParcel(parcel: Parcel): WalletAddCard {
                parcel.readInt()
                return WalletAddCard
            }

            override fun newArray(size: Int): Array<WalletAddCard?> = arrayOfNulls(size)

        }
    }

    /**
     * The field order is string, enum name, then int, and the three reads below mirror it exactly.
     */
    data class CcpaConfirmation(
        val ticketNumber: String,
        val privacyType: CcpaPrivacyType,
        val responseType: Int,
    ) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(ticketNumber)
            dest.writeString(privacyType.name)
            // responseType is passed through as a raw int with no range check on either side.
            dest.writeInt(responseType)
        }

        companion object CREATOR : Parcelable.Creator<CcpaConfirmation> {
            /**
             * CcpaPrivacyType.valueOf throws if the stored name no longer matches a constant, and
             * the !! throws if that slot held null.
             */
            override fun createFromParcel(parcel: Parcel): CcpaConfirmation = CcpaConfirmation(
                parcel.readString()!!,
                CcpaPrivacyType.valueOf(parcel.readString()!!),
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<CcpaConfirmation?> = arrayOfNulls(size)

        }


    }

    /**
     * Writes only the privacy type's enum name, and reads it back with valueOf.
     */
    data class CcpaLogOut(
        val privacyType: CcpaPrivacyType,
    ) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(privacyType.name)
        }

        companion object CREATOR : Parcelable.Creator<CcpaLogOut> {
            override fun createFromParcel(parcel: Parcel): CcpaLogOut = CcpaLogOut(
                CcpaPrivacyType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<CcpaLogOut?> = arrayOfNulls(size)

        }


    }

    /**
     * Uses the same placeholder-int pattern as Profile.
     */
    object CcpaSupport : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CcpaSupport> {
            override fun createFromParcel(parcel: Parcel): CcpaSupport {
                parcel.readInt()
                return CcpaSupport
            }

            override fun newArray(size: Int): Array<CcpaSupport?> = arrayOfNulls(size)

        }

    }

    /**
     * The Parcel content belongs entirely to LegacyOfferDetailsParams, and this wrapper adds no
     * bytes of its own.
     */
    data class LegacyOfferDetails(val params: LegacyOfferDetailsParams) : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            params.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<LegacyOfferDetails> {
            override fun createFromParcel(parcel: Parcel): LegacyOfferDetails = LegacyOfferDetails(LegacyOfferDetailsParams.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<LegacyOfferDetails?> = arrayOfNulls(size)

        }
    }

    /**
     * Uses the same placeholder-int pattern as Profile. The read discards the int and returns the
     * singleton.
     */
    object ClaimedOffers : NavigatorMapDataDirection() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ClaimedOffers> {
            override fun createFromParcel(parcel: Parcel): ClaimedOffers {
                parcel.readInt()
                return ClaimedOffers
            }

            override fun newArray(size: Int): Array<ClaimedOffers?> = arrayOfNulls(size)

        }
    }

}
