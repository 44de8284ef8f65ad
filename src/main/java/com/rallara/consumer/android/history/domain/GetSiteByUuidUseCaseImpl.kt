/*
 * Looks up a site by UUID through the site repository and returns the result unchanged, including
 * null.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.data.source.site.SiteRepository
import com.rallara.consumer.android.model.realm.Site

internal class GetSiteByUuidUseCaseImpl(
    private val repository: SiteRepository
) : GetSiteByUuidUseCase {

    override suspend fun invoke(param: String): Site? =
        repository.getSite(param)
}
