/*
 * Exposes an InstalledEmailApps value, which the navigation router reads to build its email app
 * chooser.
 */
package com.rallara.consumer.android.account.email.verification.domain

import com.rallara.consumer.android.account.email.InstalledEmailApps

interface GetInstalledEmailAppsUseCase {
    val installedEmailApps: InstalledEmailApps
}
