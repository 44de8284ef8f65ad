/*
 * Builds InstalledEmailApps once from the given context when this object is constructed, and
 * returns that same instance on every read.
 */
package com.rallara.consumer.android.account.email.verification.domain

import android.content.Context

import com.rallara.consumer.android.account.email.InstalledEmailApps

internal class GetInstalledEmailAppsUseCaseImpl(
    private val appContext: Context
) : GetInstalledEmailAppsUseCase {
    override val installedEmailApps: InstalledEmailApps = InstalledEmailApps(appContext)
}
