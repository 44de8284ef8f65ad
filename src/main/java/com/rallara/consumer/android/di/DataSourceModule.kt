/*
 * Builds the app's data sources for Dagger, with one @Provides method per data source interface,
 * each marked @Singleton so a component creates it once and reuses it. Most providers take
 * collaborators from AppDependencyProvider and wrap them in concrete API clients, mappers or
 * Realm-backed stores. Others take RealmHelper, PrefsManager, MobileUIClientSupplier or
 * ValueSupplier<String> straight from the graph. The email verification state source is the only
 * provider with a branch: a binding under the EmulatedEmailVerification qualifier, declared
 * optional in NoEmulationModule, wins over the default implementation.
 */
package com.rallara.consumer.android.di

import com.rallara.consumer.android.utils.ValueSupplier

import android.content.Context

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSourceImpl
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSourceImpl
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateAuth0DataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSourceImpl
import com.rallara.consumer.android.data.source.intention.IntentionApiClientImpl
import com.rallara.consumer.android.data.source.intention.IntentionDataSource
import com.rallara.consumer.android.data.source.intention.IntentionRemoteDataSource
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource
import com.rallara.consumer.android.data.source.offer.banner.local.OfferBannerLocalDataSource
import com.rallara.consumer.android.data.source.offer.history.OfferHistoryListEarningsIconDataSource
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocalDataSource
import com.rallara.consumer.android.data.source.offer.history.local.OfferHistoryListEarningsIconLocalMapper
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSource
import com.rallara.consumer.android.data.source.offer.local.OfferLocalDataSourceImpl
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferApiClientImpl
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferDataSource
import com.rallara.consumer.android.data.source.offer.unabandon.UnabandonOfferRemoteDataSource
import com.rallara.consumer.android.data.source.paymentmethod.source.PaymentMethodIntentDataSource
import com.rallara.consumer.android.data.source.paymentmethod.source.remote.PaymentMethodRemoteDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadApiClientImpl
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadDataSource
import com.rallara.consumer.android.data.source.receipt.upload.ReceiptUploadMapper
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSource
import com.rallara.consumer.android.data.source.site.local.SiteLocalDataSourceImpl
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.receipt.data.source.remote.ReceiptUploadConfigRemoteDataSource
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.realm.RealmHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Optional

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import com.rallara.consumer.android.aws.MobileUIClientSupplier

@Module
object DataSourceModule {
    @Singleton
    @Provides
    fun providesCcpaDataSource(mobileUIClientSupplier: MobileUIClientSupplier): CcpaDataSource =
        CcpaDataSourceImpl(mobileUIClientSupplier)

    /**
     * The user UUID supplier comes straight from the graph, unlike the payment method and receipt
     * config sources, which read userUuidSupplier from AppDependencyProvider.
     */
    @Singleton
    @Provides
    fun providesEmailVerificationApiRemoteDataSource(
        mobileUIClientSupplier: MobileUIClientSupplier,
        userUuidSupplier: ValueSupplier<String>,
    ): EmailVerificationApiRemoteDataSource =
        EmailVerificationApiRemoteDataSourceImpl(
            mobileUIClientSupplier,
            userUuidSupplier,
        )

    @Singleton
    @Provides
    fun providesEmailVerificationStateDataSource(
        authProviderManager: AuthProviderManager,
        @EmulatedEmailVerification emulationOverride: Optional<EmailVerificationStateDataSource>,
    ): EmailVerificationStateDataSource {
        // isPresent is true only when some module binds EmailVerificationStateDataSource under
        // @EmulatedEmailVerification; with just the @BindsOptionalOf declaration the Optional is
        // empty and the Auth0-named source wrapping authProviderManager is built. Because of
        // @Singleton the choice is made once per component.
        return if (emulationOverride.isPresent) {
            emulationOverride.get()
        } else {
            EmailVerificationStateAuth0DataSource(
                authProviderManager
            )
        }
    }

    @Singleton
    @Provides
    fun providesIntentionRemoteDataSource(
        dependencyProvider: AppDependencyProvider
    ): IntentionDataSource {
        // The API client is created inline rather than injected, so only this data source holds
        // it; the unabandon and receipt upload providers follow the same pattern.
        return IntentionRemoteDataSource(
            IntentionApiClientImpl(
                dependencyProvider.mobileUIClientSupplier
            )
        )
    }

    @Singleton
    @Provides
    fun providesOfferBannerLocalDataSource(
        dependencyProvider: AppDependencyProvider,
        realmHelper: RealmHelper
    ): OfferBannerDataSource {
        // Reads the configs held by RealmHelper with the provider's shared banner mapper; the
        // earnings icon source below reads the same configs through its own mapper.
        return OfferBannerLocalDataSource(
            configs = realmHelper.configs,
            mapper = dependencyProvider.offerBannerLocalMapper
        )
    }

