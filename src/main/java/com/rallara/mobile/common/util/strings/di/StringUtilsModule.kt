/*
 * Koin module with one shared SecretsParser and one StringsFormatter. It includes the platform
 * string bindings, so loading it also provides those.
 */
package com.rallara.mobile.common.util.strings.di

import com.rallara.mobile.common.util.strings.SecretsParser
import com.rallara.mobile.common.util.strings.SecretsParserImpl
import com.rallara.mobile.common.util.strings.StringsFormatter
import com.rallara.mobile.common.util.strings.StringsFormatterImpl
import org.koin.dsl.module

val stringUtilsModule = module {
    single<SecretsParser> { SecretsParserImpl() }
    single<StringsFormatter> { StringsFormatterImpl() }
    includes(stringsPlatformModule)
}
