/*
 * Builds the navigation requests for global actions: each one pairs an action ID with a Bundle of
 * named arguments. Each nested data class holds one action's typed arguments as constructor
 * properties and converts them into a new Bundle whenever its `arguments` property is read. The
 * companion object's factory functions build those classes and return them typed as plain
 * NavDirections, so callers see only the action ID and the Bundle. Actions that take no arguments
 * are served by ActionOnlyNavDirections and have no nested class. The string keys written here
 * must match the names the destination screens read back.
 */
package com.rallara.consumer.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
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
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class from being made; only its nested
 * classes and companion functions are used.
 */
class MainGraphDirections private constructor() {

    /**
     * Cash-out action with one optional string, which defaults to null.
     */
    data class ActionGlobalCashOutFragment(
        val withError: String? = null,
    ) : NavDirections {
        /**
         * Declared in the class body rather than the constructor, so the data-class equals,
         * hashCode and copy ignore it; two instances with equal arguments are equal.
         */
        override val actionId: Int = R.id.action_global_cashOutFragment

        /**
         * A getter with no backing field, so each read builds and fills a new Bundle; changing the
         * returned Bundle does not change this object or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null withError is still written, so the key is present with a null value
                // rather than missing.
                result.putString("withError", this.withError)
                return result
            }
    }

    /**
     * Unlike the wallet and profile actions, this flag defaults to true, so
     * `ActionGlobalClaimedOffers()` yields a Bundle holding goToMapFragmentOnClose = true.
     */
    data class ActionGlobalClaimedOffers(
        val goToMapFragmentOnClose: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_claimedOffers

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
                return result
            }
    }

