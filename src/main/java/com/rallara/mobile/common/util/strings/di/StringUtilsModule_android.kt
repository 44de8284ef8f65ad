/*
 * Android bindings: each request gets a new AndroidStringsImpl, built from a dependency that Koin
 * resolves.
 */
package com.rallara.mobile.common.util.strings.di

import com.rallara.mobile.common.util.strings.AndroidStrings
import com.rallara.mobile.common.util.strings.AndroidStringsImpl
import org.koin.dsl.module

val stringsPlatformModule = module {
    factory<AndroidStrings> { AndroidStringsImpl(get()) }
}
