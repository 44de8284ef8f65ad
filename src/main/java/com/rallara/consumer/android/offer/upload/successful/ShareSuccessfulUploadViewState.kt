/*
 * Screen contents chosen by ShareSuccessfulUploadViewModel, one state per show method, with
 * CircleK carrying the cash-back text.
 */
package com.rallara.consumer.android.offer.upload.successful

sealed class ShareSuccessfulUploadViewState {
    object Default : ShareSuccessfulUploadViewState()
    class CircleK(val cashBack: String) : ShareSuccessfulUploadViewState()
    object Map : ShareSuccessfulUploadViewState()
    object CarliCMap : ShareSuccessfulUploadViewState()
    object CarliC : ShareSuccessfulUploadViewState()
    object ExpiringBonus : ShareSuccessfulUploadViewState()
}
