/*
 * Reports whether the user's wallet can take another payment method by comparing the repository's
 * count with the configured limit. Any failure while loading yields null.
 */
package com.rallara.consumer.android.pay.giftcard.usecases

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

import timber.log.Timber

class PWGCWalletLimitUseCase constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider,
) {
    suspend operator fun invoke(forceReload: Boolean = false): Boolean? {
        return try {
            val hasRoom =
                paymentMethodsRepository.getPaymentMethods(forceReload)
                    .size < configProvider.walletLimit()
            hasRoom
        } catch (throwable: Throwable) {
            Timber.d(throwable, "Error getting user's payment methods")
            null
        }
    }
}
