/*
 * Bridges the platform TextWatcher callbacks to a coroutine channel, so each text edit can feed a
 * flow.
 */
package com.rallara.consumer.android.ext

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class TextChangesWatcher(private val channel: ProducerScope<CharSequence?>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trySend never suspends, so the UI callback is not blocked, and a failed send is silently
        // dropped.
        channel.trySend(s)
    }
}
