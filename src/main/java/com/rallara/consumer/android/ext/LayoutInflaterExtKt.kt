/*
 * Clones the inflater onto its context wrapped with R.style.AppLightNoActionBarTheme2, so inflated
 * views use that theme.
 */
package com.rallara.consumer.android.ext

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.rallara.consumer.android.R

fun LayoutInflater.themed(): LayoutInflater =
    cloneInContext(ContextThemeWrapper(context, R.style.AppLightNoActionBarTheme2))
