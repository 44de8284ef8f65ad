/*
 * On a deep link, launches a coroutine in the injected external scope that runs the wallet limit
 * use case and then shows the root fragment with either the add-card or the wallet start
 * direction; handle returns before that check finishes.
 */
package com.rallara.consumer.android.deep.link.wallet

import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.deep.link.AppConfig
import com.rallara.consumer.android.deep.link.DeepLink
import com.rallara.consumer.android.deep.link.DeepLinkHandler
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.map.NavigatorMapDataDirection
import com.rallara.consumer.android.pay.giftcard.usecases.PWGCWalletLimitUseCase
import com.rallara.consumer.android.utils.Navigator
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handle deep link to open Add Card page, or the Wallet page when the wallet limit check says no
 */
class WalletAddCardDeepLinkHandler(
    private val navigator: Navigator,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val externalScope: CoroutineScope,
    private val configProvider: ConfigProvider,
) : DeepLinkHandler {

    /**
     * Built once, on the first handle call, from the repository and config provider.
     */
    private val pwgcWalletLimitUseCase by lazy { PWGCWalletLimitUseCase(paymentMethodsRepository, configProvider) }

    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        externalScope.launch {
            // A null result means no navigation happens; true picks add-card, false picks wallet.
            pwgcWalletLimitUseCase.invoke(true)?.let {
                val direction = if (it) {
                    NavigatorMapDataDirection.WalletAddCard
                } else {
                    NavigatorMapDataDirection.Wallet
                }
                navigator.showRootFragment(
                    NavigatorMapData(
                        directionOnStart = direction
                    )
                )
            }
        }
        // True is returned immediately, so the link counts as handled even if the later check
        // yields null.
        return true
    }
}
