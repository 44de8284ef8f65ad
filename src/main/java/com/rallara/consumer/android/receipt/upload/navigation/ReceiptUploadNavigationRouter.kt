/*
 * Turns each receipt upload navigation event into one concrete move. Root, history and camera
 * events go to the legacy Navigator. The rest go through the navigation controller inherited from
 * BaseNavigationRouter, using generated direction objects. The caller builds the router with its
 * fragment and hands every event to route, which returns nothing and keeps no state besides the
 * injected flag. Each action comes from either the original or the rebrand upload fragment's
 * generated directions, so each event is tied to the fragment whose directions it uses.
 */
package com.rallara.consumer.android.receipt.upload.navigation

import androidx.fragment.app.Fragment

import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentDirections
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragmentDirections
import com.rallara.consumer.android.utils.Navigator

/**
 * The flag is fixed at construction and is read only by the legacy moments branch.
 */
class ReceiptUploadNavigationRouter(
    fragment: Fragment,
    private val legacyNavigator: Navigator,
    private val isIncrementalTransactFlowEnabled: Boolean
) : BaseNavigationRouter(fragment) {

    /**
     * Object events are matched by equality, while data-carrying events use is-checks so their
     * fields are smart-cast and readable inside each branch.
     */
    fun route(event: ReceiptUploadNavigationEvent) {
        when (event) {
            ReceiptUploadNavigationEvent.Root -> {
                legacyNavigator.showRootFragment()
            }
            ReceiptUploadNavigationEvent.Back -> {
                // The Boolean that popBackStack returns, false when nothing was popped, is
                // ignored, so an empty back stack simply leaves the current screen in place.
                navController.popBackStack()
            }
            ReceiptUploadNavigationEvent.OpenHistory -> {
                legacyNavigator.showHistoryFragment()
            }
            is ReceiptUploadNavigationEvent.OpenMomentsScreen -> {
                // Uses the original upload fragment's action and passes the screen type and offer
                // UUID as destination arguments.
                val directions = ReceiptUploadFragmentDirections.actionReceiptUploadFragmentToMomentWidgetsFragment(
                    event.momentsScreenType,
                    event.offerUuid
                )
                navController.navigateSafeWithDirection(directions)
            }
            is ReceiptUploadNavigationEvent.OpenRebrandMomentsScreen -> {
                // Passes the same arguments as the branch above, but through the rebrand upload
                // fragment's action to the rebrand moments widgets destination.
                val directions = ReceiptUploadRebrandFragmentDirections
                    .actionReceiptUploadRebrandFragmentToMomentWidgetsRebrandFragment(
                        event.momentsScreenType,
                        event.offerUuid
                    )
                navController.navigateSafeWithDirection(directions)
            }
            is ReceiptUploadNavigationEvent.OpenLegacyMomentsScreen -> {
                // The flag picks the source fragment: true uses the rebrand upload fragment's
                // action and false uses the original one. Both reach the share-upload-successful
                // destination with the same uploadParams.
                val directions = if (isIncrementalTransactFlowEnabled) {
                    ReceiptUploadRebrandFragmentDirections
                        .actionReceiptUploadRebrandFragmentToShareUploadSuccessfulFragment(event.uploadParams)
                } else ReceiptUploadFragmentDirections
                    .actionReceiptUploadFragmentToShareUploadSuccessfulFragment(event.uploadParams)
                navController.navigateSafeWithDirection(directions)
            }
            is ReceiptUploadNavigationEvent.StartCameraActivity -> {
                // Camera launches leave the navigation graph and go through the legacy Navigator
                // with the image path, title and offer UUID.
                legacyNavigator.startCameraActivity(
                    event.imageFilePath,
                    event.receiptTitle,
                    event.offerUuid
                )
            }
            is ReceiptUploadNavigationEvent.StartCameraRebrandActivity -> {
                // Takes the same inputs as the plain camera branch but starts the rebrand camera
                // activity.
                legacyNavigator.startCameraRebrandActivity(
                    event.imageFilePath,
                    event.receiptTitle,
                    event.offerUuid
                )
            }
            is ReceiptUploadNavigationEvent.OpenAddReceiptCheckboxQuestionnaire -> {
                // The selected and available type lists become arrays because generated navigation
                // arguments take arrays, not lists.
                navController.navigateSafeWithDirection(
                    ReceiptUploadRebrandFragmentDirections
                        .actionReceiptUploadRebrandFragmentToAddReceiptCheckboxQuestionnaireRebrandFragment(
                            event.hintType,
                            event.allSelectedTypes.toTypedArray(),
                            event.allTypes.toTypedArray(),
                            event.title,
                            event.receipt
                        )
                )
            }
            is ReceiptUploadNavigationEvent.OpenUpsideNewDialog -> {
                // Forwards every dialog field, including resultBundleParam, unchanged in the order
                // the generated action declares them.
                navController.navigateSafeWithDirection(
                    ReceiptUploadRebrandFragmentDirections
                        .actionReceiptUploadRebrandFragmentToUpsideAlertDialogNew(
                            event.title,
                            event.message,
                            event.positiveButton,
                            event.resultBundleParam,
                            event.negativeButton,
                            event.orientation
                        )
                )
            }
        }
    }
}
