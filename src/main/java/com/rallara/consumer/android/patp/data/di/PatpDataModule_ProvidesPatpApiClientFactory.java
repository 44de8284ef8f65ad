/*
 * Supplies a PatpApiClient by asking the PatpDataModule singleton to build one from a
 * MobileUIClientSupplier and a ValueSupplier<String>. get() reads both providers on every call and
 * goes through the static providesPatpApiClient. That method rejects a null module result through
 * Preconditions.checkNotNullFromProvides, and nothing is cached between calls.
 */
package com.rallara.consumer.android.patp.data.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.patp.data.datasource.PatpApiClient;

import dagger.internal.Factory;

import com.rallara.consumer.android.aws.MobileUIClientSupplier;

import javax.inject.Provider;

import com.rallara.consumer.android.utils.ValueSupplier;

public final class PatpDataModule_ProvidesPatpApiClientFactory implements Factory<PatpApiClient> {
    private final Provider<MobileUIClientSupplier> apiSupplierProvider;
    /**
     * The user UUID arrives as a ValueSupplier rather than a plain String. It is handed to the
     * module as-is, so this factory never reads the string itself.
     */
    private final Provider<ValueSupplier<String>> userUuidProvider;

    public PatpDataModule_ProvidesPatpApiClientFactory(Provider<MobileUIClientSupplier> apiSupplierProvider, Provider<ValueSupplier<String>> userUuidProvider) {
        this.apiSupplierProvider = apiSupplierProvider;
        this.userUuidProvider = userUuidProvider;
    }

    public static PatpDataModule_ProvidesPatpApiClientFactory create(Provider<MobileUIClientSupplier> apiSupplierProvider, Provider<ValueSupplier<String>> userUuidProvider) {
        return new PatpDataModule_ProvidesPatpApiClientFactory(apiSupplierProvider, userUuidProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, and callers receive the
     * object that was passed there.
     */
    public static PatpApiClient providesPatpApiClient(MobileUIClientSupplier apiSupplier, ValueSupplier<String> valueSupplier) {
        PatpApiClient patpApiClient = PatpDataModule.INSTANCE.providesPatpApiClient(apiSupplier, valueSupplier);
        Preconditions.checkNotNullFromProvides(patpApiClient);
        return patpApiClient;
    }

    @Override
    public PatpApiClient get() {
        // Both providers are read again on each call, so the module receives whatever they return
        // at that moment.
        return providesPatpApiClient(this.apiSupplierProvider.get(), this.userUuidProvider.get());
    }
}
