/*
 * Builds the navigation requests that leave the wallet screen, for the Jetpack Navigation
 * component. Each request pairs a destination action id with a Bundle of arguments. The three
 * nested data classes pack their typed values into that Bundle on demand, choosing Parcelable or
 * Serializable storage at runtime. Callers go through the companion object: wallet-local actions
 * return those classes or an argument-less ActionOnlyNavDirections, and global actions forward
 * unchanged to MainGraphDirections. A NavController then reads actionId and arguments from the
 * returned NavDirections.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the nested types and companion
 * functions are used.
 */
class WalletFragmentDirections private constructor() {
    /**
     * Carries a payment method and an entry point to the card verification destination; as a data
     * class, two instances with equal arguments compare equal and share a hashCode.
     */
    data class ActionWalletFragmentToWalletVerifyCardFragmentRebrand(
        val paymentMethod: PaymentMethodModel,
        val source: WalletEntryPoint
    ) : NavDirections {
        /**
         * The action id is fixed for the class and does not depend on the argument values.
         */
        override val actionId: Int = R.id.action_walletFragment_to_walletVerifyCardFragmentRebrand

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned Bundle
         * never show up in later reads. The destination can find each value only under the same
         * key string used here.
         */
        override val arguments: Bundle
            /**
             * The compiler flags casts from these declared types to Parcelable or Serializable as
             * unable to succeed; each cast below runs only after the matching isAssignableFrom
             * check, so the warning is silenced.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tried first, so a type implementing both interfaces is stored with
                // putParcelable. The test is on the declared class, not the runtime object, so
                // every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                    result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                    result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
                } else {
                    // This is thrown when arguments is read, not when the object is built, so an
                    // unsupported type surfaces only at navigation time.
                    throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Checked after paymentMethod, so if paymentMethod throws, source is never
                // written.
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the entry point and a close-behaviour flag to the add-card destination; the flag
     * defaults to false when omitted.
     */
    data class ActionWalletFragmentToWalletAddCardRebrandFragment(
        val source: WalletEntryPoint,
        val goToMapFragmentOnClose: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_walletFragment_to_walletAddCardRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A Boolean needs no type check and is written first. The key is always present,
                // holding false even when the caller relied on the default.
                result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
                // Same Parcelable-then-Serializable choice as in the verify-card arguments above.
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Holds only the entry point, so its Bundle has the single key "source".
     */
    data class ActionWalletFragmentToWalletAddFleetCardRebrandFragment(
        val source: WalletEntryPoint
    ) : NavDirections {
        override val actionId: Int = R.id.action_walletFragment_to_walletAddFleetCardRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A WalletEntryPoint that is neither Parcelable nor Serializable throws here, as
                // in the other two classes.
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The companion functions are what callers use; each returns the NavDirections interface, so a
     * caller needing the typed fields must cast to the concrete class.
     */
    companion object {
        /**
         * Both arguments are required and passed in order to the data class above.
         */
        fun actionWalletFragmentToWalletVerifyCardFragmentRebrand(
            paymentMethod: PaymentMethodModel,
            source: WalletEntryPoint
        ): NavDirections = ActionWalletFragmentToWalletVerifyCardFragmentRebrand(
                paymentMethod,
                source
        )

        /**
         * Callers that omit the flag get false, the same default as the data class.
         */
        fun actionWalletFragmentToWalletAddCardRebrandFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = ActionWalletFragmentToWalletAddCardRebrandFragment(
                source,
                goToMapFragmentOnClose
        )

        /**
         * This action carries no arguments, so the returned ActionOnlyNavDirections yields an
         * empty Bundle.
         */
        fun actionWalletFragmentToWalletVerifyCardFaqRebrandFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletFragment_to_walletVerifyCardFaqRebrandFragment)

        fun actionWalletFragmentToWalletAddFleetCardRebrandFragment(source: WalletEntryPoint):
                NavDirections = ActionWalletFragmentToWalletAddFleetCardRebrandFragment(source)

        /**
         * From here on each function forwards its arguments unchanged, in order, to
         * MainGraphDirections, which supplies the action id and argument keys. A null origin is
         * passed through as is.
         */
        fun actionGlobalToPromoScreenFragment(origin: String? = null):
                NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(
                origin
        )

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * Unlike the other close flags in this object, this one defaults to true. For example,
         * actionGlobalClaimedOffers() passes true, while actionGlobalProfileFragment() passes
         * false.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(
            goToMapFragmentOnClose
        )

        /**
         * Only the first three parameters are required. Calling with just those gives
         * descriptorType OFFER_UUID, false for all four flags, and null for openAction and
         * payFtuxParams.
         */
        fun actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor: String,
            sourceCameFrom: String,
            claimOfferSource: DiscoverClaimSourceScreen,
            descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
            isOpenedFromCarousel: Boolean = false,
            justClaimed: Boolean = false,
            openAction: DiscoverOfferDetailsOpenAction? = null,
            exitOnDomainException: Boolean = false,
            showFtuxCompletionDialog: Boolean = false,
            payFtuxParams: PayFtuxParams? = null
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor,
            sourceCameFrom,
            claimOfferSource,
            descriptorType,
            isOpenedFromCarousel,
            justClaimed,
            openAction,
            exitOnDomainException,
            showFtuxCompletionDialog,
            payFtuxParams
        )

        /**
         * All three values are required, and responseType is a plain Int with no default.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaConfirmationFragment(
                    ticketNumber,
                    privacyType,
                    responseType
                )

        /**
         * Needs only the privacy type, with no ticket or response values.
         */
        fun actionGlobalCcpaConfirmationDialogFragment(
            privacyType: CcpaPrivacyType
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * Omitting the preselection passes CcpaPrivacyType.UNKNOWN, and goToRootOnClose defaults
         * to false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaSupportFragment(
                    preselectedPrivacyType,
                    goToRootOnClose
                )

        /**
         * The profile close flag defaults to false.
         */
        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalProfileFragment(
                goToMapFragmentOnClose
        )

        /**
         * Each parameter defaults to a resource id, so a call with no arguments shows the default
         * image and strings. Any one of them can be swapped alone by a named argument.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
                MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                    imageDrawableResId,
                    titleStringResId,
                    descriptionStringResId,
                    okayButtonStringResId
                )

        /**
         * This function and the rebrand variant below take the same parameters; which one is
         * called decides which destination opens.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        /**
         * The issues screen takes a single params object instead of separate values.
         */
        fun actionGlobalHistoryDetailsIssuesFragment(
            params: HistoryDetailsIssuesParams
        ): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * Omitting the argument passes TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
                topLevelNavigation
        )

        /**
         * The default null withError is forwarded as null.
         */
        fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(
                withError
        )

        fun actionGlobalChooseCashOutAmountFragment(
            params: ChooseCashOutAmountParams
        ): NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * All three parameters have defaults, and mode and source may be null, so
         * actionGlobalWalletFragment() passes false, null, null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose,
            mode,
            source
        )

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * Takes the same parameters, with the same false default, as the wallet-local add-card
         * action but goes through MainGraphDirections.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source,
            goToMapFragmentOnClose
        )

        /**
         * Takes no arguments and simply returns what MainGraphDirections builds.
         */
        fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        fun actionGlobalLegacyOfferDetailsFragment(
            params: LegacyOfferDetailsParams
        ): NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * payFtuxParams and dialogSource are required. Both text parameters are string resource
         * ids with defaults, so a call with two arguments uses the default completion and finish
         * texts.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams,
            dialogSource,
            completionText,
            ctaText
        )
    }
}
