/*
 * Loading indicator state: Loading while a check runs, Init once any result is posted.
 */
package com.rallara.consumer.android.offer.upload.successful

sealed class ShareSuccessfulUploadLoadingViewState {
    object Init : ShareSuccessfulUploadLoadingViewState()

    object Loading : ShareSuccessfulUploadLoadingViewState()
}
