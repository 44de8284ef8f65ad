/*
 * Defines the abstract base for Discover error panels and the fixed set of errors they can show.
 * Each ErrorType holds string resources for a title, a subtitle and an optional button, plus a
 * name for analytics. A subclass draws the error in showError and removes it in clear. Callers set
 * the two listener fields to react to the close button and to the call-to-action button.
 */
package com.rallara.consumer.android.discover.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import kotlin.jvm.JvmOverloads

abstract class DiscoverErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Defaults to a no-op lambda, so it can be invoked without a null check even when no caller
     * has set it.
     */
    var errorCloseButtonClickListener: () -> Unit = { }
    /**
     * Nullable, unlike the close listener, so code that invokes it must check for null first. It
     * is typed to take the ErrorType so one handler can branch per error.
     */
    var errorCTAButtonClickListener: ((ErrorType) -> Unit)? = null
    /**
     * Starts null. Nothing in this base class assigns it, so whether it tracks the shown error
     * depends on the subclass.
     */
    var errorType: ErrorType? = null

    abstract fun showError(errorType: ErrorType)

    abstract fun clear()

    /**
     * As a member property, this takes precedence over the androidx isVisible extension for any
     * caller holding this type.
     */
    abstract val isVisible: Boolean

    /**
     * Sealed, so a when over ErrorType can be exhaustive without an else branch. Six of the cases
     * report "SomethingWentWrong" as their analyticsName, so analytics cannot tell those six
     * apart.
     */
    sealed class ErrorType(
        @StringRes val titleTextResId: Int,
        @StringRes val subTitleTextResId: Int,
        @StringRes val buttonTextResId: Int?,
        val analyticsName: String
    ) {
        object SomethingWentWrong : ErrorType(
            titleTextResId = R.string.discover_something_went_wrong_title,
            subTitleTextResId = R.string.discover_something_went_wrong_subtitle,
            buttonTextResId = R.string.discover_error_try_again,
            analyticsName = "SomethingWentWrong"
        )

        data object SomethingWentWrongCheckBackLater : ErrorType(
            titleTextResId = R.string.discover_something_went_wrong_title,
            subTitleTextResId = R.string.we_were_unable_to_process_your_request_please_check_back_later,
            buttonTextResId = R.string.got_it,
            analyticsName = "SomethingWentWrong"
        )

        /**
         * A null buttonTextResId marks the only case here with no button text.
         */
        object SomethingWentWrongUnrecoverable : ErrorType(
            titleTextResId = R.string.discover_something_went_wrong_title,
            subTitleTextResId = R.string.discover_please_try_again_later,
            buttonTextResId = null,
            analyticsName = "SomethingWentWrong"
        )

        /**
         * The subtitle comes from the caller. Two instances are equal only when their subtitle
         * resource ids match.
         */
        data class OfferDetailsSomethingWentWrong(@StringRes val subtitleTextResId: Int) : ErrorType(
            titleTextResId = R.string.discover_something_went_wrong_title,
            subTitleTextResId = subtitleTextResId,
            buttonTextResId = R.string.ok,
            analyticsName = "SomethingWentWrong"
        )

        /**
         * Uses the same texts as SomethingWentWrong but also carries the redemption state, so a
         * handler can act on it. Being a data class, two instances are equal when their states are
         * equal.
         */
        data class ClaimError(val redemptionState: OfferRedemptionState) : ErrorType(
            titleTextResId = R.string.discover_something_went_wrong_title,
            subTitleTextResId = R.string.discover_something_went_wrong_subtitle,
            buttonTextResId = R.string.discover_error_try_again,
            analyticsName = "SomethingWentWrong"
        )

        object OfferUnavailable : ErrorType(
            titleTextResId = R.string.discover_offer_unavailable_title,
            subTitleTextResId = R.string.discover_offer_unavailable_subtitle,
            buttonTextResId = R.string.discover_error_discover_offers,
            analyticsName = "OfferUnavailable"
        )

        object NetworkUnavailable : ErrorType(
            titleTextResId = R.string.discover_network_unavailable,
            subTitleTextResId = R.string.discover_network_unavailable_subtitle,
            buttonTextResId = R.string.discover_error_try_again,
            analyticsName = "NetworkUnavailable"
        )

        data object PaymentError : ErrorType(
            titleTextResId = R.string.we_couldnt_process_your_payment,
            subTitleTextResId = R.string.discover_something_went_wrong_subtitle,
            buttonTextResId = R.string.ok,
            analyticsName = "SomethingWentWrong"
        )
    }

}
