/*
 * Declares a use case that resolves a site from its UUID, with a nullable result.
 */
package com.rallara.consumer.android.history.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.model.realm.Site

interface GetSiteByUuidUseCase : UseCase<String, Site?>
