/*
 * Builds MomentWidgetViewModel instances with a fixed set of dependencies. The companion's
 * getInstance assembles the object graph from the app-wide dependency provider and the caller's
 * arguments: remote data sources feed repositories, repositories feed use cases, and the widget
 * use case is joined to a chain of UI mappers. The finished pieces are stored in a factory
 * instance. When the lifecycle library later calls create, the factory passes those stored values
 * unchanged into a new MomentWidgetViewModel. Every data source and provider built here shares
 * Dispatchers.IO, and each getInstance call builds fresh mappers, data sources and a new
 * MainScope.
 */
package com.rallara.consumer.android.moment.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.base.sharedprefs.BaseSharedPreferencesProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.data.datasource.OfferActionRemoteDataSource
import com.rallara.consumer.android.discover.data.repository.OfferActionRepositoryImpl
import com.rallara.consumer.android.discover.domain.usecase.DiscoverIsScreenExpiredUseCase
import com.rallara.consumer.android.discover.domain.usecase.ShowMomentsScreenOfferActionUseCase
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverImageProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverMarkerProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper
import com.rallara.consumer.android.geofence.GeofenceManager
import com.rallara.consumer.android.location.domain.usecase.GetCurrentUserLocationUseCase
import com.rallara.consumer.android.moment.data.datasource.MomentsWidgetsRemoteDataSource
import com.rallara.consumer.android.moment.data.datasource.ReferralExperienceRemoteDataSource
import com.rallara.consumer.android.moment.data.respository.MomentWidgetsRepositoryImpl
import com.rallara.consumer.android.moment.data.respository.ReferralExperienceRepositoryImpl
import com.rallara.consumer.android.moment.domain.usecase.GetMomentWidgetsUseCase
import com.rallara.consumer.android.moment.domain.usecase.PostUploadReferralProgramUseCase
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.moment.presentation.mappers.MomentWidgetUIModelMapper
import com.rallara.consumer.android.moment.presentation.usecase.MomentListOfWidgetsUseCase
import com.rallara.consumer.android.permission.usecase.ContactsPermissionGrantedUseCase
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.wallet.domain.repository.PaymentMethodsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

import kotlinx.coroutines.Dispatchers

/**
 * Holds every constructor argument of MomentWidgetViewModel as a private val, captured once when
 * the factory is built and never reassigned; siteUuid may be null and is forwarded without a
 * check.
 */
