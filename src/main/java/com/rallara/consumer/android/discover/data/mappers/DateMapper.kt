/*
 * Converts a Long of milliseconds since the epoch into a java.util.Date.
 */
package com.rallara.consumer.android.discover.data.mappers

import java.util.Date

fun Long.toDate(): Date = Date(this)
