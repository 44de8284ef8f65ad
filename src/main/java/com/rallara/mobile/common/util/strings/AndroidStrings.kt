/*
 * Resolves a string resource through the injected Context, filling its format placeholders from
 * args.
 */
package com.rallara.mobile.common.util.strings

import android.content.Context

/** Reads the app's string resources. */
interface AndroidStrings {
    fun get(resId: Int, vararg args: Any): String
}

class AndroidStringsImpl(private val context: Context) : AndroidStrings {
    override fun get(resId: Int, vararg args: Any): String = context.getString(resId, *args)
}
