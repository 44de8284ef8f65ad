/*
 * Turns upload-receipt bottom dialog navigation events into calls on the navController that
 * BaseNavigationRouter provides for the given fragment.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.Fragment
import com.rallara.consumer.android.navigation.BaseNavigationRouter
import com.rallara.consumer.android.navigation.navigateSafeWithDirection
import com.rallara.consumer.android.wallet.presentation.dialog.UploadReceiptBottomDialogFragmentDirections

internal class UploadReceiptBottomNavigationRouter(fragment: Fragment) :
    BaseNavigationRouter(fragment) {

    fun route(event: UploadReceiptBottomNavigationEvent) {
        // The when covers every subtype of the sealed event class, so adding an event subtype
        // means adding a branch here.
        when (event) {
            is UploadReceiptBottomNavigationEvent.OpenLegacyOfferDetails -> {
                // Builds the generated direction from the dialog to legacy offer details, passing
                // the event's params through unchanged as the destination argument.
                navController.navigateSafeWithDirection(
                    UploadReceiptBottomDialogFragmentDirections
                        .actionLegacyUploadReceiptBottomDialogFragmentToLegacyOfferDetailsFragment(
                            event.params
                        )
                )
            }
        }
    }
}
