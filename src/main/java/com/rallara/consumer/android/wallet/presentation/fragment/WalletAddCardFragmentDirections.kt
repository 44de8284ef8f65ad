/*
 * Builds the NavDirections objects that the wallet add-card screen passes to the Navigation
 * component, each pairing an action id with the arguments its destination needs. Routes that start
 * at this screen are backed by nested data classes that pack their fields into a Bundle whenever
 * arguments is read. Global routes are handed on to MainGraphDirections, with any defaults
 * declared here filled in first and then passed on explicitly. The route to the encryption-info
 * dialog carries no arguments. Each Bundle key is the argument name the destination reads its
 * value by.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories and the nested direction classes.
 */
class WalletAddCardFragmentDirections private constructor() {

    /**
     * Every factory returns the NavDirections interface, so callers never depend on which concrete
     * class or which graph owns the action.
     */
    companion object {

        /**
         * No arguments are needed, so ActionOnlyNavDirections carries only the action id and
         * supplies an empty Bundle.
         */
        fun actionWalletAddCardFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment(): NavDirections =
            ActionOnlyNavDirections(
                actionId = R.id.action_walletAddCardFragment_to_cardInformationIsEncryptedInfoRebrandDialogFragment,
            )

        /**
         * Only urlStr is required; isOverrideWebClient is false unless a caller passes it, and
         * both are written into the Bundle under their own names.
         */
        fun actionWalletAddCardFragmentToBrowserFragment(
            urlStr: String,
            isOverrideWebClient: Boolean = false
        ): NavDirections = ActionWalletAddCardFragmentToBrowserFragment(urlStr, isOverrideWebClient)

        /**
         * source is non-null here, so the arguments getter of the created object always has a
         * value to put in the Bundle.
         */
        fun actionWalletAddCardFragmentToWalletAddFleetCardFragment(source: WalletEntryPoint): NavDirections =
            ActionWalletAddCardFragmentToWalletAddFleetCardFragment(source)

        /**
         * The ten values are passed on by position, so this parameter list and the data class
         * constructor must keep the same order. Four of them are Booleans, and swapping two of
         * those would still compile but would route the wrong flag to the destination.
         */
        fun actionWalletAddCardFragmentToDiscoverOfferDetailsFragment(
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
        ): NavDirections = ActionWalletAddCardFragmentToDiscoverOfferDetailsFragment(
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
         * This and every actionGlobal factory below delegate to MainGraphDirections, so the action
         * id and Bundle come from the graph-wide action rather than from a nested class here.
         */
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params = params)

        /**
         * Same parameters and defaults as the screen-local offer details route, but passed by
         * position to the main graph factory, so the same ordering rule applies.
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
            payFtuxParams: PayFtuxParams? = null,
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
         * completionText and ctaText are string resource ids, not text. The annotations let lint
         * flag a plain Int, and the destination is expected to resolve them to strings.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
            @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams,
            dialogSource,
            completionText,
            ctaText
        )

        /**
         * Without an argument, the loading dialog is opened for TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ): NavDirections =   MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * purpose has no default, so every caller must say which verification flow is being
         * opened.
         */
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        fun actionGlobalChooseCashOutAmountFragment(
            params: ChooseCashOutAmountParams
        ): NavDirections =   MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * All four values are resource ids with defaults, so calling this with no arguments
         * produces the default "connected" confirmation, including its image, title, description
         * and button label.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
            @StringRes titleStringResId: Int = R.string.connected_exclamation,
            @StringRes descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            @StringRes okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId,
            titleStringResId,
            descriptionStringResId,
            okayButtonStringResId
        )

