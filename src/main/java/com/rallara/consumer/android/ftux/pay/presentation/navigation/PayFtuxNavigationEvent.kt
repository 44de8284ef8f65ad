package com.rallara.consumer.android.ftux.pay.presentation.navigation

/**
 * Closed set of navigation requests for the pay FTUX flow; adding a member forces the exhaustive
 * when in PayFtuxNavigationRouter.route to handle it.
 */
sealed interface PayFtuxNavigationEvent {

    /**
     * Navigates to the hubview
     */
    data object Hubview : PayFtuxNavigationEvent

    /**
     * Navigates to the moments screen
     */
    data object Moments : PayFtuxNavigationEvent

    /**
     * Navigates to the offer details screen
     */
    data object OfferDetails : PayFtuxNavigationEvent

    /**
     * Navigates to the screen for entering an amount
     */
    data object EnterAmount : PayFtuxNavigationEvent

    /**
     * Navigates to the gift card screen with a barcode
     */
    data object GiftCardScreen : PayFtuxNavigationEvent

    /**
     * Navigates back to the previous screen
     */
    data object Back : PayFtuxNavigationEvent

    /**
     * Exits the PayFtux flow by finishing the activity
     *
     * @param tutorialCompleted indicates if the user completed the tutorial
     */
    data class Close(val tutorialCompleted: Boolean) : PayFtuxNavigationEvent
}
