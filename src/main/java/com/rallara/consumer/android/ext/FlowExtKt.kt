package com.rallara.consumer.android.ext

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Milliseconds; only the last value emitted within 300 ms of quiet is passed on.
 */
internal const val KEYBOARD_DEBOUNCE_INTERVAL = 300L

/**
 * Flow extension to debounce the keyboard input
 */
@FlowPreview
fun <T> Flow<T>.debounceKeyboardInput(): Flow<T> = debounce { KEYBOARD_DEBOUNCE_INTERVAL }
