package com.rallara.consumer.android

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType
import java.math.BigDecimal

/**
 * The cash-out fee of one payout method: a flat fee charged on amounts below the method's
 * threshold.
 */
class FeeProvider(private val feeValue: () -> Double, private val thresholdValue: () -> Double) {

    fun fee(): BigDecimal = BigDecimal.valueOf(feeValue())

    fun feeThreshold(): BigDecimal = BigDecimal.valueOf(thresholdValue())

    /** The fee charged on a cash out of this amount: the flat fee below the threshold, else zero. */
    fun feeFor(amount: BigDecimal): BigDecimal = if (amount < feeThreshold()) fee() else BigDecimal.ZERO

    /** What reaches the destination when this amount (fee included) is cashed out. */
    fun excludingFee(amount: BigDecimal): BigDecimal = amount.subtract(feeFor(amount))
}

/**
 * The fee of each payout method, read from remote config on each use.
 */
class FeeProviders(private val configProvider: ConfigProvider) {
    private val noFee = FeeProvider({ 0.0 }, { 0.0 })

    fun feeProviderFor(cashOutType: CashOutDestinationOldStyleType?): FeeProvider = when (cashOutType) {
        CashOutDestinationOldStyleType.ACH ->
            FeeProvider({ configProvider.aCHCashoutFeeValue }, { configProvider.aCHMinCashoutThresholdValue })
        CashOutDestinationOldStyleType.PAYPAL ->
            FeeProvider({ configProvider.paypalCashoutFeeValue }, { configProvider.paypalMinCashoutThresholdValue })
        CashOutDestinationOldStyleType.CHECK ->
            FeeProvider({ configProvider.mailCheckCashoutFeeValue }, { configProvider.mailCheckMinCashoutThresholdValue })
        else -> noFee
    }
}
