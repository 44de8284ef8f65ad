/*
 * Builds HistoryDetailsIssuesViewModel instances that need a receipt UUID supplied by the caller
 * at runtime, together with three dependencies taken from the graph. The class implements no
 * Dagger factory interface, because the UUID cannot come from the graph.
 * HistoryDetailsIssuesViewModel_Factory_Impl calls get(String) on it. newInstance holds the single
 * constructor call, and both get and outside code can use it directly.
 */
package com.rallara.consumer.android.history.details.issues.viewmodel;

import com.rallara.consumer.android.history.domain.GetOfferByUuidUseCase;
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase;
import com.rallara.consumer.android.utils.managers.PrefsManager;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailsIssuesViewModel_Factory {
    // Each of these three providers is queried anew on every get call, so scoping is left to the
    // bindings behind them.
    private final Provider<ReceiptUploadConfigUseCase> receiptUploadConfigUseCaseProvider;

    private final Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider;

    private final Provider<PrefsManager> prefsManagerProvider;

    public HistoryDetailsIssuesViewModel_Factory(
                                                 Provider<ReceiptUploadConfigUseCase> receiptUploadConfigUseCaseProvider,
                                                 Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider,
                                                 Provider<PrefsManager> prefsManagerProvider) {
        this.receiptUploadConfigUseCaseProvider = receiptUploadConfigUseCaseProvider;
        this.getOfferByUuidUseCaseProvider = getOfferByUuidUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
    }

    // Combines the caller's receiptUuid with the current provider values. For example, get("abc")
    // builds a view model for "abc" from whatever the three providers yield at that call.
    public HistoryDetailsIssuesViewModel get(String receiptUuid) {
        return newInstance(receiptUuid, receiptUploadConfigUseCaseProvider.get(), getOfferByUuidUseCaseProvider.get(), prefsManagerProvider.get());
    }

    // Only wraps the providers, and nothing is resolved until get is called.
    public static HistoryDetailsIssuesViewModel_Factory create(
            Provider<ReceiptUploadConfigUseCase> receiptUploadConfigUseCaseProvider,
            Provider<GetOfferByUuidUseCase> getOfferByUuidUseCaseProvider,
            Provider<PrefsManager> prefsManagerProvider) {
        return new HistoryDetailsIssuesViewModel_Factory(receiptUploadConfigUseCaseProvider, getOfferByUuidUseCaseProvider, prefsManagerProvider);
    }

    // Argument order must match the view model's constructor: UUID, upload config use case, offer
    // use case, prefs manager.
    public static HistoryDetailsIssuesViewModel newInstance(String receiptUuid, ReceiptUploadConfigUseCase receiptUploadConfigUseCase, GetOfferByUuidUseCase getOfferByUuidUseCase, PrefsManager prefsManager) {
        return new HistoryDetailsIssuesViewModel(receiptUuid, receiptUploadConfigUseCase, getOfferByUuidUseCase, prefsManager);
    }
}
