package com.rallara.mobile.common.design.resources

import android.content.Context
import androidx.compose.runtime.Composable
import dev.icerock.moko.resources.StringResource
import org.koin.core.context.GlobalContext

/** The text of this string in the app's current language (the app's Context comes from Koin). */
fun StringResource.localized(): String = getString(GlobalContext.get().get<Context>())

fun StringResource.asString(): String = localized()

/** The text of this string, read in composition. */
@Composable
fun localizedString(resource: StringResource): String =
    dev.icerock.moko.resources.compose.stringResource(resource)

/** The text of this format string with its arguments, read in composition. */
@Composable
fun localizedString(resource: StringResource, vararg args: Any): String =
    dev.icerock.moko.resources.compose.stringResource(resource, *args)