        /**
         * Named arguments are used when delegating, so a reorder of the main graph factory's
         * parameters cannot silently swap source and the close flag.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source = source,
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        /**
         * Unlike the other goToMapFragmentOnClose defaults in this class, which are false, this
         * one defaults to true.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalClaimedOffers(
                goToMapFragmentOnClose = goToMapFragmentOnClose
            )

        /**
         * withError is nullable and null by default, so the cash-out screen opens without an error
         * unless one is passed.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalProfileFragment(
                goToMapFragmentOnClose = goToMapFragmentOnClose
            )

        /**
         * Both mode and source may be null, and null is what the main graph factory receives when
         * they are omitted.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose = goToMapFragmentOnClose,
            mode = mode,
            source = source
        )

        fun actionGlobalNetworkIssueFragment(): NavDirections =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * offerUuid and the close flag are passed by position; the rebrand variant below takes the
         * same two values in the same order.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        /**
         * The issues screen receives a single params object rather than separate arguments.
         */
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params = params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid,
            goToHistoryFragmentOnClose
        )

        /**
         * origin is optional and null when omitted.
         */
        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin = origin)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType = privacyType)

        /**
         * All three values are required and passed by position. responseType is a raw Int with no
         * resource annotation, so nothing here constrains its range.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber,
            privacyType,
            responseType
        )

        /**
         * When nothing is preselected, the support screen receives CcpaPrivacyType.UNKNOWN, and
         * goToRootOnClose defaults to false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType = preselectedPrivacyType,
            goToRootOnClose = goToRootOnClose
        )
    }

    /**
     * As a data class, two instances with the same URL and flag are equal, which lets navigation
     * calls be compared in tests.
     */
    data class ActionWalletAddCardFragmentToBrowserFragment(
        val urlStr: String,
        val isOverrideWebClient: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_walletAddCardFragment_to_browserFragment

        /**
         * The getter builds a fresh Bundle on every read, so changing a returned Bundle never
         * affects later reads or the stored fields.
         */
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod") get() {
                val result = Bundle()
                result.putString("urlStr", this.urlStr)
                result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
                return result
            }

    }

    /**
     * Carries the single entry point value that the fleet card screen receives under the "source"
     * key.
     */
    data class ActionWalletAddCardFragmentToWalletAddFleetCardFragment(
        val source: WalletEntryPoint
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_walletAddCardFragment_to_walletAddFleetCardFragment

        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod") get() {
                val result = Bundle()
                // The check runs against the declared class at runtime, not the value. A Kotlin
                // enum extends java.lang.Enum, which is Serializable, so an enum WalletEntryPoint
                // that does not implement Parcelable takes the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    // The failure depends only on the type, so it happens every time arguments is
                    // read, and constructing the direction object does not fail.
                    throw UnsupportedOperationException(
                        "${WalletEntryPoint::class.java.name} must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                return result
            }

    }

    /**
     * Holds every argument for the offer details route, with the same defaults as the companion
     * factory, so the class can also be built directly.
     */
    data class ActionWalletAddCardFragmentToDiscoverOfferDetailsFragment(
        val offerDescriptor: String,
        val sourceCameFrom: String,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
        val isOpenedFromCarousel: Boolean = false,
        val justClaimed: Boolean = false,
        val openAction: DiscoverOfferDetailsOpenAction? = null,
        val exitOnDomainException: Boolean = false,
        val showFtuxCompletionDialog: Boolean = false,
        val payFtuxParams: PayFtuxParams? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_walletAddCardFragment_to_discoverOfferDetailsFragment

        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod") get() {
                val result = Bundle()
                result.putString("offerDescriptor", this.offerDescriptor)
                // This branch has no else, so a type that is neither Parcelable nor Serializable
                // leaves "descriptorType" out of the Bundle instead of throwing the way
                // claimOfferSource does.
                if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
                    result.putParcelable(
                        "descriptorType",
                        this.descriptorType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
                    result.putSerializable(
                        "descriptorType",
                        this.descriptorType as Serializable
                    )
                }
                result.putString("sourceCameFrom", this.sourceCameFrom)
                result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
                result.putBoolean("justClaimed", this.justClaimed)
                if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
                    // openAction may be null. Bundle accepts null values, so the key is still
                    // present and holds null, and the nullable cast in the Serializable branch
                    // lets null through.
                    result.putParcelable("openAction", this.openAction)
                } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
                    result.putSerializable(
                        "openAction",
                        this.openAction as Serializable?
                    )
                }
                result.putBoolean("exitOnDomainException", this.exitOnDomainException)
                // claimOfferSource is required, so an unsupported type is treated as an error and
                // throws, as the fleet card source does.
                if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
                    result.putParcelable(
                        "claimOfferSource",
                        this.claimOfferSource as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
                    result.putSerializable(
                        "claimOfferSource",
                        this.claimOfferSource as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        "${DiscoverClaimSourceScreen::class.java.name} must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
                if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    // payFtuxParams follows the same nullable handling as openAction: null is
                    // stored under its key instead of the key being omitted.
                    result.putParcelable("payFtuxParams", this.payFtuxParams)
                } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    result.putSerializable(
                        "payFtuxParams",
                        this.payFtuxParams as Serializable?
                    )
                }
                // The put calls do not follow the constructor order, which has no effect, because
                // Bundle entries are looked up by key only.
                return result
            }

    }
}
