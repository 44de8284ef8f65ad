/*
 * Decides which of two verification flows a cash-out destination uses from its category and
 * vendor, and builds what the amount screen and verification list need for that flow.
 * getCashOutVerificationType makes the decision; the params builder branches on its result, and
 * getCashOutData creates the matching verification data object. A destination matching neither
 * flow throws IllegalArgumentException instead of producing a result. For email destinations, an
 * address the validator would autocorrect is turned into a warning flag.
 */
package com.rallara.consumer.android.account.cash.out.utils

import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationData
import com.rallara.consumer.android.account.cash.out.verification.CashOutVerificationType
import com.rallara.consumer.android.account.cash.out.verification.bank.BankCashOutVerificationDataImpl
import com.rallara.consumer.android.account.cash.out.verification.email.EmailCashOutVerificationDataImpl
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationCategory
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationVendor
import java.math.BigDecimal

class CashOutUtils {

    private fun isBankCashOutVerification(
        category: CashOutDestinationCategory?,
        vendor: CashOutDestinationVendor?,
    ): Boolean {
        // Both values must match, so a null category or vendor never counts as bank; ACH with
        // PAYPAL, for example, matches neither this check nor the email one.
        return category == CashOutDestinationCategory.ACH && vendor == CashOutDestinationVendor.DWOLLA
    }

    private fun isEmailCashOutVerification(
        category: CashOutDestinationCategory?,
        vendor: CashOutDestinationVendor?,
    ): Boolean {
        return category == CashOutDestinationCategory.TRANSFER && vendor == CashOutDestinationVendor.PAYPAL
    }

    fun breakCashOutACHDestinationIntoParameters(destination: String?): List<String> {
        // A null destination gives an empty list, and a string without the bullet separator gives
        // a one-element list holding the whole string.
        return destination?.split("●") ?: emptyList()
    }

    fun checkEmailForAutoCorrectSuggestions(email: String): Boolean {
        if (email.isNotEmpty()) {
            val emailValidationResult = EmailValidator.validateAndAutocorrect(email)
            // True only when the address passes validation and the validator still offers a
            // suggestion; an empty string skips the validator and returns false.
            if (emailValidationResult.passedValidation && emailValidationResult.autocorrectSuggestion != null) {
                return true
            }
        }

        return false
    }

    fun createChooseCashAmountViewStateSummaryParams(
        cashOutDestination: CashOutDestination,
        amount: BigDecimal,
        isShowSuccessfulVerification: Boolean = false,
    ): ChooseCashOutAmountParams {
        // Holds the email alone, or the institution name followed by the last four digits. Missing
        // bank values are skipped, so this list can have zero, one or two entries.
        val destinationDetails: MutableList<String> = mutableListOf()
        var cashOutDestinationType: CashOutDestinationOldStyleType? = null
        var editButtonIsGone = false

        // An unsupported category and vendor pair throws here, so no params are built for it.
        when (getCashOutVerificationType(cashOutDestination.category, cashOutDestination.vendor)) {
            CashOutVerificationType.EMAIL -> {
                cashOutDestinationType = CashOutDestinationOldStyleType.PAYPAL

                // The non-null assertion throws if an email destination carries no email in its
                // configuration.
                val email = cashOutDestination.configuration.email!!
                destinationDetails.add(email)
                // The autocorrect check ends up in isShowWarning below.
                editButtonIsGone = checkEmailForAutoCorrectSuggestions(destinationDetails[0])
            }
            CashOutVerificationType.BANK -> {
                cashOutDestinationType = CashOutDestinationOldStyleType.ACH
                val bankCashOutConfiguration = cashOutDestination.configuration
                bankCashOutConfiguration.institutionName?.let { institutionName ->
                    destinationDetails.add(institutionName)
                }
                bankCashOutConfiguration.lastFour?.let { lastFour ->
                    destinationDetails.add(lastFour)
                }
            }
        }

        return ChooseCashOutAmountParams(
            cashOutType = cashOutDestinationType,
            amount = amount,
            cashOutArguments = destinationDetails,
            isShowWarning = editButtonIsGone,
            isShowSuccessfulVerification = isShowSuccessfulVerification,
            isGoBackToRootOnClosing = isShowSuccessfulVerification,
            cashOutDestinationUuid = cashOutDestination.uuid,
        )
    }

    fun getCashOutData(cashOutVerificationType: CashOutVerificationType): CashOutVerificationData {
        // Returns a new, empty instance on each call.
        return when (cashOutVerificationType) {
            CashOutVerificationType.EMAIL -> EmailCashOutVerificationDataImpl()
            CashOutVerificationType.BANK -> BankCashOutVerificationDataImpl()
        }
    }

    fun getCashOutVerificationType(
        category: CashOutDestinationCategory?,
        vendor: CashOutDestinationVendor?,
    ): CashOutVerificationType {
        return when {
            // The email check runs first, but the two checks need different categories, so at most
            // one of them can hold.
            isEmailCashOutVerification(category, vendor) -> {
                CashOutVerificationType.EMAIL
            }
            isBankCashOutVerification(category, vendor) -> {
                CashOutVerificationType.BANK
            }
            else -> throw IllegalArgumentException()
        }
    }
}
