package com.rallara.consumer.android.utils

import java.util.Date
import java.util.concurrent.TimeUnit

/** Whole days from [start] to [end] (negative when [end] is earlier). */
fun daysBetween(start: Date, end: Date): Long = TimeUnit.MILLISECONDS.toDays(end.time - start.time)
