/*
 * A frame view that inflates its layout into itself and shows an earned total plus two referral
 * counts. The init block fills in zeros so the view shows text before any data is set.
 */
package com.rallara.consumer.android.referral.yournetwork.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewTotalEarnedBinding
import com.rallara.consumer.android.ext.bold

class TotalEarnedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTotalEarnedBinding =
        ViewTotalEarnedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setTotalValue(0.0)
        setReferralInfo(0, 0)
    }

    fun setReferralInfo(referrals: Int, referralsByReferrals: Int) {
        // The count is formatted once, and its length sets the bold range at the start of the
        // plural string. For example, 12 bolds the first two characters, which matches only when
        // the string begins with the count.
        val referralsFormatted = referrals.toString()
        val yourReferrals = resources.getQuantityString(
            R.plurals.referrals_by_you,
            referrals,
            referralsFormatted
        )
        binding.referralsByYou.text = yourReferrals.bold(0, referralsFormatted.length)
        val referralsByReferralsFormatted = referralsByReferrals.toString()
        val referralsBy = resources.getQuantityString(
            R.plurals.referrals_by_referrals,
            referralsByReferrals,
            referralsByReferralsFormatted
        )
        binding.referralsByReferrals.text = referralsBy.bold(0, referralsByReferralsFormatted.length)
    }

    fun setTotalValue(value: Double) = when (value) {
        // Exactly zero shows "$0"; any other value gets two decimals, so 3.5 becomes "$3.50".
        0.0 -> binding.totalValue.text = "$0"
        else -> binding.totalValue.text = "$" + "%.2f".format(value)
    }


}