class MomentWidgetViewModelFactory(
    private val offerUuid: String,
    private val siteUuid: String?,
    private val analyticsTracker: GlobalAnalyticTracker,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val configProvider: ConfigProvider,
    private val contactsPermissionGrantedUseCase: ContactsPermissionGrantedUseCase,
    private val momentScreenType: MomentScreenType,
    private val appMonitor: AppMonitor,
    private val getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase,
    private val prefs: BaseSharedPreferencesProvider,
    private val prefsManager: PrefsManager,
    private val expiredUseCase: DiscoverIsScreenExpiredUseCase,
    private val geofenceManager: GeofenceManager,
    private val listOfWidgetsUseCase: MomentListOfWidgetsUseCase,
    private val showMomentsScreenOfferActionUseCase: ShowMomentsScreenOfferActionUseCase,
    private val applicationScope: CoroutineScope
) : ViewModelProvider.Factory {

    /**
     * The type parameter T is erased at runtime, so the cast to T below cannot be checked and the
     * warning is suppressed; modelClass is never read, so the object returned is always a
     * MomentWidgetViewModel whatever class was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds a new view model, but all view models from one factory receive
        // the same dependency instances held above, including the same listOfWidgetsUseCase and
        // applicationScope.
        return MomentWidgetViewModel(
            offerUuid = offerUuid,
            siteUuid = siteUuid,
            analyticsTracker = analyticsTracker,
            paymentMethodsRepository = paymentMethodsRepository,
            configProvider = configProvider,
            contactsPermissionGrantedUseCase = contactsPermissionGrantedUseCase,
            momentScreenType = momentScreenType,
            appMonitor = appMonitor,
            getCurrentUserLocationUseCase = getCurrentUserLocationUseCase,
            prefs = prefs,
            prefsManager = prefsManager,
            expiredUseCase = expiredUseCase,
            geofenceManager = geofenceManager,
            listOfWidgetsUseCase = listOfWidgetsUseCase,
            showMomentsScreenOfferActionUseCase = showMomentsScreenOfferActionUseCase,
            applicationScope = applicationScope
        ) as T
    }

    /**
     * Entry point for callers, so a screen can obtain a ready factory without wiring any data
     * sources, repositories or mappers itself.
     */
    companion object {
        /**
         * The context is handed to every data source, mapper and provider below that takes one,
         * and to ContactsPermissionGrantedUseCase; progressType reaches only the widgets use case,
         * and getCurrentUserLocationUseCase is taken from the caller rather than built here.
         */
        fun getInstance(
            context: Context,
            offerUuid: String,
            siteUuid: String?,
            progressType: ProgressType?,
            momentScreenType: MomentScreenType,
            getCurrentUserLocationUseCase: GetCurrentUserLocationUseCase
        ): ViewModelProvider.Factory {

            // Read once and reused for every supplier, repository and manager below; the app
            // monitor is instead fetched through App.getInstance().getAppMonitor() at each place
            // that needs one.
            val appDependencyProvider = App.getAppDependencyProvider()
            // This single dispatcher is passed as ioDispatcher to every data source and provider
            // built below, so changing it moves all of their background work at once.
            val dispatcher = Dispatchers.IO
            // Read once so the same instance reaches the factory,
            // DiscoverOfferDetailsMarkerProvider and the Yelp rating lambda.
            val configProvider = appDependencyProvider.configProvider
            // Shared by the redemption mappers and the offers mapper
            val discoverFreemiumMapper = DiscoverFreemiumMapper()
            // One instance is shared by DiscoverOffersRedemptionUiModelMapper and
            // DiscoverAtSiteOffersRedemptionUiModelMapper below, and it wraps the same freemium
            // mapper that DiscoverOffersUiModelMapper also receives.
            val discoverOfferRedemptionStateMapper = DiscoverOfferRedemptionStateMapper(
                discoverFreemiumMapper = discoverFreemiumMapper
            )

            // Combines two use cases: referral uploads go through a data source built on
            // mobileUIClientSupplier, while widget fetching uses discoverClientSupplier and
            // additionally the expiryRepository. Both data sources share the same
            // userUuidSupplier, context and dispatcher. Fetched widgets are mapped by
            // MomentWidgetUIModelMapper, which delegates to DiscoverOffersUiModelMapper; the
            // isYelpRatingEnabled lambda asks configProvider for each store at the moment it is
            // called rather than reading a value up front.
            val momentListOfWidgetsUseCase = MomentListOfWidgetsUseCase(
                offerUuid = offerUuid,
                momentScreenType = momentScreenType,
                progressType = progressType,
                postUploadReferralProgramUseCase = PostUploadReferralProgramUseCase(
                    repository = ReferralExperienceRepositoryImpl(
                        dataSource = ReferralExperienceRemoteDataSource(
                            mobileUIClientSupplier = appDependencyProvider.mobileUIClientSupplier,
                            userUuidSupplier = appDependencyProvider.userUuidSupplier,
                            appMonitor = App.getInstance().getAppMonitor(),
                            appContext = context,
                            ioDispatcher = dispatcher
                        )
                    )
                ),
                getMomentWidgetsUseCase = GetMomentWidgetsUseCase(
                    repository = MomentWidgetsRepositoryImpl(
                        dataSource = MomentsWidgetsRemoteDataSource(
                            mapiDiscoverOffersClientSupplier = appDependencyProvider.discoverClientSupplier,
                            userUuidSupplier = appDependencyProvider.userUuidSupplier,
                            appMonitor = App.getInstance().getAppMonitor(),
                            appContext = context,
                            ioDispatcher = dispatcher
                        )
                    ),
                    expiryRepository = appDependencyProvider.expiryRepository
                ),
                momentWidgetUIModelMapper = MomentWidgetUIModelMapper(
                    uiModelMapper = DiscoverOffersUiModelMapper(
                        context = context,
                        discoverMarkerProvider = DiscoverMarkerProvider(
                            context = context,
                            ioDispatcher = dispatcher
                        ),
                        discoverImageProvider = DiscoverImageProvider(
                            ioDispatcher = dispatcher
                        ),
                        offersRedemptionUiModelMapper = DiscoverOffersRedemptionUiModelMapper(
                            context = context,
                            redemptionStateMapper = discoverOfferRedemptionStateMapper,
                        ),
                        discoverFreemiumMapper = discoverFreemiumMapper,
                        discoverOfferDetailsMarkerProvider = DiscoverOfferDetailsMarkerProvider(
                            context = context,
                            configProvider = configProvider,
                            ioDispatcher = dispatcher,
                        ),
                        discoverAtSiteOfferRedemptionUIModelMapper = DiscoverAtSiteOffersRedemptionUiModelMapper(
                            context = context,
                            redemptionStateMapper = discoverOfferRedemptionStateMapper
                        ),
                        discoverVerticalFiltersUiMapper = DiscoverVerticalFiltersUiMapper(
                            context = context
                        ),
                        isYelpRatingEnabled = { store -> configProvider.isYelpRatingEnabled(store) }
                    )
                ),
            )
            // Most dependencies come straight from the dependency provider; only the contacts
            // permission use case, the offer action chain and the scope are created here.
            // MainScope() runs on Dispatchers.Main with a SupervisorJob, so a failed child
            // coroutine does not cancel its siblings. The offer action data source reuses
            // discoverClientSupplier, the same client supplier as the widget data source above.
            return MomentWidgetViewModelFactory(
                offerUuid = offerUuid,
                siteUuid = siteUuid,
                analyticsTracker = appDependencyProvider.globalAnalyticTracker,
                paymentMethodsRepository = appDependencyProvider.paymentMethodsRepository,
                configProvider = configProvider,
                contactsPermissionGrantedUseCase = ContactsPermissionGrantedUseCase(context),
                momentScreenType = momentScreenType,
                appMonitor = App.getInstance().getAppMonitor(),
                getCurrentUserLocationUseCase = getCurrentUserLocationUseCase,
                prefs = appDependencyProvider.preferencesProvider,
                prefsManager = appDependencyProvider.prefsManager,
                expiredUseCase = appDependencyProvider.isScreenExpiredUseCase,
                geofenceManager = appDependencyProvider.geofenceManager,
                listOfWidgetsUseCase = momentListOfWidgetsUseCase,
                applicationScope = MainScope(),
                showMomentsScreenOfferActionUseCase = ShowMomentsScreenOfferActionUseCase(
                    repository = OfferActionRepositoryImpl(
                        dataSource =  OfferActionRemoteDataSource(
                            discoverClientSupplier = appDependencyProvider.discoverClientSupplier,
                            userUuidSupplier = appDependencyProvider.userUuidSupplier,
                            // Network availability is queried on each call
                            isNetworkAvailableBlock = { App.getInstance().getAppMonitor().isNetworkAvailable() },
                            appContext = context,
                            ioDispatcher = dispatcher
                        )
                    )
                )
            )
        }
    }
}
