/*
 * Dagger module that builds the two discover UI-model mappers from injected collaborators. Each
 * provider takes its sub-mappers and marker or image providers as parameters, so the graph must be
 * able to supply every one of them. Each passes them by name to the mapper's constructor. Both
 * pass configProvider::isYelpRatingEnabled as a function reference rather than a Boolean, so the
 * mapper reads the flag whenever it calls the function instead of keeping the value from
 * construction time. The providers carry no scope annotation, so Dagger builds a new mapper on
 * each request.
 */
package com.rallara.consumer.android.discover.di

import android.content.Context

import com.rallara.consumer.android.AppSession
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverAtSiteOffersRedemptionUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverFreemiumMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverImageProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverMarkerProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsMarkerProvider
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferDetailsUIModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOfferRedemptionStateMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersRedemptionUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersTimerUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverOffersUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPostClaimNotificationUiModelMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverPwGCMapper
import com.rallara.consumer.android.discover.presentation.mappers.DiscoverVerticalFiltersUiMapper

import dagger.Module
import dagger.Provides

@Module
class DiscoverVMModule {

    /**
     * Besides the Yelp function reference, this mapper gets the whole configProvider and
     * appSession. It can therefore read other config and session state itself, which the list
     * mapper below cannot.
     */
    @Provides
    fun provideDiscoverOfferDetailsUIModelMapper(
        context: Context,
        discoverOfferDetailsMarkerProvider: DiscoverOfferDetailsMarkerProvider,
        discoverOfferRedemptionStateMapper: DiscoverOfferRedemptionStateMapper,
        discoverOffersTimerUiModelMapper: DiscoverOffersTimerUiModelMapper,
        discoverFreemiumMapper: DiscoverFreemiumMapper,
        discoverPostClaimNotificationUiModelMapper: DiscoverPostClaimNotificationUiModelMapper,
        discoverPwGCMapper: DiscoverPwGCMapper,
        configProvider: ConfigProvider,
        appSession: AppSession,
    ) : DiscoverOfferDetailsUIModelMapper {
        // Named arguments bind each collaborator to its constructor parameter by name, so
        // reordering either list changes nothing. The details marker provider arrives as
        // markerProvider and the redemption state mapper as offerRedemptionStateMapper.
        return DiscoverOfferDetailsUIModelMapper(
            context = context,
            markerProvider = discoverOfferDetailsMarkerProvider,
            offerRedemptionStateMapper = discoverOfferRedemptionStateMapper,
            discoverOffersTimerUiModelMapper = discoverOffersTimerUiModelMapper,
            discoverFreemiumMapper = discoverFreemiumMapper,
            discoverPwGCMapper = discoverPwGCMapper,
            discoverPostClaimNotificationUiModelMapper = discoverPostClaimNotificationUiModelMapper,
            isYelpRatingEnabled = configProvider::isYelpRatingEnabled,
            appSession = appSession,
            configProvider = configProvider
        )
    }

    /**
     * This mapper gets no AppSession, and from configProvider it uses only the Yelp flag. It
     * shares the DiscoverFreemiumMapper and DiscoverOfferDetailsMarkerProvider types with the
     * details mapper above.
     */
    @Provides
    fun providesDiscoverOffersUiModelMapper(
        context: Context,
        discoverMarkerProvider: DiscoverMarkerProvider,
        discoverImageProvider: DiscoverImageProvider,
        offersRedemptionUiModelMapper: DiscoverOffersRedemptionUiModelMapper,
        discoverFreemiumMapper: DiscoverFreemiumMapper,
        offerDetailsMarkerProvider: DiscoverOfferDetailsMarkerProvider,
        discoverAtSiteOffersRedemptionUiModelMapper: DiscoverAtSiteOffersRedemptionUiModelMapper,
        discoverVerticalFiltersUiMapper: DiscoverVerticalFiltersUiMapper,
        configProvider: ConfigProvider
    ): DiscoverOffersUiModelMapper {
        // offerDetailsMarkerProvider is forwarded as discoverOfferDetailsMarkerProvider, and the
        // at-site redemption mapper as discoverAtSiteOfferRedemptionUIModelMapper. When editing,
        // keep these constructor parameter names as the constructor spells them.
        return DiscoverOffersUiModelMapper(
            context = context,
            discoverMarkerProvider = discoverMarkerProvider,
            discoverImageProvider = discoverImageProvider,
            offersRedemptionUiModelMapper = offersRedemptionUiModelMapper,
            discoverFreemiumMapper = discoverFreemiumMapper,
            discoverOfferDetailsMarkerProvider = offerDetailsMarkerProvider,
            discoverAtSiteOfferRedemptionUIModelMapper = discoverAtSiteOffersRedemptionUiModelMapper,
            discoverVerticalFiltersUiMapper = discoverVerticalFiltersUiMapper,
            isYelpRatingEnabled = configProvider::isYelpRatingEnabled,
        )
    }

}
