/*
 * Wraps a Context for component lookups: its package manager is fetched lazily, and a flag
 * includes disabled components.
 */
package com.rallara.stuffing.lib

import android.content.Context
import android.content.pm.PackageManager

class AppComponentModifier(val context: Context) {
    val packageManager by lazy { context.packageManager }

    val packageFlags = PackageManager.GET_DISABLED_COMPONENTS

    companion object {
        /**
         * Turns enabled-state codes into names, e.g. 2 gives DISABLED; codes outside 0–4 give
         * UNKNOWN.
         */
        fun enabledStateName(enabledState: Int): String = when (enabledState) {
            0 -> "DEFAULT"

            1 -> "ENABLED"

            2 -> "DISABLED"

            3 -> "DISABLED_USER"

            4 -> "DISABLED_UNTIL_USED"

            else -> "UNKNOWN"
        }
    }
}
