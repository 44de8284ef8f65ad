/*
 * Builds ShareSuccessfulUploadViewModel from the offer uuid and dependencies. modelClass is
 * ignored, so the unchecked cast only holds when that class is requested.
 */
package com.rallara.consumer.android.offer.upload.successful

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.AppDependencyProvider

internal class ShareSuccessfulUploadViewModelFactory(
    private val offerUuid: String,
    private val appDependencyProvider: AppDependencyProvider,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ShareSuccessfulUploadViewModel(offerUuid, appDependencyProvider) as T
    }
}
