/*
 * Builds the NavDirections values used to leave the pump-unlocked screen, each pairing a
 * navigation action id with an argument Bundle. Companion functions either construct one of the
 * nested data classes for actions local to this screen or forward to MainGraphDirections for
 * global actions. The nested classes keep their values as properties and build a new Bundle on
 * every read of arguments, writing each value under a fixed string key that the destination must
 * read back with the same key. Custom types are stored as Parcelable or Serializable, chosen by a
 * runtime check on the declared class.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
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
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew.Button
import com.rallara.design.components.alert.UpsideAlertDialogNew.ButtonOrientation
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions and the nested data classes.
 */
public class PatpPumpUnlockedFragmentDirections private constructor() {
    public companion object {
        /**
         * All three values are required, so the fueling action can never be built with a missing
         * offer, site or pump option.
         */
        public fun actionPatpUnblockedToPatpFueling(
            offerUuid: String,
            siteUuid: String,
            pumpOptionModel: PumpOptionUiModel,
        ): NavDirections = ActionPatpUnblockedToPatpFueling(offerUuid, siteUuid, pumpOptionModel)

        /**
         * Wraps the single params object; how it is stored in the Bundle is decided in
         * ActionPatpUnblockedToPatpCanceled.arguments.
         */
        public fun actionPatpUnblockedToPatpCanceled(params: PatpCanceledParams): NavDirections =
                ActionPatpUnblockedToPatpCanceled(params)

        /**
         * Only the title, message and positive button must be given, and the button may still be
         * null; the remaining defaults match those of the data class. The uppercase parameter
         * names do not match the Bundle keys exactly: MESSAGESTRING, for example, is stored under
         * "MESSAGE_STRING".
         */
        public fun actionPatpUnlockFragmentToCancelConfirmation(
            TITLE: String,
            MESSAGESTRING: String,
            POSITIVEBUTTONPARAM: Button?,
            RESULTBUNDLEPARAM: Bundle? = null,
            NEGATIVEBUTTONPARAM: Button? = null,
            ORIENTATIONPARAM: ButtonOrientation? = null,
            HASCLOSEBUTTONPARAM: Boolean = false,
            ISCANCELABLEPARAM: Boolean = true,
        ): NavDirections = ActionPatpUnlockFragmentToCancelConfirmation(TITLE, MESSAGESTRING,
                POSITIVEBUTTONPARAM, RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM, ORIENTATIONPARAM,
                HASCLOSEBUTTONPARAM, ISCANCELABLEPARAM)

        /**
         * Takes the same arguments, with the same defaults and Bundle keys, as the
         * cancel-confirmation action; the two differ only in the action id they carry.
         */
        public fun actionPatpUnlockFragmentToError(
            TITLE: String,
            MESSAGESTRING: String,
            POSITIVEBUTTONPARAM: Button?,
            RESULTBUNDLEPARAM: Bundle? = null,
            NEGATIVEBUTTONPARAM: Button? = null,
            ORIENTATIONPARAM: ButtonOrientation? = null,
            HASCLOSEBUTTONPARAM: Boolean = false,
            ISCANCELABLEPARAM: Boolean = true,
        ): NavDirections = ActionPatpUnlockFragmentToError(TITLE, MESSAGESTRING, POSITIVEBUTTONPARAM,
                RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM, ORIENTATIONPARAM, HASCLOSEBUTTONPARAM,
                ISCANCELABLEPARAM)

        /**
         * Both values default to null, so the receipt can be opened with neither an offer id nor
         * receipt data.
         */
        public fun actionPatpUnlockFragmentToPumpReceipt(offerUuid: String? = null,
                patpReceiptData: PatpReceiptData? = null): NavDirections =
                ActionPatpUnlockFragmentToPumpReceipt(offerUuid, patpReceiptData)

        /**
         * Each global action from here down forwards every argument explicitly to
         * MainGraphDirections, so the defaults written in this companion are the ones that take
         * effect for callers going through it.
         */
        public fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false,
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
                goToMapFragmentOnClose)

