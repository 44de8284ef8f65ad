/*
 * Replaces any existing selection listener on the Spinner with one that passes the selected
 * position to a lambda.
 */
package com.rallara.consumer.android.ext

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

public fun Spinner.onItemSelected(action: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        public override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            action(position)
        }

        // When the selection is cleared, nothing happens, so action only ever receives a selected
        // position.
        public override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
