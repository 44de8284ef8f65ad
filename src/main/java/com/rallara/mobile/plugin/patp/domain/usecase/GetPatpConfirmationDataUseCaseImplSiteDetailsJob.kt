package com.rallara.mobile.plugin.patp.domain.usecase

import site.SiteDetails

/**
 * The offer UUID is passed through unchanged to look up the site details.
 */
private suspend fun GetPatpConfirmationDataUseCaseImpl.siteDetailsJob(offerUuid: String): SiteDetails =  getSiteDetailsUseCase(offerUuid)
