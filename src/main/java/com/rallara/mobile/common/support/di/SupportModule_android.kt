/*
 * Android binding: one AndroidSupportHelper, built with the Koin-supplied context, serves every
 * SupportRepository request.
 */
package com.rallara.mobile.common.support.di

import com.rallara.mobile.common.support.AndroidSupportHelper
import com.rallara.mobile.common.support.SupportRepository
import org.koin.dsl.module

val platformSupportModule = module {
    single<SupportRepository> {
        AndroidSupportHelper(context = get())
    }
}
