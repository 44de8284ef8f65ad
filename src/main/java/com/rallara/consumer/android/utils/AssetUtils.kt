package com.rallara.consumer.android.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

fun Context.uriFrom(drawableId: Int): Uri = Uri.parse(
    ContentResolver.SCHEME_ANDROID_RESOURCE +
        "://" + resources.getResourcePackageName(drawableId)
        + "/" + resources.getResourceTypeName(drawableId) + "/"
        + resources.getResourceEntryName(drawableId)
)
