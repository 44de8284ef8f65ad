/*
 * Builds the receipt part upload data source from the Hilt application context, an AWS transfer
 * utility supplier and a CompositeDisposable.
 */
package com.rallara.consumer.android.di

import android.content.Context

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartDataSource
import com.rallara.consumer.android.data.source.receipt.part.upload.ReceiptPartUploadDataSource
import com.rallara.consumer.android.receipt.upload.TransferUtilitySupplier

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.disposables.CompositeDisposable

@Module
class FragmentScopedDataSourceModule {

    /**
     * The provider is unscoped, so each request creates a new ReceiptPartUploadDataSource and a
     * new TransferUtilitySupplier. Inside a view-scoped ReceiptRepository this means one per
     * repository.
     */
    @Provides
    fun providesReceiptPartUploadDataSource(
        @ApplicationContext context: Context,
        dependencyProvider: AppDependencyProvider,
        compositeDisposable: CompositeDisposable
    ): ReceiptPartDataSource {
        // The data source gets the Hilt application context, but the supplier gets
        // dependencyProvider.appContext. Credentials come from
        // authProviderManager.authProvider.credentialsProvider, read when this method runs.
        return ReceiptPartUploadDataSource(
            context,
            TransferUtilitySupplier(
                dependencyProvider.authProviderManager.authProvider.credentialsProvider,
                dependencyProvider.defaultAWSClientConfiguration,
                dependencyProvider.appContext
            ),
            compositeDisposable
        )
    }
}
