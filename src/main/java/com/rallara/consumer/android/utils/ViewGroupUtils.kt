/*
 * Inflates a layout with this ViewGroup supplying layout params but without attaching the result,
 * so the caller adds the view.
 */
package com.rallara.consumer.android.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes resource: Int): View {
    return LayoutInflater.from(context).inflate(resource, this, false)
}
