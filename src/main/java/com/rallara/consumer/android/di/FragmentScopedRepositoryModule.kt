/*
 * Supplies one CompositeDisposable and one ReceiptRepository per Hilt view component. The
 * repository combines the receipt, receipt part, intention and unabandon data sources with
 * preferences and analytics from AppDependencyProvider, and shares the same disposable container.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.data.source.intention.IntentionDataSource
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource

import dagger.Module
import dagger.hilt.android.scopes.ViewScoped
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class FragmentScopedRepositoryModule {

    @Provides
    @ViewScoped
    fun providesCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @ViewScoped
    @Provides
    fun providesReceiptRepository(
        appDependencyProvider: AppDependencyProvider,
        unabandonOfferDataSource: UnabandonOfferDataSource,
        receiptPartDataSource: ReceiptPartDataSource,
        receiptDataSource: ReceiptDataSource,
        intentionDataSource: IntentionDataSource,
        compositeDisposable: CompositeDisposable
    ): ReceiptRepository {
        // Arguments are positional and ordered differently from the method's parameters, so any
        // reorder must follow the ReceiptRepository constructor exactly.
        return ReceiptRepository(
            receiptDataSource,
            receiptPartDataSource,
            intentionDataSource,
            unabandonOfferDataSource,
            appDependencyProvider.prefsManager,
            appDependencyProvider.globalAnalyticTracker,
            appDependencyProvider.firebaseAnalyticsHelper,
            compositeDisposable
        )
    }
}
