package com.rallara.consumer.android.account.email

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

object ResolveInfoFlagsCompat {

    /** The flags-object form of MATCH_DEFAULT_ONLY, for queryIntentActivities from Android 13. */
    @RequiresApi(33)
    fun resolveInfoFlags(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
}
