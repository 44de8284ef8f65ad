/*
 * Supplies qualified bindings: a new ProfileStateWrapper per request as the claimed-offers
 * notification action, a fixed false debug flag, and the platform localization definitions.
 */
package com.rallara.mobile.common.app.di

import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val appModulesBridgeModule = module {
    factory<SuspendAction<Unit, Boolean>>(qualifier("CLAIMED_OFFERS_NOTIFICATION_SETTING")) {
        ProfileStateWrapper(get())
    }
    single(qualifier("IS_DEBUG")) {
        false
    }
    includes(platformLocalizationModule)
}