    /**
     * Offer-details action with three required values and seven defaulted ones. Enum or object
     * arguments go through a Parcelable-then-Serializable check, and only the required
     * claimOfferSource throws when its type is neither.
     */
    data class ActionGlobalDiscoverOfferDetailsFragment(
        val offerDescriptor: String,
        val sourceCameFrom: String,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
        val isOpenedFromCarousel: Boolean = false,
        val justClaimed: Boolean = false,
        val openAction: DiscoverOfferDetailsOpenAction? = null,
        val exitOnDomainException: Boolean = false,
        val showFtuxCompletionDialog: Boolean = false,
        val payFtuxParams: PayFtuxParams? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_discoverOfferDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerDescriptor", this.offerDescriptor)
                // The check tests the declared class, not the runtime value, so it picks the same
                // branch on every call. An enum class fails the Parcelable test but passes the
                // Serializable one, because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
                    // The cast cannot fail here, since the branch is taken only when the declared
                    // type is Parcelable.
                    result.putParcelable("descriptorType", this.descriptorType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
                    result.putSerializable("descriptorType", this.descriptorType as Serializable)
                }
                // Keys are written in a different order from the constructor, which is harmless
                // because Bundle values are looked up by key.
                result.putString("sourceCameFrom", this.sourceCameFrom)
                result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
                result.putBoolean("justClaimed", this.justClaimed)
                if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
                    // The nullable cast lets a null openAction through, and it is stored under its
                    // key as null. If the type matched neither interface, the key would be left
                    // out and nothing would be thrown.
                    result.putParcelable("openAction", this.openAction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
                    result.putSerializable("openAction", this.openAction as Serializable?)
                }
                result.putBoolean("exitOnDomainException", this.exitOnDomainException)
                // claimOfferSource is the only argument in this class with no default, and it
                // alone has an else branch that throws; the defaulted and nullable arguments above
                // are skipped quietly instead.
                if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
                    result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
                    result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
                } else {
                    // Thrown from the getter, so the failure appears when the Bundle is read
                    // during navigation, not when the object is built.
                    throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
                // Follows the same nullable pattern as openAction: a null payFtuxParams is stored
                // as a null value under its key.
                if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
                }
                return result
            }
    }

    /**
     * Legacy offer-details action whose one required params object must be Parcelable or
     * Serializable, or reading arguments throws.
     */
    data class ActionGlobalLegacyOfferDetailsFragment(
        val params: LegacyOfferDetailsParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_legacyOfferDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Loading-dialog action whose one argument defaults to TopLevelNavigation.DISCOVERY.
     */
    data class ActionGlobalDiscoverLegacyLoadingDialog(
        val topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_discoverLegacyLoadingDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch because the argument has a default, so a type matching
                // neither interface would leave the key out rather than throw.
                if (Parcelable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
                    result.putParcelable("topLevelNavigation", this.topLevelNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
                    result.putSerializable("topLevelNavigation", this.topLevelNavigation as Serializable)
                }
                return result
            }
    }

    /**
     * Confirmation-dialog action carrying a required privacy type. It uses the same "privacyType"
     * key as ActionGlobalCcpaConfirmationFragment but a different action ID.
     */
    data class ActionGlobalCcpaConfirmationDialogFragment(
        val privacyType: CcpaPrivacyType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_ccpaConfirmationDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putParcelable("privacyType", this.privacyType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putSerializable("privacyType", this.privacyType as Serializable)
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Support-screen action. preselectedPrivacyType defaults to CcpaPrivacyType.UNKNOWN and
     * goToRootOnClose defaults to false, so a call with no arguments yields a Bundle holding
     * UNKNOWN and false.
     */
    data class ActionGlobalCcpaSupportFragment(
        val preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
        val goToRootOnClose: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_ccpaSupportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This defaulted argument also has no throwing else branch, even though
                // ActionGlobalCcpaConfirmationDialogFragment throws for the same type when its
                // argument is required.
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putParcelable("preselectedPrivacyType", this.preselectedPrivacyType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putSerializable("preselectedPrivacyType", this.preselectedPrivacyType as Serializable)
                }

                result.putBoolean("goToRootOnClose", this.goToRootOnClose)
                return result
            }
    }

    /**
     * Confirmation-screen action with three required values: a string, a privacy type and an
     * integer response code.
     */
    data class ActionGlobalCcpaConfirmationFragment(
        val ticketNumber: String,
        val privacyType: CcpaPrivacyType,
        val responseType: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_ccpaConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ticketNumber", this.ticketNumber)
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putParcelable("privacyType", this.privacyType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    result.putSerializable("privacyType", this.privacyType as Serializable)
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Stored as a plain int, with no range check here, so any Int value is passed
                // through unchanged.
                result.putInt("responseType", this.responseType)
                return result
            }
    }

    /**
     * Cash-out amount action whose required params object follows the throw-if-unsupported rule.
     */
    data class ActionGlobalChooseCashOutAmountFragment(
        val params: ChooseCashOutAmountParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_chooseCashOutAmountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Email verification action whose required purpose follows the throw-if-unsupported rule.
     */
    data class ActionGlobalEmailVerificationFragment(
        val purpose: EmailVerificationPurpose,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_emailVerificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
                    result.putParcelable("purpose", this.purpose as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailVerificationPurpose::class.java)) {
                    result.putSerializable("purpose", this.purpose as Serializable)
                } else {
                    throw UnsupportedOperationException(EmailVerificationPurpose::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Wallet action where all three arguments are optional. The two nullable ones default to null,
     * and that null is written under "mode" and "source".
     */
    data class ActionGlobalWalletFragment(
        val goToMapFragmentOnClose: Boolean = false,
        val mode: WalletFragment.Mode? = null,
        val source: WalletEntryPoint? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_walletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
                // Uses the nullable cast like openAction, so null passes through, and a mode type
                // matching neither interface would leave the key out.
                if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable?)
                }
                // This source key shares its name and type with ActionGlobalWalletAddCardFragment,
                // but here it may be null.
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable?)
                }
                return result
            }
    }

    /**
     * Add-card action. Unlike ActionGlobalWalletFragment, source is required and non-null, so an
     * unsupported WalletEntryPoint type makes the getter throw.
     */
    data class ActionGlobalWalletAddCardFragment(
        val source: WalletEntryPoint,
        val goToMapFragmentOnClose: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_walletAddCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is written before the source check, but if the check throws, the
                // half-filled Bundle is dropped along with it.
                result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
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
     * Confirmation dialog whose four integers are Android resource IDs for an image and three
     * strings. They default to fixed drawable and string resources, and any of them can be
     * replaced to reuse the dialog.
     */
    data class ActionGlobalCoBrandTokenAppliedConfirmationDialog(
        val imageDrawableResId: Int = R.drawable.logo_upside_round,
        val titleStringResId: Int = R.string.connected_exclamation,
        val descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
        val okayButtonStringResId: Int = R.string.continue_upper,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_coBrandTokenAppliedConfirmationDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Only the integer IDs are stored; the destination must resolve them, so they must
                // name resources of the matching kind.
                result.putInt("imageDrawableResId", this.imageDrawableResId)
                result.putInt("titleStringResId", this.titleStringResId)
                result.putInt("descriptionStringResId", this.descriptionStringResId)
                result.putInt("okayButtonStringResId", this.okayButtonStringResId)
                return result
            }
    }

    /**
     * Issues screen for a history entry, whose required params object follows the
     * throw-if-unsupported rule.
     */
    data class ActionGlobalHistoryDetailsIssuesFragment(
        val params: HistoryDetailsIssuesParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_historyDetailsIssuesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    result.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    result.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * History details action: a required offer UUID string and a flag that defaults to false.
     */
    data class ActionGlobalHistoryDetailsFragment(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_historyDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerUuid", this.offerUuid)
                result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
                return result
            }
    }

    /**
     * Writes the same two keys and values as ActionGlobalHistoryDetailsFragment, but uses a
     * separate action ID, so the two lead to different destinations.
     */
    data class ActionGlobalHistoryDetailsRebrandFragment(
        val offerUuid: String,
        val goToHistoryFragmentOnClose: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_historyDetailsRebrandFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("offerUuid", this.offerUuid)
                result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
                return result
            }
    }

    /**
     * Profile action whose flag defaults to false, the reverse of ActionGlobalClaimedOffers.
     */
    data class ActionGlobalProfileFragment(
        val goToMapFragmentOnClose: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_profileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
                return result
            }
    }

    /**
     * Promo-screen action with an optional origin string; a null origin is written as a null value
     * under "origin".
     */
    data class ActionGlobalToPromoScreenFragment(
        val origin: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_to_promoScreenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("origin", this.origin)
                return result
            }
    }

    /**
     * Pay completion action. payFtuxParams and dialogSource are required, and the two integers are
     * string resource IDs with defaults.
     */
    data class ActionGlobalPayFtuxCompletion(
        val payFtuxParams: PayFtuxParams,
        val dialogSource: String,
        val completionText: Int = R.string.pay_ftux_completion_text_default,
        val ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_pay_ftux_completion
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // payFtuxParams is non-null here, unlike in
                // ActionGlobalDiscoverOfferDetailsFragment, so this check ends in a throwing else
                // branch.
                if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
                } else {
                    throw UnsupportedOperationException(PayFtuxParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // completionText and ctaText are stored as raw resource IDs, which the destination
                // must resolve to strings.
                result.putInt("completionText", this.completionText)
                result.putInt("ctaText", this.ctaText)
                result.putString("dialogSource", this.dialogSource)
                return result
            }
    }

    /**
     * Factory functions callers use to build each action. Each one repeats its data class's
     * defaults and passes every value on explicitly, so a default changed in only one place gives
     * different results depending on whether the factory or the constructor is called.
     */
    companion object {
        /**
         * Passes all ten arguments by name, so reordering the constructor's parameters cannot mix
         * up the three Booleans.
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
        ): NavDirections = ActionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor = offerDescriptor,
            sourceCameFrom = sourceCameFrom,
            claimOfferSource = claimOfferSource,
            descriptorType = descriptorType,
            isOpenedFromCarousel = isOpenedFromCarousel,
            justClaimed = justClaimed,
            openAction = openAction,
            exitOnDomainException = exitOnDomainException,
            showFtuxCompletionDialog = showFtuxCompletionDialog,
            payFtuxParams = payFtuxParams
        )

        /**
         * The return type is NavDirections, so callers cannot reach the data-class properties or
         * copy without a cast.
         */
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
            ActionGlobalLegacyOfferDetailsFragment(params)

        /**
         * A call with no argument gives a Bundle with "withError" mapped to null.
         */
        fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = ActionGlobalCashOutFragment(withError)

        /**
         * Builds the loading-dialog action; leaving the argument out selects
         * TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
        ): NavDirections = ActionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Keeps the true default of ActionGlobalClaimedOffers; changing it in only one of the two
         * places would change behaviour depending on which one a caller uses.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
            ActionGlobalClaimedOffers(goToMapFragmentOnClose = goToMapFragmentOnClose)

        /**
         * Builds the confirmation-dialog action; there is no default, so callers must choose a
         * privacy type.
         */
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
            ActionGlobalCcpaConfirmationDialogFragment(privacyType = privacyType)

        /**
         * Passes its arguments by position. Their types differ, so swapping the constructor's
         * parameters would fail to compile rather than misroute values.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false,
        ): NavDirections = ActionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        /**
         * Every argument is required and passed by name.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections =
            ActionGlobalCcpaConfirmationFragment(
                ticketNumber = ticketNumber,
                privacyType = privacyType,
                responseType = responseType,
            )

        /**
         * Builds the email verification action from its one required purpose.
         */
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            ActionGlobalEmailVerificationFragment(purpose = purpose)

        /**
         * With no arguments the Bundle holds goToMapFragmentOnClose = false plus null "mode" and
         * "source" values, if their types are Parcelable or Serializable.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections =
            ActionGlobalWalletFragment(goToMapFragmentOnClose = goToMapFragmentOnClose, mode = mode, source = source)

        /**
         * The parameter order differs from the constructor's, which is safe only because the
         * values are passed by name.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false,
        ): NavDirections =
            ActionGlobalWalletAddCardFragment(goToMapFragmentOnClose = goToMapFragmentOnClose, source = source)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections supplies the ID with an empty
         * Bundle and no nested class is needed.
         */
        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_walletVerifyCardFaqFragment)

        /**
         * Builds the cash-out amount action from its one required params object.
         */
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
            ActionGlobalChooseCashOutAmountFragment(params)

        /**
         * An argument-free action, built the same way as the FAQ action.
         */
        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_voluntarySignOutPrompt)

        /**
         * Passes all four resource IDs by name. They are all Int, so passing them by position
         * could silently swap them.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections =
            ActionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId = imageDrawableResId,
                titleStringResId = titleStringResId,
                descriptionStringResId = descriptionStringResId,
                okayButtonStringResId = okayButtonStringResId,
            )

        /**
         * An argument-free action for the network-issue destination.
         */
        fun actionGlobalNetworkIssueFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_networkIssueFragment)

        /**
         * Builds the issues action from its one required params object.
         */
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
            ActionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * Builds the history details action by name; the flag defaults to false.
         */
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
            ActionGlobalHistoryDetailsFragment(
                offerUuid = offerUuid,
                goToHistoryFragmentOnClose = goToHistoryFragmentOnClose,
            )

        /**
         * Builds the same pair of values as the function above, but for the separate destination.
         */
        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
            ActionGlobalHistoryDetailsRebrandFragment(
                offerUuid = offerUuid,
                goToHistoryFragmentOnClose = goToHistoryFragmentOnClose,
            )

        /**
         * Passes the single flag by position, which is unambiguous with one parameter.
         */
        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
            ActionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * Builds the promo-screen action; a call with no argument gives a null origin value.
         */
        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections = ActionGlobalToPromoScreenFragment(origin)

        /**
         * Passes its four arguments by position. completionText and ctaText are both Int, so
         * reordering them in the constructor would compile and silently swap the two strings
         * shown.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = ActionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)
    }
}
