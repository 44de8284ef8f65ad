/*
 * Holds eleven moko StringResource handles, each wrapping one Android string id, for labels reused
 * across balance, cashout, referral and reward screens; callers turn a handle into text with this
 * package's localized helper or, inside composition, localizedString.
 */
package com.rallara.mobile.common.design.resources

import com.rallara.consumer.android.R
import dev.icerock.moko.resources.StringResource

/** The rewrite's SharedStrings: one string resource each. */
object SharedStrings {
    val balanceLabel: StringResource = StringResource(R.string.balanceLabel)
    val balanceTooLowTitle: StringResource = StringResource(R.string.balanceTooLowTitle)
    val cancel: StringResource = StringResource(R.string.cancel)
    /**
     * Only the resource id is held here; any wording or format placeholders live in the string
     * resource itself.
     */
    val cashoutAmountError: StringResource = StringResource(R.string.cashoutAmountError)
    val cashoutAmountTitle: StringResource = StringResource(R.string.cashoutAmountTitle)
    val continueButton: StringResource = StringResource(R.string.continueButton)
    val disclaimerTitle: StringResource = StringResource(R.string.disclaimerTitle)
    val referralNetworkTab: StringResource = StringResource(R.string.referralNetworkTab)
    val referralShareTab: StringResource = StringResource(R.string.referralShareTab)
    val rewardDetailsTitle: StringResource = StringResource(R.string.rewardDetailsTitle)
    val tryAgain: StringResource = StringResource(R.string.tryAgain)
}
