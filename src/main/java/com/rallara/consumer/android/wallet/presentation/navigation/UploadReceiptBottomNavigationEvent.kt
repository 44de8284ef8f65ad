/*
 * Lists navigation events from the upload-receipt bottom dialog; its only event carries params for
 * legacy offer details.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams

internal sealed class UploadReceiptBottomNavigationEvent {
    data class OpenLegacyOfferDetails(val params: LegacyOfferDetailsParams) :
        UploadReceiptBottomNavigationEvent()
}
