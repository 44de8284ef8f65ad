package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.plaid

import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.rallara.mobile.common.cashout.presentation.ach.AchAccountData

/**
 * Turns Plaid Link's result into the bank account it linked, an error or a cancel. Link hands the
 * app no full account or routing number: the first account's mask stands for its number and the
 * public token, which the server exchanges for the account's details, for its routing number.
 */
class PlaidResultHandler(
    private val onLinkError: () -> Unit,
    private val onLinkCancel: () -> Unit,
    private val onLinkSuccess: (AchAccountData) -> Unit,
) : (LinkResult) -> Unit {
    override fun invoke(result: LinkResult) {
        when (result) {
            is LinkSuccess -> {
                val account = result.metadata.accounts.firstOrNull() ?: return onLinkError()
                onLinkSuccess(
                    AchAccountData(
                        routingNumber = result.publicToken,
                        accountNumber = account.mask.orEmpty(),
                        accountType = account.subtype.json,
                        bankName = result.metadata.institution?.name,
                    )
                )
            }
            // An exit with an error failed; one without an error is the user leaving Link.
            is LinkExit -> if (result.error != null) onLinkError() else onLinkCancel()
        }
    }
}
