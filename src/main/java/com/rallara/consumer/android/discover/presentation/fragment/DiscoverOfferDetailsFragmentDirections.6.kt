package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint.OfferEntryPoint
import java.io.Serializable

// Navigation directions from the discover offer details screen to the wallet payment
// selection and gift card screens, with the arguments each destination receives.
class DiscoverOfferDetailsFragmentDirections private constructor() {
    data class ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
        val source: OfferEntryPoint,
        val isVerifyFlow: Boolean = false
    ) : NavDirections {
        /**
         * Each action class is bound to one navigation-graph action. The rebrand variants differ
         * only in this id and in their class name.
         */
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_walletSelectPaymentFragment

        override val arguments: Bundle
            /**
             * This silences the compiler warning on the casts below. The branch checks beforehand
             * make sure the cast that actually runs matches an interface the type implements.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch is chosen from the declared class, not the runtime value. If
                // OfferEntryPoint implements neither interface, every read of arguments throws,
                // and the failure only shows when navigating.
                if (Parcelable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isVerifyFlow is always written, even when it keeps its default of false. The
                // destination therefore never sees the key missing.
                result.putBoolean("isVerifyFlow", this.isVerifyFlow)
                return result
            }

        /**
         * This hash mixes fields with a multiplier of 31 and leaves actionId out. For example,
         * source hash h with isVerifyFlow true gives 31*h + true.hashCode(). The two wallet action
         * classes can therefore hash alike for equal fields. Equality still tells them apart
         * because they are different classes.
         */
        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + isVerifyFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source=$source, isVerifyFlow=$isVerifyFlow)"
        }
    }

    data class ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
        val source: OfferEntryPoint,
        val isVerifyFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_walletSelectPaymentRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // This uses the same Parcelable-first rule as the non-rebrand action. Both
                // destinations must read "source" the same way, because the key and the type are
                // shared.
                if (Parcelable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isVerifyFlow", this.isVerifyFlow)
                return result
            }

        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + isVerifyFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source=$source, isVerifyFlow=$isVerifyFlow)"
        }
    }

    data class ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(
        val pwgcDetailsModel: PayDetailsModel,
        val transactionId: String,
        val shouldShowNcrHelp: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_yourGiftCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. So a PayDetailsModel that implements
                // both is always stored with putParcelable, and the destination must read it with
                // the Parcelable getter.
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Argument keys must match the names the destination reads exactly. Renaming a
                // constructor property without renaming the key here breaks argument lookup.
                result.putString("transactionId", this.transactionId)
                result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
                return result
            }

        /**
         * This hash chains three fields as (31*(31*a + b)) + c, where a, b and c are the hashes of
         * pwgcDetailsModel, transactionId and shouldShowNcrHelp. It agrees with data-class
         * equality over those same fields.
         */
        override fun hashCode(): Int {
            var result = pwgcDetailsModel.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + shouldShowNcrHelp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel=$pwgcDetailsModel, transactionId=$transactionId, shouldShowNcrHelp=$shouldShowNcrHelp)"
        }
    }

    data class ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(
        val pwgcDetailsModel: PayDetailsModel,
        val transactionId: String,
        val shouldShowNcrHelp: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_yourGiftCardRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("transactionId", this.transactionId)
                result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
                return result
            }

        override fun hashCode(): Int {
            var result = pwgcDetailsModel.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + shouldShowNcrHelp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel=$pwgcDetailsModel, transactionId=$transactionId, shouldShowNcrHelp=$shouldShowNcrHelp)"
        }
    }

    companion object {
        /**
         * These factories return the NavDirections interface type. Callers pass the result to
         * navigate() without naming the concrete action class.
         */
        fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
            source: OfferEntryPoint,
            isVerifyFlow: Boolean = false
        ): NavDirections = ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source, isVerifyFlow)

        fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
            source: OfferEntryPoint,
            isVerifyFlow: Boolean = false
        ): NavDirections = ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source, isVerifyFlow)

        /**
         * transactionId is non-null here, so putString never stores null under "transactionId".
         */
        fun actionDiscoverOfferDetailsFragmentToYourGiftCardFragment(
            pwgcDetailsModel: PayDetailsModel,
            transactionId: String,
            shouldShowNcrHelp: Boolean
        ): NavDirections =
                ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel, transactionId,
                        shouldShowNcrHelp)

        fun actionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(
            pwgcDetailsModel: PayDetailsModel,
            transactionId: String,
            shouldShowNcrHelp: Boolean
        ): NavDirections =
                ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel, transactionId,
                        shouldShowNcrHelp)
    }
}
