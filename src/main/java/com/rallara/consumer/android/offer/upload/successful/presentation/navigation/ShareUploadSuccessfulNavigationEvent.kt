/*
 * Lists the screens and dialogs the share-upload-successful screen can ask to open. Each case
 * carries only the data its target needs, and ShareUploadSuccessfulNavigationRouter.route consumes
 * them.
 */
package com.rallara.consumer.android.offer.upload.successful.presentation.navigation

import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.map.NavigatorMapData
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams

sealed interface ShareUploadSuccessfulNavigationEvent {
    data class Root @JvmOverloads constructor(val navigatorMapData: NavigatorMapData = NavigatorMapData()) :
        ShareUploadSuccessfulNavigationEvent

    data class OpenInviteFriends(
        val shareViewCameFrom: ShareViewCameFrom,
    ) : ShareUploadSuccessfulNavigationEvent

    data object History : ShareUploadSuccessfulNavigationEvent
    data class OpenLegacyOfferDetails(val params: LegacyOfferDetailsParams) :
        ShareUploadSuccessfulNavigationEvent

    data object ShowLocationPermissionRequestDialog : ShareUploadSuccessfulNavigationEvent
}
