/*
 * Lists, as a closed parcelable set, the contexts that can call for email verification, and fixes
 * for each whether the screen may be closed, skipped or offer logout, and which instruction text
 * it shows. The two data-less objects allow logout and cannot be closed. The three data classes
 * each carry a pending destination for after successful verification; they may be closed but not
 * skipped, and keep the default canLogout of false.
 */
package com.rallara.consumer.android.account.email.verification.presentation

import android.os.Parcelable

import androidx.annotation.StringRes

import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.CashOutData
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverNavigationEvent
import com.rallara.consumer.android.wallet.presentation.navigation.WalletNavigationEvent

import kotlinx.parcelize.Parcelize

/**
 * Describes the context in which the user
 * needs to verify their email
 */
@Parcelize
sealed class EmailVerificationPurpose(
    val canClose: Boolean,
    val canSkip: Boolean,
    @StringRes
    val instructionsResId: Int,
    val canLogout: Boolean = false
) : Parcelable {

    /**
     * Onboarding is the only purpose with canSkip true, so the user can move past verification
     * here but still cannot close the screen.
     */
    @Parcelize
    data object Onboarding : EmailVerificationPurpose(
        canClose = false,
        canSkip = true,
        instructionsResId = R.string.verify_email_instructions_onboarding,
        canLogout = true
    )

    /**
     * Neither closing nor skipping is allowed, which leaves logout as the only way off the
     * verification step.
     */
    @Parcelize
    data object Mandatory : EmailVerificationPurpose(
        canClose = false,
        canSkip = false,
        instructionsResId = R.string.verify_email_instructions_mandatory,
        canLogout = true
    )

    /**
     * The cash-out item is held in the parcel so the flow can continue to it once verification
     * succeeds.
     */
    @Parcelize
    data class CashOut(
        // destination to navigate to after successful verification
        val pendingDestination: CashOutData.Item
    ) : EmailVerificationPurpose(
        canClose = true,
        canSkip = false,
        instructionsResId = R.string.verify_email_instructions_cashout
    )

    /**
     * Same rules as CashOut, but the pending destination is a wallet navigation event.
     */
    @Parcelize
    data class WalletAdd(
        // destination to navigate to after successful verification
        val pendingDestination: WalletNavigationEvent
    ) : EmailVerificationPurpose(
        canClose = true,
        canSkip = false,
        instructionsResId = R.string.verify_email_instructions_wallet
    )

    /**
     * Same rules as CashOut, but the pending destination is a discover navigation event.
     */
    @Parcelize
    data class OfferClaim(
        // destination to navigate to after successful verification
        val pendingDestination: DiscoverNavigationEvent
    ) : EmailVerificationPurpose(
        canClose = true,
        canSkip = false,
        instructionsResId = R.string.verify_email_instructions_claim
    )
}
