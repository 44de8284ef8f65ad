/*
 * Renders the "deliver to" row of a cash-out summary. Its layout is inflated into the cell itself
 * at construction. bind then picks a setup routine by the destination type in Params, and each
 * routine sets the icon's visibility and the single line of text.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.databinding.ViewCashOutSummaryDeliverToCellRebrandBinding
import com.rallara.design.components.cells.BaseCell
import java.util.Locale

class CashOutSummaryDeliveryToCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell(context, attrs, defStyle) {

    /**
     * With attachToParent set to true, the inflated views become children of this cell, so no
     * separate addView is needed.
     */
    private val binding = ViewCashOutSummaryDeliverToCellRebrandBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Input to bind. Which nullable fields are read depends on cashOutType: ACH reads
     * institutionName and lastFourDigits, gift card and PayPal read email, and SCHNUCKS_REWARDS
     * reads none.
     */
    data class Params(
        val cashOutType: CashOutDestinationOldStyleType,
        val email: String?,
        val institutionName: String?,
        val lastFourDigits: String?,
    )

    private fun isACH(cashOutType: CashOutDestinationOldStyleType): Boolean = CashOutDestinationOldStyleType.ACH == cashOutType

    private fun isGiftCard(cashOutType: CashOutDestinationOldStyleType): Boolean = CashOutDestinationOldStyleType.GIFT_CARD == cashOutType

    private fun isPaypal(cashOutType: CashOutDestinationOldStyleType): Boolean = CashOutDestinationOldStyleType.PAYPAL == cashOutType

    private fun isSchnucksRewards(cashOutType: CashOutDestinationOldStyleType): Boolean =
        CashOutDestinationOldStyleType.SCHNUCKS_REWARDS == cashOutType

    private fun setupACH(arguments: Params) {
        binding.typeIconIv.isVisible = true
        binding.typeIconIv.setImageResource(R.drawable.ic_bank)
        // Shows the institution, then the digits after an asterisk; for example, institutionName
        // "Bank" and lastFourDigits "1234" give "Bank *1234".
        binding.emailMailAddressTv.text =
            String.format(Locale.getDefault(), "%s *%s", arguments.institutionName, arguments.lastFourDigits)
    }

    private fun setupGiftCard(arguments: Params) {
        // Gift card destinations show no type icon.
        binding.typeIconIv.isVisible = false
        binding.emailMailAddressTv.text = arguments.email
    }

    private fun setupPayPal(arguments: Params) {
        // Visibility is set back to true because a reused cell may have hidden the icon during an
        // earlier gift card or SCHNUCKS_REWARDS bind.
        binding.typeIconIv.isVisible = true
        binding.typeIconIv.setImageResource(R.drawable.ic_paypal_cashout_summary)
        binding.emailMailAddressTv.text = arguments.email
    }

    private fun setupSchnucksRewards() {
        binding.typeIconIv.isVisible = false
        // The text comes from a string resource, so no Params field is read for this type.
        binding.emailMailAddressTv.text = context.getString(R.string.schnucks_rewards_account)
    }

    fun bind(arguments: Params) {
        // The checks run in order and stop at the first match; a type matching none of the four
        // leaves the views as they were.
        when {
            isPaypal(arguments.cashOutType) -> setupPayPal(arguments)
            isACH(arguments.cashOutType) -> setupACH(arguments)
            isGiftCard(arguments.cashOutType) -> setupGiftCard(arguments)
            isSchnucksRewards(arguments.cashOutType) -> setupSchnucksRewards()
        }
    }
}
