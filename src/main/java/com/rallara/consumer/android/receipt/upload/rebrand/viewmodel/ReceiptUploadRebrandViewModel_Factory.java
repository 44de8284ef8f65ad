package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel;

import androidx.lifecycle.s0_2;

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel;
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCase;
import com.rallara.consumer.android.utils.AppMonitor;

import zp0.a_2;

/**
 * Has no no-argument get: placement, needCapture, config and the saved state handle come from the
 * caller per view model. Only the three injected services come from providers.
 */
public final class ReceiptUploadRebrandViewModel_Factory {
  private final a_2<AppMonitor> appMonitorProvider;

  private final a_2<UploadReceiptUseCase> uploadReceiptUseCaseProvider;

  private final a_2<GlobalAnalyticTracker> analyticTrackerProvider;

  public ReceiptUploadRebrandViewModel_Factory(a_2<AppMonitor> appMonitorProvider,
      a_2<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      a_2<GlobalAnalyticTracker> analyticTrackerProvider) {
    this.appMonitorProvider = appMonitorProvider;
    this.uploadReceiptUseCaseProvider = uploadReceiptUseCaseProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
  }

  public ReceiptUploadRebrandViewModel get(String placement, boolean needCapture,
      ReceiptUploadConfigModel config, s0_2 savedStateHandle) {
    // Provider values are fetched anew for each view model built.
    return newInstance(appMonitorProvider.get(), uploadReceiptUseCaseProvider.get(), analyticTrackerProvider.get(), placement, needCapture, config, savedStateHandle);
  }

  public static ReceiptUploadRebrandViewModel_Factory create(
      a_2<AppMonitor> appMonitorProvider,
      a_2<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      a_2<GlobalAnalyticTracker> analyticTrackerProvider) {
    return new ReceiptUploadRebrandViewModel_Factory(appMonitorProvider, uploadReceiptUseCaseProvider, analyticTrackerProvider);
  }

  /**
   * Argument order must match the ReceiptUploadRebrandViewModel constructor; the three services
   * come before the four runtime values.
   */
  public static ReceiptUploadRebrandViewModel newInstance(AppMonitor appMonitor,
      UploadReceiptUseCase uploadReceiptUseCase, GlobalAnalyticTracker analyticTracker,
      String placement, boolean needCapture, ReceiptUploadConfigModel config,
      s0_2 savedStateHandle) {
    return new ReceiptUploadRebrandViewModel(appMonitor, uploadReceiptUseCase, analyticTracker, placement, needCapture, config, savedStateHandle);
  }
}
