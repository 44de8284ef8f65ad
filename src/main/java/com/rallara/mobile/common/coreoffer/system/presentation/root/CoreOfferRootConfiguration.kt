package com.rallara.mobile.common.coreoffer.system.presentation.root

import com.rallara.mobile.common.coreoffer.plugin.definition.transactflow.TransactFlowPlugin
import kotlinx.serialization.Serializable

/** One entry of the core offer flow's screen stack (saved and restored with the stack). */
@Serializable
sealed class CoreOfferRootConfiguration {
    @Serializable
    data object Claim : CoreOfferRootConfiguration()

    @Serializable
    data class OfferDetails(val offerId: String) : CoreOfferRootConfiguration()

    @Serializable
    data class ClaimedOffer(
        val email: String?,
        val offerId: String,
        val offer: String?,
    ) : CoreOfferRootConfiguration()

    /** The transact step: the plugin that runs it for the offer, and the key of this run. */
    @Serializable
    data class Transact(val plugin: TransactFlowPlugin, val offerId: String, val referenceId: String) : CoreOfferRootConfiguration()

    @Serializable
    data class Wallet(val setAsDefault: Boolean) : CoreOfferRootConfiguration()

    @Serializable
    data class WalletReenter(val paymentMethodId: String) : CoreOfferRootConfiguration()
}
