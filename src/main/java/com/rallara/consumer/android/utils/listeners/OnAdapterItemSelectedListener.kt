/*
 * Stub for callers that only need onItemSelected; nothing-selected events are ignored.
 */
package com.rallara.consumer.android.utils.listeners

import android.widget.AdapterView

abstract class OnAdapterItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
