package com.rallara.mobile.common.util.strings.di

import secrets.SecretsParser
import secrets.SecretsParserImpl
import formatting.StringsFormatter
import formatting.StringsFormatterImpl
import org.koin.dsl.module

val stringUtilsModule = module {
    single<SecretsParser> { SecretsParserImpl() }
    single<StringsFormatter> { StringsFormatterImpl() }
    // Pulls in the platform bindings so one module covers both shared and platform strings.
    includes(stringsPlatformModule)
}
