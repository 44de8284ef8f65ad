/*
 * A closed set of navigation events that offer details can emit, from back and root navigation to
 * wallet, gas, receipt upload, sharing, URL and maps destinations. Because the interface is
 * sealed, a `when` over it must handle every case. Events with no payload are singleton objects;
 * the rest carry exactly what the destination needs.
 */
package com.rallara.consumer.android.offer.details.presentation.navigation

import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed interface LegacyOfferDetailsNavigationEvent {
    data object Back: LegacyOfferDetailsNavigationEvent
    data object Root: LegacyOfferDetailsNavigationEvent
    data class OpenWalletAddCard(val source: WalletEntryPoint): LegacyOfferDetailsNavigationEvent
    data class OpenWalletAddFleetCard(val source: WalletEntryPoint): LegacyOfferDetailsNavigationEvent
    data class OpenGasSelector @JvmOverloads constructor(val goToMapOnResult: Boolean = false): LegacyOfferDetailsNavigationEvent
    data class OpenUrl(val url: String): LegacyOfferDetailsNavigationEvent
    data class OpenReceiptUpload(val receiptUploadParams: ReceiptUploadNavigationParams): LegacyOfferDetailsNavigationEvent
    data class OpenGasPriceEditor(val siteUuid: String): LegacyOfferDetailsNavigationEvent
    data class OpenShareSuccessfulUpload(val shareUploadSuccessfulParams: ShareUploadSuccessfulNavigationParams): LegacyOfferDetailsNavigationEvent
    /**
     * The coordinates are passed as given; no range check is made here.
     */
    data class StartMapsNavigation(val latitude: Double, val longitude: Double): LegacyOfferDetailsNavigationEvent
    /**
     * The source type is limited to the offer entry point rather than any WalletEntryPoint.
     */
    data class ShowWalletSelectPaymentDialog(val source: WalletEntryPoint.OfferEntryPoint): LegacyOfferDetailsNavigationEvent
}