    @Singleton
    @Provides
    fun providesOfferHistoryListEarningsIconLocalDataSource(
        realmHelper: RealmHelper,
        dependencyProvider: AppDependencyProvider
    ): OfferHistoryListEarningsIconDataSource {
        // A new OfferHistoryListEarningsIconLocalMapper is built around the provider's
        // resourceImageMapper; under @Singleton that happens once per component.
        return OfferHistoryListEarningsIconLocalDataSource(
            configs = realmHelper.configs,
            mapper = OfferHistoryListEarningsIconLocalMapper(
                resourceImageMapper = dependencyProvider.resourceImageMapper
            )
        )
    }

    @Singleton
    @Provides
    fun providesOfferLocalDataSource(
        realmHelper: RealmHelper,
        userUuidSupplier : ValueSupplier<String>,
    ): OfferLocalDataSource {
        // Gets the whole RealmHelper, not just its configs, together with the graph's user UUID
        // supplier.
        return OfferLocalDataSourceImpl(realmHelper, userUuidSupplier)
    }

    @Singleton
    @Provides
    fun providesPaymentMethodRemoteDataSource(
        @ApplicationContext context: Context,
        dependencyProvider: AppDependencyProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): PaymentMethodIntentDataSource {
        // isNetworkAvailableBlock is a lambda, so appMonitor.isNetworkAvailable() runs each time
        // the data source invokes it, not once when the singleton is built. The data source also
        // gets the Hilt application context and the IO dispatcher.
        return PaymentMethodRemoteDataSource(
            apiClient = dependencyProvider.paymentMethodApiClient,
            mapper = dependencyProvider.paymentMethodRemoteMapper,
            userUuidSupplier = dependencyProvider.userUuidSupplier,
            isNetworkAvailableBlock = { dependencyProvider.appMonitor.isNetworkAvailable() },
            appContext = context,
            ioDispatcher = ioDispatcher
        )
    }

    @Singleton
    @Provides
    fun providesReceiptUploadConfigRemoteDataSource(
        @ApplicationContext context: Context,
        dependencyProvider: AppDependencyProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ReceiptUploadConfigRemoteDataSource {
        // Unlike the payment method source, this one receives the appMonitor object itself rather
        // than a network check lambda, and its client supplier is the provider's
        // discoverClientSupplier.
        return ReceiptUploadConfigRemoteDataSource(
            mapiDiscoverOffersClientSupplier = dependencyProvider.discoverClientSupplier,
            userUuidSupplier = dependencyProvider.userUuidSupplier,
            appMonitor = dependencyProvider.appMonitor,
            appContext = context,
            ioDispatcher = ioDispatcher
        )
    }

    @Singleton
    @Provides
    fun providesReceiptUploadDataSource(
        dependencyProvider: AppDependencyProvider
    ): ReceiptDataSource {
        // Builds the upload client on mobileUIClientSupplier and adds a fresh ReceiptUploadMapper
        // and the provider's prefsManager; ReceiptRepository in FragmentScopedRepositoryModule
        // takes the ReceiptDataSource supplied here.
        return ReceiptUploadDataSource(
            apiClient = ReceiptUploadApiClientImpl(
                dependencyProvider.mobileUIClientSupplier
            ),
            mapper = ReceiptUploadMapper(),
            prefsManager = dependencyProvider.prefsManager
        )
    }

    @Singleton
    @Provides
    fun providesSiteLocalDataSource(
        realmHelper: RealmHelper
    ): SiteLocalDataSource {
        // Backed by the same RealmHelper as the offer and user information sources.
        return SiteLocalDataSourceImpl(realmHelper)
    }

    @Singleton
    @Provides
    fun providesUnabandonOfferRemoteDataSource(
        dependencyProvider: AppDependencyProvider
    ): UnabandonOfferDataSource {
        return UnabandonOfferRemoteDataSource(
            UnabandonOfferApiClientImpl(
                dependencyProvider.mobileUIClientSupplier
            )
        )
    }

    @Singleton
    @Provides
    fun providesUserInformationLocalDataSource(
        realmHelper: RealmHelper,
        prefsManager: PrefsManager
    ): UserInformationLocalDataSource {
        // Named arguments keep the Realm and preference stores from being swapped by argument
        // order.
        return UserInformationLocalDataSourceImpl(
            realmHelper = realmHelper,
            prefsManager = prefsManager
        )
    }
}
