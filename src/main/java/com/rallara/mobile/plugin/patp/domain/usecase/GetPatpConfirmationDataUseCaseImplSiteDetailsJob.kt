/*
 * Passes offerUuid unchanged to getSiteDetailsUseCase and returns the SiteDetails it yields after
 * suspending.
 */
package com.rallara.mobile.plugin.patp.domain.usecase

import com.rallara.mobile.plugin.patp.domain.model.SiteDetails

internal suspend fun GetPatpConfirmationDataUseCaseImpl.siteDetailsJob(offerUuid: String): SiteDetails =  getSiteDetailsUseCase(offerUuid)
