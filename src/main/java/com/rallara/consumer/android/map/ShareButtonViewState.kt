/*
 * Share button states are a gift box, pending, or a number of days left.
 */
package com.rallara.consumer.android.map

sealed class ShareButtonViewState {

    object GiftBox : ShareButtonViewState()
    object Pending : ShareButtonViewState()
    data class DaysLeft(val daysLeft: Int) : ShareButtonViewState()
}