        /**
         * The four values are resource ids: one drawable and three strings. Callers override only
         * the ones they want to change, and the rest keep these R references.
         */
        public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                    R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections =
                MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
                titleStringResId, descriptionStringResId, okayButtonStringResId)

        /**
         * withError defaults to null, giving the cash-out screen no error text unless one is
         * passed.
         */
        public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(withError)

        /**
         * All three arguments are optional; mode and source stay null unless supplied.
         */
        public fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
                mode, source)

        /**
         * The plain and rebrand history-details actions take the same two arguments and differ
         * only in the MainGraphDirections function they call.
         */
        public fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                goToHistoryFragmentOnClose)

        public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        public fun
                actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
                goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                goToHistoryFragmentOnClose)

        /**
         * Takes no arguments, so the resulting directions carry nothing beyond their action.
         */
        public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * All three values are required and passed through unchanged, including the raw
         * responseType int.
         */
        public fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
                responseType)

        public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * goToMapFragmentOnClose defaults to true here, whereas the wallet, add-card and profile
         * actions default the same flag to false.
         */
        public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections
                = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        public fun
                actionGlobalWalletVerifyCardFaqFragment(): NavDirections = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
                NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * completionText and ctaText are string resource ids with defaults from R; payFtuxParams
         * and dialogSource must always be given.
         */
        public fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
                dialogSource, completionText, ctaText)

        public fun
                actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections
                = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        public fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        /**
         * When no argument is given, the loading dialog receives TopLevelNavigation.DISCOVERY.
         */
        public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
                TopLevelNavigation.DISCOVERY): NavDirections =
                MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the descriptor, the source string and the claim source are required; the other
         * seven fall back to the defaults shown, and all ten are forwarded in the same order.
         */
        public fun actionGlobalDiscoverOfferDetailsFragment(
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
        ): NavDirections =
                MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
                sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
                openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

        /**
         * With no arguments, the privacy type is CcpaPrivacyType.UNKNOWN and goToRootOnClose is
         * false.
         */
        public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
                CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                goToRootOnClose)

        public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
                NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
    }

    /**
     * Being a data class, two instances with equal offer, site and pump option are equal, which
     * lets callers compare directions by value.
     */
    public data class ActionPatpUnblockedToPatpFueling(
        public val offerUuid: String,
        public val siteUuid: String,
        public val pumpOptionModel: PumpOptionUiModel,
    ) : NavDirections {
        /**
         * Must match an action declared in the navigation graph resources, since the navigator
         * looks the action up by this id.
         */
        public override val actionId: Int = R.id.action_patpUnblocked_to_patpFueling

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is created on each read, so changes a caller makes to one returned
                // Bundle do not show up in later reads.
                val result = Bundle()
                // The keys are the property names as written; the destination must read
                // "offerUuid" and "siteUuid" with these exact spellings.
                result.putString("offerUuid", this.offerUuid)
                result.putString("siteUuid", this.siteUuid)
                // The check runs on the declared class PumpOptionUiModel rather than on the
                // instance, so the same branch is taken on every call. If the class implemented
                // both interfaces, Parcelable would win.
                if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    result.putParcelable("pumpOptionModel", this.pumpOptionModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    result.putSerializable("pumpOptionModel", this.pumpOptionModel as Serializable)
                } else {
                    // Because the check depends only on the class, this throws on every read of
                    // arguments or on none. Java enums are always Serializable, so an enum type
                    // goes through the second branch rather than reaching this one.
                    throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Holds one params object, required and non-null, whose storage form is chosen in the getter
     * below.
     */
    public data class ActionPatpUnblockedToPatpCanceled(
        public val params: PatpCanceledParams,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_patpUnblocked_to_patpCanceled

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // As with the pump option, Parcelable is tried first and Serializable second, and
                // the result depends only on the PatpCanceledParams class.
                if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    // Throws on every read if PatpCanceledParams implements neither interface,
                    // which would leave the canceled action unusable.
                    throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the values for the cancel-confirmation dialog. The property names drop the
     * underscores that the Bundle keys contain, so a destination reading "MESSAGESTRING" would
     * find nothing.
     */
    public data class ActionPatpUnlockFragmentToCancelConfirmation(
        public val TITLE: String,
        public val MESSAGESTRING: String,
        public val POSITIVEBUTTONPARAM: Button?,
        public val RESULTBUNDLEPARAM: Bundle? = null,
        public val NEGATIVEBUTTONPARAM: Button? = null,
        public val ORIENTATIONPARAM: ButtonOrientation? = null,
        public val HASCLOSEBUTTONPARAM: Boolean = false,
        public val ISCANCELABLEPARAM: Boolean = true,
    ) : NavDirections {
        /**
         * This id is the only difference between this class and ActionPatpUnlockFragmentToError.
         */
        public override val actionId: Int =
                R.id.action_patpUnlockFragment_to_cancelConfirmation

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("TITLE", this.TITLE)
                // Stored under "MESSAGE_STRING", not under the property name.
                result.putString("MESSAGE_STRING", this.MESSAGESTRING)
                // The cast is to a nullable type, so a null positive button is written as a null
                // value under the key instead of failing.
                if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
                            Serializable?)
                } else {
                    // Only the positive button has an else branch that throws. The later optional
                    // values have none, so if their type were neither Parcelable nor Serializable,
                    // their key would simply be absent.
                    throw UnsupportedOperationException(Button::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle implements Parcelable, so this first branch is always the one taken, and
                // the value needs no cast.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
                            Serializable?)
                }
                // The Serializable branch passes ORIENTATIONPARAM without a cast, which compiles
                // only because ButtonOrientation is a Serializable type.
                if (Parcelable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
                    result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
                    result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM)
                }
                // The booleans are always written, so the destination sees false and true for
                // these keys when the defaults are kept.
                result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
                result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
                return result
            }
    }

    /**
     * Has the same fields, defaults, keys and storage rules as the cancel-confirmation class, so a
     * change to one key layout must be made in both for the dialogs to keep matching.
     */
    public data class ActionPatpUnlockFragmentToError(
        public val TITLE: String,
        public val MESSAGESTRING: String,
        public val POSITIVEBUTTONPARAM: Button?,
        public val RESULTBUNDLEPARAM: Bundle? = null,
        public val NEGATIVEBUTTONPARAM: Button? = null,
        public val ORIENTATIONPARAM: ButtonOrientation? = null,
        public val HASCLOSEBUTTONPARAM: Boolean = false,
        public val ISCANCELABLEPARAM: Boolean = true,
    ) : NavDirections {
        /**
         * Selects the error destination; the Bundle built below is identical in form to the cancel
         * confirmation's.
         */
        public override val actionId: Int = R.id.action_patpUnlockFragment_to_error

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("TITLE", this.TITLE)
                result.putString("MESSAGE_STRING", this.MESSAGESTRING)
                if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(Button::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
                    result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
                            Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
                    result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
                    result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM)
                }
                result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
                result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
                return result
            }
    }

    /**
     * Both values are optional, matching the companion function's defaults of null.
     */
    public data class ActionPatpUnlockFragmentToPumpReceipt(
        public val offerUuid: String? = null,
        public val patpReceiptData: PatpReceiptData? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_patpUnlockFragment_to_pumpReceipt

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // A null offerUuid is still written, so the key is present with a null value
                // rather than missing.
                result.putString("offerUuid", this.offerUuid)
                // There is no else branch here, so an unsupported PatpReceiptData type would leave
                // the key out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
                    result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
                    result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
                }
                // The Bundle holds one or two keys, depending on which storage branch, if any,
                // matched.
                return result
            }
    }
}
