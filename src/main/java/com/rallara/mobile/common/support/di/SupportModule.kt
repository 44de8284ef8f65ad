/*
 * Combines the platform-specific support bindings with one shared SupportController, created as a
 * SupportViewModel.
 */
package com.rallara.mobile.common.support.di

import com.rallara.mobile.common.support.SupportController
import com.rallara.mobile.common.support.SupportViewModel
import org.koin.dsl.module

val supportModule = module {
    includes(platformSupportModule)

    single<SupportController> {
        SupportViewModel(get())
    }
}
