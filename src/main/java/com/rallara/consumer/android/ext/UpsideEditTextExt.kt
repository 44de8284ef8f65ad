/*
 * Turns the focus and text callbacks of UpsideEditText into cold flows. Each collection registers
 * its own listener, and cancelling the collector removes that listener through awaitClose.
 */
package com.rallara.consumer.android.ext

import com.rallara.design.components.textfields.UpsideEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun UpsideEditText.focusChanges(): Flow<Boolean> = callbackFlow {
    setOnFocusChangeListener { view, hasFocus -> trySend(hasFocus) }
    awaitClose { setOnFocusChangeListener(null) }
}

/**
 * onStart emits the current text before any edit, so collectors always get an initial value.
 */
fun UpsideEditText.textChanges(): Flow<CharSequence?> = callbackFlow {
    val watcher = TextChangesWatcher(this)
    addTextWatcher(watcher)
    awaitClose { editText.removeTextChangedListener(watcher) }
}.onStart { emit(text) }
