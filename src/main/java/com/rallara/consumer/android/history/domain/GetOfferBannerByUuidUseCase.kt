/*
 * Declares a use case that maps an offer UUID string to that offer's banners.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.data.source.offer.banner.OfferBanner

interface GetOfferBannerByUuidUseCase : UseCase<String, List<OfferBanner>>
