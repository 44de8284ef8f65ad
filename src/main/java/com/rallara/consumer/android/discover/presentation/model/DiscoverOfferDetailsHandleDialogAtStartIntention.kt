/*
 * Holds a LinkedList queue of details dialogs together with the screen's UI model as one intention
 * value.
 */
package com.rallara.consumer.android.discover.presentation.model

import java.util.LinkedList

data class DiscoverOfferDetailsHandleDialogAtStartIntention(
    val dialogsQueue: LinkedList<DiscoverOfferDetailsDialog>,
    val discoverOfferDetailsUIModel: DiscoverOfferDetailsUIModel
)
