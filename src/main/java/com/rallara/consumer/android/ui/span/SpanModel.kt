/*
 * Sealed Parcelable base of every span model that getSpannable converts.
 */
package com.rallara.consumer.android.ui.span

import android.os.Parcelable

sealed class SpanModel : Parcelable
