/*
 * Renders a cash-out summary cell whose layout depends on the destination type in Params. Callers
 * fill a Params and call bind, which picks one setup routine by type. Each routine shows or hides
 * the fee, amount and gift groups of the inflated binding and writes formatted BigDecimal values
 * as text. Types matched by no routine get only the fee-info click handler.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.rallara.consumer.android.R
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import com.rallara.consumer.android.databinding.ViewCashOutSummaryCellRebrandBinding
import com.rallara.consumer.android.ext.formatBalance
import com.rallara.consumer.android.utils.listeners.setSafeClickListener
import com.rallara.design.components.cells.BaseCell
import java.math.BigDecimal
import java.util.Locale

class CashOutSummaryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * cell.
     */
    private val binding: ViewCashOutSummaryCellRebrandBinding =
        ViewCashOutSummaryCellRebrandBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called by the fee-info icon's click handler installed in bind; it does nothing by default.
     */
    var onFeeInfoClickListener: () -> Unit = {}

    /**
     * All amounts are optional, and a null one yields null text, which a TextView shows as empty.
     * feeAmount decides whether the fee row appears, while fee is the value printed in it.
     */
    data class Params(
        val cashOutType: CashOutDestinationOldStyleType,
        val amount: BigDecimal? = null,
        val feeAmount: BigDecimal? = null,
        val fee: BigDecimal? = null,
        val feeThreshold: BigDecimal? = null,
        val amountExcludingFee: BigDecimal? = null,
        val giftCardTitle: String? = null,
        val giftCardImageUrl: String? = null,
    )

    private fun isGiftCard(cashOutType: CashOutDestinationOldStyleType) =
        CashOutDestinationOldStyleType.GIFT_CARD == cashOutType

    private fun isPaypalAchOrCheck(cashOutType: CashOutDestinationOldStyleType) =
        CashOutDestinationOldStyleType.PAYPAL == cashOutType ||
            CashOutDestinationOldStyleType.CHECK == cashOutType ||
            CashOutDestinationOldStyleType.ACH == cashOutType

    private fun isSchnucksRewards(cashOutType: CashOutDestinationOldStyleType) =
        CashOutDestinationOldStyleType.SCHNUCKS_REWARDS == cashOutType

    private fun setupGiftCard(arguments: Params) {
        with(binding) {
            feeGroup.isVisible = false
            amountGroup.isVisible = false
            giftGroup.isVisible = true
            giftCardAmountTextTv.text =
                context.getString(R.string.cash_out_summary_rebrand_cash_out_value, arguments.giftCardTitle)
            giftCardAmountValueTv.text = arguments.amountExcludingFee?.toDouble()?.formatBalance()
            // A null or blank URL skips loading, so giftCardIconIv keeps whatever drawable it
            // already had.
            if (!arguments.giftCardImageUrl.isNullOrBlank()) {
                Glide.with(root.context)
                    .load(arguments.giftCardImageUrl)
                    .into(giftCardIconIv)
            }
        }
    }

    private fun setupPayPalAchOrCheck(arguments: Params) {
        // For example, a feeAmount of 1.50 gives true, while 0 or null gives false and hides the
        // fee group.
        val isFeeNotZero = arguments.feeAmount != null && arguments.feeAmount > BigDecimal.ZERO
        if (isFeeNotZero) {
            with(binding) {
                viewFeeDescriptionTv.text = context.getString(
                    R.string.less_than_num_cash_out,
                    arguments.feeThreshold?.toDouble()?.formatBalance()
                )
                amountValueTv.text = arguments.amount?.toDouble()?.formatBalance()
                viewFeeValueTv.text =
                    String.format(Locale.getDefault(), "-%s", arguments.fee?.toDouble()?.formatBalance())
                // This heading style and primary colour are applied only when there is a fee;
                // otherwise the total keeps its current look.
                viewTotalValueTv.setTextAppearance(R.style.Heading_Md)
                viewTotalTextTv.setTextColor(ContextCompat.getColor(context, R.color.text_primary_default))
                viewTotalValueTv.setTextColor(ContextCompat.getColor(context, R.color.text_primary_default))
            }
        }
        // Runs whether or not there is a fee; this routine never changes the visibility of
        // amountGroup or giftGroup.
        with(binding) {
            feeGroup.isVisible = isFeeNotZero
            viewTotalValueTv.text = arguments.amountExcludingFee?.toDouble()?.formatBalance()
        }
    }

    private fun setupSchnucksRewards(arguments: Params) {
        with(binding) {
            feeGroup.isVisible = false
            amountGroup.isVisible = true
            viewTotalValueTv.text = arguments.amountExcludingFee?.toDouble()?.formatBalance()
        }
    }

    fun bind(arguments: Params) {
        // The three checks match distinct types, so at most one setup routine runs.
        when {
            isPaypalAchOrCheck(arguments.cashOutType) -> setupPayPalAchOrCheck(arguments)
            isGiftCard(arguments.cashOutType) -> setupGiftCard(arguments)
            isSchnucksRewards(arguments.cashOutType) -> setupSchnucksRewards(arguments)
        }
        // The lambda reads onFeeInfoClickListener at click time, so the listener can be reassigned
        // after bind.
        binding.viewFeeInfoIv.setSafeClickListener { onFeeInfoClickListener.invoke() }
    }
}
