/*
 * Builds the rebrand receipt image preview view model from three sources: the receipt and part
 * index given to this factory, the upload fragment's navigation arguments restored from the
 * creation extras, and shared analytics and field-extraction use cases from the app-wide
 * dependency provider.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.preview.rebrand.ReceiptImagePreviewChildTestHelper
import com.rallara.consumer.android.receipt.upload.ReceiptUploadFragmentArgs
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.FileUtils

class ReceiptImagePreviewRebrandViewModelFactory(
    private val receipt: ReceiptModel?,
    private val receiptPartIndex: Int?,
    private val mainActivity: MainActivity
) : ViewModelProvider.Factory {

  /**
   * The saved state handle is made from the extras, so the upload fragment arguments are read only
   * when the framework passes extras holding them.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    val appDependencyProvider: AppDependencyProvider = App.getAppDependencyProvider()
    val savedStateHandle = extras.createSavedStateHandle()
    val args = ReceiptUploadFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val offerUuid = args.params.offerUuid
    val sourceCameFrom = args.params.sourceCameFrom
    val receiptUploadConfigModel = args.params.receiptUploadConfigModel
    // The helper is built around the activity handed to this factory.
    val helper = ReceiptImagePreviewChildTestHelper(mainActivity)
    // The cast is unchecked, so this view model type is returned whatever modelClass asks for.
    return ReceiptImagePreviewRebrandViewModel(
        receipt,
        // -1 when no receipt part is selected
        receiptPartIndex ?: -1,
        Const.IS_DEBUG_AND_TESTING,
        FileUtils(),
        appDependencyProvider.globalAnalyticTracker,
        receiptUploadConfigModel,
        sourceCameFrom,
        offerUuid,
        helper,
        appDependencyProvider.getExtractedFieldsFromCloudUseCase,
        appDependencyProvider.getExtractedFieldsFromLocalUseCase
    ) as T
  }
}
