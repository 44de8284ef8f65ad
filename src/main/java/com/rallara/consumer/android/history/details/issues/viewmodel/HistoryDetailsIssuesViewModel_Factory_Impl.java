/*
 * Adapts the raw view model factory to the HistoryDetailsIssuesViewModel.Factory interface, which
 * the fragment receives by injection. create(String) forwards the UUID to delegateFactory.get. The
 * static methods wrap a single adapter in an InstanceFactory, so that every get on the returned
 * provider hands back that same adapter.
 */
package com.rallara.consumer.android.history.details.issues.viewmodel;

import dagger.internal.InstanceFactory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryDetailsIssuesViewModel_Factory_Impl implements HistoryDetailsIssuesViewModel.Factory {
    private final HistoryDetailsIssuesViewModel_Factory delegateFactory;

    public HistoryDetailsIssuesViewModel_Factory_Impl(HistoryDetailsIssuesViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public HistoryDetailsIssuesViewModel create(String receiptUuid) {
        return delegateFactory.get(receiptUuid);
    }

    // This method and createFactoryProvider build the same wrapper and differ only in the Provider
    // type they declare.
    public static javax.inject.Provider<HistoryDetailsIssuesViewModel.Factory> create(
            HistoryDetailsIssuesViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HistoryDetailsIssuesViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<HistoryDetailsIssuesViewModel.Factory> createFactoryProvider(
            HistoryDetailsIssuesViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new HistoryDetailsIssuesViewModel_Factory_Impl(delegateFactory));
    }
}
