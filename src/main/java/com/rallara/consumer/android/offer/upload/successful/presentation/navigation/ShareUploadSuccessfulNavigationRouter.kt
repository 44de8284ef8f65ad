/*
 * Turns each ShareUploadSuccessfulNavigationEvent into a screen change. Root and History go
 * through the injected legacy Navigator. The other cases use the navController from
 * BaseNavigationRouter with generated actions that start at the share-upload-successful fragment.
 */
package com.rallara.consumer.android.offer.upload.successful.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.fragments.ShareUploadSuccessfulFragmentDirections
import com.rallara.consumer.android.main.permissions.LocationPermissionType
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent.History
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent.OpenInviteFriends
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent.OpenLegacyOfferDetails
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent.Root
import com.rallara.consumer.android.offer.upload.successful.presentation.navigation.ShareUploadSuccessfulNavigationEvent.ShowLocationPermissionRequestDialog
import com.rallara.consumer.android.utils.Navigator

class ShareUploadSuccessfulNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
) : BaseNavigationRouter(fragment) {

    /**
     * The when covers the sealed interface exhaustively, so adding a new event case breaks
     * compilation until a branch is added here. The return type is inferred from what the branches
     * return.
     */
    fun route(event: ShareUploadSuccessfulNavigationEvent) =
        when (event) {
            is Root ->
                legacyNavigator.showRootFragment(event.navigatorMapData)

            is OpenInviteFriends ->
                navController.navigateSafeWithDirection(
                    ShareUploadSuccessfulFragmentDirections.actionShareUploadSuccessfulFragmentToInviteFriendsFragment(
                        event.shareViewCameFrom
                    )
                )

            // History and ShowLocationPermissionRequestDialog are objects, so they are matched by
            // equality rather than with is.
            History -> legacyNavigator.showHistoryFragment()

            is OpenLegacyOfferDetails ->
                navController.navigateSafeWithDirection(
                    ShareUploadSuccessfulFragmentDirections.actionShareUploadSuccessfulFragmentToLegacyOfferDetailsFragment(
                        event.params
                    )
                )

            // This always opens the full-screen background-location variant of the permission
            // dialog, because the event itself carries no permission type.
            ShowLocationPermissionRequestDialog ->
                navController.navigateSafeWithDirection(
                    ShareUploadSuccessfulFragmentDirections.actionShareUploadSuccessfulFragmentToLocationBackgroundPermissionDialogFragment(
                        LocationPermissionType.BG_LOCATION_PERMISSION_FULL_SCREEN
                    )
                )
        }
}
