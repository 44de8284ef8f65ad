/*
 * Builds ReceiptUploadRebrandViewModel from three injected dependencies and four values supplied
 * at creation time: placement, needCapture, config and SavedStateHandle. The class implements no
 * interface itself. ReceiptUploadRebrandViewModel_Factory_Impl adapts it to
 * ReceiptUploadRebrandViewModel.Factory, which is the type the fragment receives.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCase;
import com.rallara.consumer.android.utils.AppMonitor;

import javax.inject.Provider;

public final class ReceiptUploadRebrandViewModel_Factory {
  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider;

  private final Provider<GlobalAnalyticTracker> analyticTrackerProvider;

  public ReceiptUploadRebrandViewModel_Factory(Provider<AppMonitor> appMonitorProvider,
      Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.appMonitorProvider = appMonitorProvider;
    this.uploadReceiptUseCaseProvider = uploadReceiptUseCaseProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  /**
   * Reads all three providers on every call. The caller's four arguments pass straight through,
   * after the dependencies, in the order the constructor expects: placement, needCapture, config,
   * savedStateHandle.
   */
  public ReceiptUploadRebrandViewModel get(String placement, boolean needCapture,
      ReceiptUploadConfigModel config, SavedStateHandle savedStateHandle) {
    return newInstance(appMonitorProvider.get(), uploadReceiptUseCaseProvider.get(), analyticTrackerProvider.get(), placement, needCapture, config, savedStateHandle);
  }

  /**
   * Only stores the three providers; nothing is resolved until get is called.
   */
  public static ReceiptUploadRebrandViewModel_Factory create(
      Provider<AppMonitor> appMonitorProvider,
      Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      Provider<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new ReceiptUploadRebrandViewModel_Factory(appMonitorProvider, uploadReceiptUseCaseProvider, analyticTrackerProvider);
  }

  /**
   * Calls the constructor directly, with no provider lookup.
   */
  public static ReceiptUploadRebrandViewModel newInstance(AppMonitor appMonitor,
      UploadReceiptUseCase uploadReceiptUseCase, GlobalAnalyticTracker analyticTracker,
      String placement, boolean needCapture, ReceiptUploadConfigModel config,
      SavedStateHandle savedStateHandle) {
    return new ReceiptUploadRebrandViewModel(appMonitor, uploadReceiptUseCase, analyticTracker, placement, needCapture, config, savedStateHandle);
  }
}
