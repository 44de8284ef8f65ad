/*
 * Assembles the whole receipt upload dependency graph for a fragment and returns the
 * ReceiptUploadViewModel scoped to it. getViewModel wires the remote data sources, the part upload
 * path and the repository by hand, then passes them to this factory inside a ViewModelProvider.
 * One CompositeDisposable is shared by the part upload source, the repository and the view model.
 * create then passes the stored values, plus the SavedStateHandle, to the view model's
 * constructor.
 */
package com.rallara.consumer.android.receipt.upload.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.data.source.intention.IntentionApiClientImpl
import com.rallara.consumer.android.data.source.intention.IntentionMapper
import com.rallara.consumer.android.data.source.intention.IntentionRemoteDataSource
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferApiClientImpl
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferMapper
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferRemoteDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository
import com.rallara.consumer.android.data.source.receipt.part.ReceiptPartRepository
import com.rallara.consumer.android.data.source.receipt.part.upload.ReceiptPartUploadDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadApiClientImpl
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadMapper
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.upload.TransferUtilitySupplier
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.aws.MobileUIClientSupplier
import io.reactivex.disposables.CompositeDisposable

/**
 * defaultArgs is handed to the AndroidX base class, which uses it to seed each SavedStateHandle
 * when no saved state exists yet.
 */
class ReceiptUploadViewModelFactory(
    private val appMonitor: AppMonitor,
    private val compositeDisposable: CompositeDisposable,
    private val receiptDataSource: ReceiptDataSource,
    private val analyticTracker: GlobalAnalyticTracker,
    private val primaryOfferUuid: String,
    private val isUnabandon: Boolean,
    private val receiptUploadConfig: ReceiptUploadConfigModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * modelClass is not checked, so requesting any class other than ReceiptUploadViewModel would
     * fail with a ClassCastException where the result is used.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return ReceiptUploadViewModel(
            appMonitor,
            compositeDisposable,
            receiptDataSource,
            analyticTracker,
            primaryOfferUuid,
            isUnabandon,
            receiptUploadConfig,
            handle
        ) as T
    }

    companion object {
        @JvmStatic
        fun getViewModel(
            fragment: Fragment,
            appDependencyProvider: AppDependencyProvider,
            analyticTracker: GlobalAnalyticTracker,
            primaryOfferUuid: String,
            isUnabandon: Boolean,
            receiptUploadConfig: ReceiptUploadConfigModel,
            defaultArgs: Bundle? = null
        ): ReceiptUploadViewModel {
            // requireContext throws if the fragment is not attached, so this must run only while
            // the fragment is attached.
            val context: Context = fragment.requireContext()
            val mobileUIClientSupplier: MobileUIClientSupplier = appDependencyProvider.mobileUIClientSupplier

            // This one instance reaches ReceiptPartUploadDataSource, ReceiptRepository and the
            // view model, so clearing it stops subscriptions in all three.
            val compositeDisposable = CompositeDisposable()
            // The intention, unabandon and receipt upload clients all draw from the same mobile UI
            // MobileUIClientSupplier.
            val intentionDataSource = IntentionRemoteDataSource(
                IntentionApiClientImpl(mobileUIClientSupplier),
                IntentionMapper()
            )

            val unabandonOfferDataSource = UnabandonOfferRemoteDataSource(
                UnabandonOfferApiClientImpl(mobileUIClientSupplier),
                UnabandonOfferMapper()
            )

            // Credentials, the default AWS client configuration and the application context come
            // from the provider, while the part upload source below receives the fragment's
            // context.
            val transferUtilitySupplier = TransferUtilitySupplier(
                appDependencyProvider.authProviderManager.authProvider.credentialsProvider,
                appDependencyProvider.defaultAWSClientConfiguration, appDependencyProvider.appContext
            )
            val receiptPartUploadDataSource = ReceiptPartUploadDataSource(
                context, transferUtilitySupplier, compositeDisposable
            )
            val receiptPartRepository = ReceiptPartRepository(receiptPartUploadDataSource)

            // The same prefsManager is given to both this data source and the repository.
            val receiptUploadDataSource = ReceiptUploadDataSource(
                ReceiptUploadApiClientImpl(mobileUIClientSupplier), ReceiptUploadMapper(),
                appDependencyProvider.prefsManager
            )
            // The repository records analytics through
            // appDependencyProvider.globalAnalyticTracker, while the view model receives the
            // analyticTracker parameter; the two may be different objects.
            val receiptRepository = ReceiptRepository(
                receiptUploadDataSource, receiptPartRepository, intentionDataSource, unabandonOfferDataSource,
                appDependencyProvider.prefsManager,
                appDependencyProvider.globalAnalyticTracker, appDependencyProvider.firebaseAnalyticsHelper,
                compositeDisposable
            )
            // ViewModelProvider is keyed to the fragment's store, so if a ReceiptUploadViewModel
            // already exists there, get returns it without calling create, and the graph built
            // above is not used.
            return ViewModelProvider(
                fragment,
                ReceiptUploadViewModelFactory(
                    appDependencyProvider.appMonitor, compositeDisposable, receiptRepository, analyticTracker,
                    primaryOfferUuid, isUnabandon, receiptUploadConfig, fragment, defaultArgs
                )
            ).get(ReceiptUploadViewModel::class.java)
        }
    }
}
