/*
 * Returns the private SharedPreferences file named dynamicAppConfig from the owner's context,
 * looked up anew on every invocation.
 */
package com.rallara.stuffing.lib

import android.content.Context
import android.content.SharedPreferences

internal class BaseDynamicAppManagerPreferences(val owner: BaseDynamicAppManager) :
    () -> SharedPreferences {
        override fun invoke(): SharedPreferences = owner
            .context
            .getSharedPreferences("dynamicAppConfig", Context.MODE_PRIVATE)
    }
